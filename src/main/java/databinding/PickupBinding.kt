package databinding

/**
 * The binding of fragment_pickup_reopen_locker (progress animation, button and confirm button).
 */
typealias PickupBinding = app.databinding.PickupReopenLockerBinding
