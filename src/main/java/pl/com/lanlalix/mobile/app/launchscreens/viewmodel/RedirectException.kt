package pl.com.lanlalix.mobile.app.launchscreens.viewmodel

/**
 * Thrown when a link's redirects do not end in a page that answers 200.
 */
class RedirectException : Exception()
