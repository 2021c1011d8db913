package settings;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * View model of the permission settings screens. The screens bind it as variable 65 and read
 * nothing from it, so it declares nothing beyond BaseViewModel.
 */
public final class PermissionSettingsViewModel extends BaseViewModel {
}
