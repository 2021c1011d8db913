package pl.com.lanlalix.mobile.app.newpackage.processing.ui

import androidx.databinding.ViewDataBinding
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * The Hilt base of BlikPaymentProcessingFragment, which no annotation processor generates here. It injects nothing:
 * BaseFragment already gives the fragment its component and takes view models from the
 * application's view-model factory.
 */
abstract class BlikPaymentProcessingFragmentBase<VM : BaseViewModel, VDB : ViewDataBinding> : BaseFragment<VM, VDB>()
