package pl.com.lanlalix.mobile.app.packagedetails.helper

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ContainerBaseBinding
import app.databinding.IconLabelBinding
import app.databinding.LinearLayoutBaseBinding
import app.databinding.PackageDetailsBinding
import app.databinding.PackageDetailsBinding5
import app.packagedetails.PackageDetailsDto
import com.google.android.gms.maps.model.LatLng
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto
import pl.com.lanlalix.mobile.app.packagedetails.data.DetailsType
import pl.com.lanlalix.mobile.app.packagedetails.ui.PackageDetailsActivity
import pl.com.lanlalix.mobile.app.packagedetails.ui.barcodeType
import pl.com.lanlalix.mobile.app.packagedetails.viewmodel.PackageDetailsViewModel
import pl.com.lanlalix.mobile.app.send.barcode.BarcodeTypeEnum

/*
 * The views of the package details layouts under the names DynamicButtonsHelper reads them by.
 */

/** The header (package_details_header) holds the primary action row. */
internal val PackageDetailsBinding.primaryActions: PackageDetailsBinding5
    get() = header

/** primaryActionButtonsLinearLayout in package_details_header. */
internal val PackageDetailsBinding5.primaryActionButtonsLinearLayout: LinearLayoutCompat
    get() = actionsLayout

/** The root LinearLayoutCompat of package_additional_actions. */
internal val LinearLayoutBaseBinding.additionalActionLinearLayout: LinearLayoutCompat
    get() = rootLayout

/** buttons_layout in package_details_sectioned_actions. */
internal val ContainerBaseBinding.buttonsLayout: LinearLayout
    get() = listLayout

/** content_layout in package_details_sectioned_actions. */
internal val ContainerBaseBinding.contentLayout: ConstraintLayout
    get() = headerLayout

/** The scrolled content of activity_package_details. */
internal val PackageDetailsBinding.detailsContainer: ConstraintLayout
    get() = contentLayout

/** name_text_view in view_sectioned_user_action. */
internal val IconLabelBinding.textView: TextView
    get() = label

/** The icon in view_sectioned_user_action. */
internal val IconLabelBinding.iconView: ImageView
    get() = icon

/*
 * The details, view model members and screen calls under the names DynamicButtonsHelper uses.
 */

/** The content the sending barcode encodes. */
internal val PackageDetailsDto.barcode: String?
    get() = barcodeContent

/** The pickup point of the package, opened on the map by SHOW_POINT. */
internal val PackageDetailsDto.selectPoint: SelectPointDto?
    get() = selectPointDto

/** The text shared by SHARE_PACKAGE. */
internal val PackageDetailsDto.shareText: String?
    get() = sharePackageInfo

/** The temporary pickup place, when the package was redirected to one. */
internal val PackageDetailsDto.temporaryPickupPoint: String?
    get() = tempDeliveryPoint

/** Reloads the details after a launched screen returns. */
internal fun PackageDetailsViewModel.fetchDetails() = loadPackageDetails()

/** The configuration with the hotline number and the action labels. */
internal val PackageDetailsViewModel.configuration: ConfigurationMap?
    get() = configurationMap

/** Which list the screen was opened from. */
internal val PackageDetailsViewModel.deliveryType: DetailsType?
    get() = detailsType

/** The barcode screen's type for this list (see barcodeType). */
internal fun DetailsType.b(): BarcodeTypeEnum? = barcodeType()

/** Opens the location in a map app, as a geo: view intent. */
internal fun PackageDetailsActivity.showLocation(latLng: LatLng) {
    Intent(Intent.ACTION_VIEW, Uri.parse("geo:${latLng.latitude},${latLng.longitude}"))
        .also { startActivity(it) }
}

/** The action archiving the package (COURIER_TIP_TRUE is the ARCHIVE code). */
internal fun PackageDetailsViewModel.tipCourier(archived: Boolean) = archive(archived)

/** The action restoring the package from the archive (COURIER_TIP_FALSE is the RESTORE code). */
internal fun PackageDetailsViewModel.skipCourierTip(restored: Boolean) = restoreFromArchive(restored)

/** The manage-package action (OPEN_OR_INSTALL_GOPOSTAL is the MANAGE_PACKAGE code). */
internal fun PackageDetailsViewModel.openOrDownloadGoPostal() = managePackageClick()

/** The courier's phone, which the call action dials. */
internal val PackageDetailsDto.senderPhoneNumber: String?
    get() = courierPhone

/*
 * The details under the names the rating screen's extra is built from, in the order of
 * PackageRatingDto's constructor.
 */
internal val PackageDetailsDto.senderRef: String?
    get() = sender

internal val PackageDetailsDto.senderCountryCode: String?
    get() = courierName

internal val PackageDetailsDto.serviceId: Int?
    get() = deliveryTextRes

internal val PackageDetailsDto.courierId: Int?
    get() = deliveryTypeIconRes

internal val PackageDetailsDto.receiverName: String?
    get() = courierCode
