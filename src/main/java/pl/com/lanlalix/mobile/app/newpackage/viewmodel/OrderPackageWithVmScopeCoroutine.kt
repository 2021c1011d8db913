/*
 * Wraps the view model's orderPackage call in a suspend lambda with a CoroutineScope receiver, so
 * callers can hand it to a coroutine builder.
 */
package pl.com.lanlalix.mobile.app.newpackage.viewmodel

import kotlinx.coroutines.CoroutineScope

internal fun orderPackageWithVmScopeCoroutine(viewModel: NewPackageActivityViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.orderPackage()
}
