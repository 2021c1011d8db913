package settings;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * View model with no state of its own; only the base event streams.
 */
public final class SettingsViewModel extends BaseViewModel {
}
