/*
 * Supplies creation extras for a view model, falling back to the owner activity's default creation
 * extras when no extras producer is set.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("TYPEPARAM")  class ViewModelExtrasProducer constructor(private val owner : ComponentActivity) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
