/*
 * Enumerates three locker sizes, each bundling string, dimension and drawable resource ids with
 * its width, height and depth. Width and depth are the same for every size, so only height tells
 * the sizes apart.
 */
package pl.com.lanlalix.mobile.app.send.dto

import pl.com.lanlalix.mobile.app.release.R

enum class LockerSizeEnum(
    val titleRes: Int,
    val priceRes: Int,
    private val iconSize: Int,
    val iconRes: Int,
) {
    SMALL(
        R.string.small_locker_name,
        R.string.small_locker_dimensions,
        R.dimen.small_locker_icon_size,
        R.drawable.small_locker_icon,
    ) {
        override val width: Int = 440
        override val height: Int = 110
        override val depth: Int = 590
    },
    MEDIUM(
        R.string.medium_locker_name,
        R.string.medium_locker_dimensions,
        R.dimen.medium_locker_icon_size,
        R.drawable.medium_locker_icon,
    ) {
        override val width: Int = 440
        // Height rises from 110 for SMALL to 240 here and 500 for LARGE, while width stays 440 and
        // depth 590.
        override val height: Int = 240
        override val depth: Int = 590
    },
    LARGE(
        R.string.big_locker_name,
        R.string.big_locker_dimensions,
        R.dimen.big_locker_icon_size,
        R.drawable.big_locker_icon,
    ) {
        override val width: Int = 440
        override val height: Int = 500
        override val depth: Int = 590
    }
    /**
     * The semicolon ends the constant list and is required because members follow it.
     */
    ;

    /**
     * These are abstract, so each constant must override all three in its own body.
     */
    abstract val width: Int
    abstract val height: Int
    abstract val depth: Int
}
