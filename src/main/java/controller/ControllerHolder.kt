package controller

/** Holds the controller that DispatchRunnable's kind 2 makes inactive and then refreshes. */
class ControllerHolder(val controller: Controller) {
    interface Controller {
        var active: Boolean
        fun refresh()
    }
}
