/*
 * Answers whether the country selection step applies: true only when the chosen package type is
 * INTERNATIONAL_POINT_TO_POINT, and false for any other type or a null value.
 */
package pl.com.lanlalix.mobile.app.newpackage.viewmodel

import kotlin.jvm.internal.Lambda
import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType

internal class ShouldShowSelectCountryFragmentCallback internal constructor(private val viewModel: NewPackageActivityViewModel) :
    Lambda<Boolean>(0), () -> Boolean {

    override fun invoke() = viewModel.packageType.value == NewPackageType.INTERNATIONAL_POINT_TO_POINT
}
