package pl.com.lanlalix.mobile.app.newpackage.selectcountry.ui

/**
 * The commit callback the country step hands to the list adapter with each new country list. It
 * is built with nothing to act on (no fragment, no list), and the rows need nothing more once a
 * list is committed, so it does nothing.
 */
internal class SubmitListCallback : Runnable {
    override fun run() {
    }
}
