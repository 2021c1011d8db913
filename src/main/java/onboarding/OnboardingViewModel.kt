package onboarding

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * View model of the onboarding screens, which hold no state of their own.
 */
class OnboardingViewModel : BaseViewModel()
