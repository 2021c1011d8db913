package pl.com.lanlalix.mobile.app.pickup.viewmodel

/**
 * The open-locker screen's own view model: the one its binding (fragment_pickup_open_locker,
 * variable 65) casts to.
 */
typealias PickupOpenLockerViewModel = PickupSummaryViewModel

/**
 * The activity-scoped pickup view model that the pickup screens share (binding variable 39).
 */
typealias PickupSharedViewModel = PickupViewModel

/**
 * The preferences store the pickup screens keep the app-minimize time in.
 */
val PickupViewModel.preferences: app.data.PreferencesStorage
    get() = sharedPrefsHelper
