package pl.com.lanlalix.mobile.app.list.viewmodel

import kotlinx.coroutines.delay

// Moves to the next banner page every 7 seconds, forever.
internal suspend fun PickupListViewModel.changeBannerPageInfinitely() {
    // Runs until the calling coroutine is cancelled. Cancellation takes effect at the delay.
    while (true) {
        delay(7000L)
        advanceBanner()
    }
}
