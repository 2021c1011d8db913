/*
 * Supplies the owner activity's default view model provider factory each time it is invoked.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@Suppress("TYPEPARAM")  class ViewModelFactoryProducer constructor(private val owner : ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = owner.defaultViewModelProviderFactory
}
