/*
 * Returns the package details binding held in the helper's dataBindingLazy value each time it is
 * invoked.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper

import app.databinding.PackageDetailsBinding

@Suppress("TYPEPARAM")  internal class DataBindingInitializer constructor(private val helper : DynamicButtonsHelper) : () -> PackageDetailsBinding {
    @Suppress("RedundantVisibilityModifier")  override fun invoke() = helper.dataBindingLazy.value
}
