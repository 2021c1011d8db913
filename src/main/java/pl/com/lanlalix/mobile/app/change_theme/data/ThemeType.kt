package pl.com.lanlalix.mobile.app.change_theme.data

/**
 * UI theme the user picked; stored in preferences under "theme" by its name.
 */
enum class ThemeType {
    LIGHT,
    DARK,
    DEFAULT
}
