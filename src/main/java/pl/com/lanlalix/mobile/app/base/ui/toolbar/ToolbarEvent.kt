package pl.com.lanlalix.mobile.app.base.ui.toolbar

/**
 * What a tap on the toolbar asks for; [ToolbarView.events] carries it to the screen.
 */
enum class ToolbarEvent {
    BACK,
    CLOSE,
    CANCEL,
    DISMISS,
    SAVE,
    INFO,
    NOTIFICATIONS,
    THREE_DOT,
    SUCCESS
}
