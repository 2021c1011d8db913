package notificationview

/**
 * The host of the notification rows as a row's binding (recycler_item_notification) holds it:
 * variable 9, cast to the notification screen when a row is tapped. NotificationClickListener,
 * which the list adapter hands to each row, is one.
 */
interface NotificationViewState
