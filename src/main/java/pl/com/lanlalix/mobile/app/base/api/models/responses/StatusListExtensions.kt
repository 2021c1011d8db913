package pl.com.lanlalix.mobile.app.base.api.models.responses

import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus

/*
 * Kotlin callers read the status helpers of StatusKt as extensions of the status list and of
 * one status.
 */

fun List<Status>.getLatestStatusNewEnum(): PackageStatus? = StatusKt.getLatestStatusNewEnum(this)

fun List<Status>.getLatestStatus(): PackageStatus? = StatusKt.getLatestStatus(this)

fun Status.toPackageStatus(): PackageStatus = StatusKt.toPackageStatus(this)
