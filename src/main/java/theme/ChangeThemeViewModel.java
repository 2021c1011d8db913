/*
 * Keeps the picked theme in a LiveData and reacts to every value it takes. A forever observer,
 * registered in the constructor, stores the theme by name and sets AppCompat's default night mode
 * to match. The LiveData starts with the stored theme, so that theme is applied as soon as the
 * view model is built. onCleared removes the observer, so a cleared view model stops reacting to
 * the LiveData.
 */
package theme;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.data.PreferencesStorage;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.change_theme.data.ThemeType;

/**
 * Backs the theme picker. themeType starts at the stored theme; each pick is stored under "theme"
 * (the key loadTheme reads) and applied as the AppCompat night mode at once.
 */
public final class ChangeThemeViewModel extends BaseViewModel {

    public final PreferencesStorage sharedPrefsHelper;
    public final MutableLiveData<ThemeType> themeType;
    /**
     * Kept in a field so that onCleared removes the same observer instance it registered; a second
     * this::onThemeChanged would be a different object.
     */
    private final Observer<ThemeType> themeObserver = this::onThemeChanged;

    public ChangeThemeViewModel(PreferencesStorage sharedPrefsHelper) {
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        this.sharedPrefsHelper = sharedPrefsHelper;
        this.themeType = new MutableLiveData<>(sharedPrefsHelper.loadTheme());
        this.themeType.observeForever(themeObserver);
    }

    private void onThemeChanged(ThemeType type) {
        // A null value in themeType is ignored: nothing is stored and the night mode stays as it
        // is.
        if (type == null) {
            return;
        }
        sharedPrefsHelper.preferences.edit().putString("theme", type.name()).apply();
        int mode;
        switch (type) {
            case DARK:
                mode = AppCompatDelegate.MODE_NIGHT_YES;
                break;
            case LIGHT:
                mode = AppCompatDelegate.MODE_NIGHT_NO;
                break;
            default:
                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                break;
        }
        // Only a change is passed on: picking DARK while MODE_NIGHT_YES is already set still
        // stores the name but leaves AppCompat as it is.
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }

    @Override
    protected void onCleared() {
        themeType.removeObserver(themeObserver);
    }
}
