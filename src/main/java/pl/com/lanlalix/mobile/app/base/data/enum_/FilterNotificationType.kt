package pl.com.lanlalix.mobile.app.base.data.enum_

/**
 * Filter of the notification list. FilterNotificationTypeSwitchMap fills ordinals 0 to 2, so there
 * must be at least three constants.
 */
enum class FilterNotificationType {
    ALL,
    PACKAGES_STATUS,
    GROUP,
}
