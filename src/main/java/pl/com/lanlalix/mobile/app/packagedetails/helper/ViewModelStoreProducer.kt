/*
 * Returns the owner activity's view model store whenever invoked, for use in view model lookup.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@Suppress("TYPEPARAM")  class ViewModelStoreProducer constructor(private val owner : ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = owner.viewModelStore
}
