/*
 * Checks that choosing the dark theme in the settings sets AppCompat's default night mode and
 * saves the choice through the application's shared-preferences helper. It also checks that the
 * choice is applied again when the application's onCreate runs after the mode has been reset. A
 * second test opens the theme screen directly and closes it with the toolbar's back arrow.
 */
package pl.com.lanlalix.mobile.app.profile

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.databinding.HomeBaseBinding
import app.databinding.ProfileBaseBinding
import app.databinding.RadioToolbarBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.DpdApplication
import pl.com.lanlalix.mobile.app.change_theme.data.ThemeType
import pl.com.lanlalix.mobile.app.change_theme.ui.ChangeThemeActivity
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.menu.ui.MenuFragment
import pl.com.lanlalix.mobile.app.profile.ui.ProfileActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.tap

/**
 * The theme (its own class: a night-mode change recreates every open screen): chosen in the settings the
 * More tab opens, stored, applied, and applied again when the app starts anew.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ThemeTest {
    @get:Rule val start = AppStart.Rule()
    private val app get() = start.app

    /**
     * Flattens the fragment tree depth first, each fragment before its children, so a nested menu
     * fragment is still found.
     */
    private fun fragments(f: FragmentManager): List<Fragment> = f.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun theDarkThemeIsStoredAppliedAndKeptAtTheNextStart() {
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity
        (home.binding as HomeBaseBinding).bottomNavigation.selectedItemId = R.id.more
        AppStart.settle()
        tap(fragments(home.supportFragmentManager).filterIsInstance<MenuFragment>().single().binding.recyclerView,
            app.getString(R.string.menu_item_settings))
        AppStart.settle()
        val settings = AppStart.show(AppStart.next(home)!!) as ProfileActivity
        (settings.binding as ProfileBaseBinding).nameTextView.performClick()
        AppStart.settle()
        val themes = AppStart.show(AppStart.next(settings)!!) as ChangeThemeActivity
        (themes.binding as RadioToolbarBinding).firstRadioButton.performClick()
        // The first radio button is the dark choice, as the two assertions below show.
        AppStart.settle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The choice must be both applied at once and persisted, which loadTheme reads back.
        assertEquals(ThemeType.DARK, (app as DpdApplication).sharedPrefsHelper.loadTheme())

        // The next start: a new process begins with AppCompat's default, and the application applies the stored theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // onCreate runs again on the same Application object. The assertion after it shows that
        // onCreate sets the night mode from the stored theme.
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val start = AppStart.show(AppStart.launcher(app))
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so the new screen's
        // configuration is compared on its day or night choice alone.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, start.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun theToolbarsBackArrowClosesTheThemeScreen() {
        // Opened with a bare intent, with no sign-in and no settings screen before it.
        val themes = AppStart.show(Intent(app, ChangeThemeActivity::class.java))
        // The back arrow is found by its id in the window rather than through the screen's
        // binding.
        themes.findViewById<View>(R.id.toolbar_back_button).performClick()
        AppStart.settle()
        // isFinishing becomes true once the back arrow calls finish.
        assertTrue(themes.isFinishing)
    }
}
