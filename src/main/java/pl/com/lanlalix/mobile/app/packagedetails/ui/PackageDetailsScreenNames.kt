package pl.com.lanlalix.mobile.app.packagedetails.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.PreferencesStorage
import androidx.databinding.ViewDataBinding
import app.databinding.PackageDetailsBinding
import app.databinding.FormBinding2
import app.databinding.PackageDetailsBinding5
import app.databinding.PhotoBinding
import app.databinding.RecyclerBinding
import com.google.gson.Gson
import pl.com.lanlalix.mobile.app.base.data.dto.ShownEvaluationDto
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView
import pl.com.lanlalix.mobile.app.packagedetails.data.DetailsType
import pl.com.lanlalix.mobile.app.packagedetails.viewmodel.PackageDetailsViewModel
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.barcode.BarcodeTypeEnum
import pl.com.lanlalix.mobile.app.list.data.FlagParcelable

/*
 * The screen's binding is the PackageDetailsBinding of activity_package_details.
 * The views, view model members and preferences under the names PackageDetailsActivity reads
 * them by.
 */

/** The toolbar of activity_package_details. */
internal val ViewDataBinding.toolbarPackageDetails: ToolbarView
    get() = (this as PackageDetailsBinding).toolbar

/** swipe_refresh_layout of activity_package_details. */
internal val ViewDataBinding.packageDetailsSwipeRefresh: SwipeRefreshLayout
    get() = (this as PackageDetailsBinding).refreshLayout

/** The status history section (package_history). */
internal val ViewDataBinding.packageStatusDetailsContainer: RecyclerBinding
    get() = (this as PackageDetailsBinding).history

/** package_history_status_rv in package_history. */
internal val RecyclerBinding.detailsRecycler: RecyclerView
    get() = recyclerView

/** The separator at the top of package_history. */
internal val RecyclerBinding.separator: View
    get() = emptyView

/** The header section (package_details_header) with the number and status. */
internal val ViewDataBinding.packageStatus: PackageDetailsBinding5
    get() = (this as PackageDetailsBinding).header

/** package_number_and_status in package_details_header. */
internal val PackageDetailsBinding5.packageNumberAndStatus: LinearLayout
    get() = detailsLayout

/** The waybill the screen was opened with. */
internal fun PackageDetailsViewModel.getWaybill(): String? = waybill

/** The list item the screen was opened from, if any. */
internal fun PackageDetailsViewModel.getListItem(): FlagParcelable? = listItem

/** The preferences the view model reads and writes. */
internal val PackageDetailsViewModel.preferences: PreferencesStorage
    get() = sharedPrefsHelper

/** The stored list of evaluations already asked for. */
internal fun PreferencesStorage.getShownEvaluations(): ArrayList<ShownEvaluationDto> = loadShownEvaluations()

/** The Gson the preferences serialize their JSON values with. */
internal val PreferencesStorage.serializer: Gson
    get() = gson

/** Toolbar title of the screen for this list. */
@StringRes
internal fun DetailsType.titleRes(): Int = when (this) {
    DetailsType.PICKUP -> R.string.package_details_pickup_title
    DetailsType.SEND -> R.string.package_details_send_title
    DetailsType.ARCHIVE_PICKUP -> R.string.archive_pickup_tab_title
    DetailsType.ARCHIVE_SEND -> R.string.archive_send_tab_title
}

/** The barcode screen's type for a package in this list; archived packages have none. */
internal fun DetailsType.barcodeType(): BarcodeTypeEnum? = when (this) {
    DetailsType.PICKUP -> BarcodeTypeEnum.PICKUP_BARCODE
    DetailsType.SEND -> BarcodeTypeEnum.SEND_BARCODE
    else -> null
}

/** The details section (package_details_specifics_common), which holds the sending barcode. */
internal val ViewDataBinding.bottomBlueSection: FormBinding2
    get() = (this as PackageDetailsBinding).specifics

/** The divider above the sending barcode; shown and hidden with it. */
internal val FormBinding2.sendingMethodHeaderContainer: View
    get() = dividerTop

/** The divider below the sending barcode; shown and hidden with it. */
internal val FormBinding2.sendingMethodHeader: View
    get() = dividerBottom

/** The sending barcode (package_details_barcode). */
internal val FormBinding2.sendingMethodContainer: PhotoBinding
    get() = headerImage

/** The barcode image in package_details_barcode. */
internal val PhotoBinding.barcodeImage: ImageView
    get() = photoImage

/** The section's root LinearLayoutCompat, whose tag-0 dividers removeRedundantSeparators thins. */
internal val FormBinding2.changeSectionState: LinearLayoutCompat
    get() = openHoursLayout
