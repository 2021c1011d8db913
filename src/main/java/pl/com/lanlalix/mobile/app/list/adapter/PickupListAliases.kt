package pl.com.lanlalix.mobile.app.list.adapter

import kotlinx.coroutines.Job
import pl.com.lanlalix.mobile.app.list.data.PickupSectionEnum
import pl.com.lanlalix.mobile.app.list.viewmodel.PickupListViewModel

/*
 * Names the pickup list adapter reads for members declared under other names.
 */

/** The banner auto-scroll job of the pickup list, started by startBannerAutoScroll. */
val PickupListViewModel.bannerJob: Job?
    get() = refreshJob

/** The header text of a pickup section, null for a section without a header. */
val PickupSectionEnum.titleRes: Int?
    get() = textResId
