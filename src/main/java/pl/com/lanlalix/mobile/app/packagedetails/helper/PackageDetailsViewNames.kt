package pl.com.lanlalix.mobile.app.packagedetails.helper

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
