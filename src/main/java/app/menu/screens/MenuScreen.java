/*
 * Empty view model type for the menu screen, inheriting everything from BaseViewModel.
 */
package app.menu.screens;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class MenuScreen extends BaseViewModel {
}
