/*
 * Answers whether the regulations step must be shown: true unless both regulationsAccepted and
 * regulationsSigned hold true, so a null value counts as not yet done.
 */
package pl.com.lanlalix.mobile.app.newpackage.viewmodel

import kotlin.jvm.internal.Lambda

internal class ShouldShowRegulationsFragmentCallback internal constructor(private val viewModel: NewPackageActivityViewModel) :
    Lambda<Boolean>(0), () -> Boolean {

    override fun invoke() = if (viewModel.regulationsAccepted.value != true || viewModel.regulationsSigned.value != true) {
        true
    } else {
        false
    }
}
