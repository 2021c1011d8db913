/*
 * Builds and wires the package details screen's dynamic action controls from server-sent user
 * actions, and runs each action when it is tapped. inflateUserActions clears the previous
 * controls, then places each action by its type: toolbar overflow menu entries, buttons in the
 * primary and additional layouts, an inline button in an address block, or a row of sectioned
 * items. inflateSectionedUserActionsContent then redraws the selected section's title and buttons.
 * Every tap goes through handleUserAction, which opens other screens or calls the view model.
 * Screens opened through activityLauncher set a dirty flag, and the next onResume refetches the
 * details once.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper

import android.content.Intent
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_barcode.n1_2
import com.google.android.material.button.MaterialButton
import app.databinding.IconLabelBinding
import app.databinding.ImageCaptionBinding
import app.databinding.PackageDetailsBinding
import pl.com.lanlalix.mobile.app.alias.ui.AliasActivity
import pl.com.lanlalix.mobile.app.barcode.ui.BarcodeActivity
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.SectionedUserAction
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserAction
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserActionCode
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserActionType
import pl.com.lanlalix.mobile.app.base.data.dto.PackageRatingDto
import pl.com.lanlalix.mobile.app.base.dialogs.CheckInternetConnectionDialog
import pl.com.lanlalix.mobile.app.base.extensions.clearViews
import pl.com.lanlalix.mobile.app.base.extensions.onClick
import pl.com.lanlalix.mobile.app.base.extensions.removeViewsIf
import pl.com.lanlalix.mobile.app.base.extensions.showDialogFragment
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.MapMode
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity
import pl.com.lanlalix.mobile.app.packagedetails.data.DetailsType
import pl.com.lanlalix.mobile.app.packagedetails.ui.PackageDetailsActivity
import pl.com.lanlalix.mobile.app.packagedetails.viewmodel.PackageDetailsViewModel
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.pickup.ui.PickupActivity
import pl.com.lanlalix.mobile.app.rating.ui.RatingActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.ui.activity.SendActivity
import sections.ViewState
import timber.log.Timber

/**
 * Takes the screen's activity and a lazy holder of the screen's binding. The constructor registers
 * an activity-result launcher and a lifecycle observer, so the helper must be built while the
 * activity can still register for results, that is, before it is started.
 */
class DynamicButtonsHelper(
    internal val activity: PackageDetailsActivity,
    private val listener: Lazy<*>?,
) {
    /**
     * The activity's own binding, handed in lazily because the helper is built before the layout
     * is set.
     */
    @Suppress("UNCHECKED_CAST")
    internal val dataBindingLazy: Lazy<PackageDetailsBinding>
        get() = listener as Lazy<PackageDetailsBinding>

    /**
     * Resolved lazily through the activity's own ViewModelStore, so this is the same
     * PackageDetailsViewModel instance the activity gets from viewModels().
     */
    @get:JvmName("getViewModel")
    internal val viewModel: PackageDetailsViewModel by activity.viewModels()
    /**
     * Built once, on first access, by DataBindingInitializer, which is given this helper; every
     * view lookup in this class goes through it.
     */
    private val dataBinding: PackageDetailsBinding by lazy {
        DataBindingInitializer(this).invoke()
    }
    /**
     * Anchored to the toolbar and created on first use. Menu items are added by inflateUserActions
     * with their UserActionCode ordinal as the item id.
     */
    internal val popupMenu by lazy {
        PopupMenu(
            activity,
            dataBinding.toolbar,
        ).apply {
            // Maps the item id back to a code by ordinal. An id with no match passes null, which
            // handleUserAction only logs. The let turns the Unit result into true so the click
            // counts as handled.
            setOnMenuItemClickListener { menuItem ->
                handleUserAction(UserActionCode.entries.find { it.ordinal == menuItem.itemId }).
                    let { true }
            }
        }
    }

    /**
     * Set when any screen started through activityLauncher returns, whatever its result code;
     * cleared by fetchDataIfDirty.
     */
    private var dirty = false

    /**
     * Whether the overflow menu (the toolbar's actions dialog) is open. The toolbar's info button
     * toggles it; the menu's dismiss listener clears it however the menu closes.
     */
    @JvmField
    var isActionsDialogShown = false

    /** The overflow menu the toolbar's info button opens and closes. */
    val actionsDialog: PopupMenu
        get() = popupMenu
    /**
     * Every screen launched here marks the details as stale. Android delivers the result before
     * the activity resumes, so the onResume that follows sees dirty and refetches.
     */
    private val activityLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            dirty = true
        }

    init {
        // The observer runs fetchDataIfDirty on every resume and detaches itself when the activity
        // is destroyed.
        activity.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) = fetchDataIfDirty()
                override fun onDestroy(owner: LifecycleOwner) { owner.lifecycle.removeObserver(this) }
            },
        )
    }

    /**
     * Clearing the flag before the fetch means one returned screen triggers one fetch, even across
     * later resumes.
     */
    private fun fetchDataIfDirty() {
        if (dirty) {
            dirty = false
            viewModel.fetchDetails()
        }
    }

    /**
     * Returns null when the view model has no message for the action, and callers then show
     * nothing for it. The generated id lets ConstraintSet calls position the button.
     */
    private fun createButton(action: UserAction, @AttrRes style: Int): MaterialButton? {
        return viewModel.getUserActionMessage(action)?.let { text ->
            MaterialButton(activity, null, style).apply {
                id = View.generateViewId()
                layoutParams = p0.n_2()
                this.text = text

                // Only CALL_COURIER gets an icon. Its tint follows the style: with
                // primaryActionButtonStyle it uses primary_button_text_colors, with any other
                // style text_primary.
                if (action.code == UserActionCode.CALL_COURIER) {
                    icon = ContextCompat.getDrawable(activity, R.drawable.ic_call_courier)
                    setIconTintResource(
                        if (style == R.attr.primaryActionButtonStyle) {
                            R.color.primary_button_text_colors
                        } else {
                            R.color.text_primary
                        },
                    )

                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                }
            }
        }
    }

    /**
     * Entry point for menu items, buttons, sectioned content and the barcode view. Pickup,
     * barcode, send, edit and rating screens go through activityLauncher and cause a refetch on
     * return. Alias, map point and share screens use startActivity and do not. Codes not listed
     * fall through to the no-op else branch.
     */
    fun handleUserAction(code: UserActionCode?) {
        when (code) {
            UserActionCode.OPEN_ALIAS -> openAlias()

            UserActionCode.EDIT_ALIAS -> openAlias()

            UserActionCode.PICKUP_RESCHEDULE -> openPickup()

            UserActionCode.TEMPORARY_PICKUP -> openPickup()

            UserActionCode.COURIER_TIP_TRUE ->
                viewModel.tipCourier(true)

            UserActionCode.COURIER_TIP_FALSE ->
                viewModel.skipCourierTip(true)

            // Needs both the barcode content and a non-null result of deliveryType?.b(). If either
            // is missing, the tap does nothing.
            UserActionCode.SENDING_BARCODE ->
                viewModel.packageDetails.value?.barcodeContent?.let { barcode ->
                    viewModel.deliveryType?.b()?.let { type ->
                        Intent(activity, BarcodeActivity::class.java).apply {
                            putExtra("50", barcode)
                            putExtra("51", type)
                        }.also { activityLauncher.launch(it) }
                    }
                }

            // Passes the view model's waybill, which may be null, and launches regardless.
            UserActionCode.REDIRECT_SENDING -> {
                activityLauncher.launch(
                    Intent(activity, SendActivity::class.java).apply {
                        putExtra("15", viewModel.waybill)
                    },
                )
            }

            // Shows the map only when the details carry coordinates.
            UserActionCode.GET_MAP_POINT ->
                viewModel.packageDetails.value?.coordinates?.let { coordinates ->
                    activity.showLocation(coordinates.toLatLng())
                }

            UserActionCode.RESCHEDULING_DELIVERY ->
                Intent(activity, SelectPointActivity::class.java).apply {
                    putExtra("36", MapMode.BOTTOM_BAR)
                }.also { activity.startActivity(it) }

            // Opens the point screen only when the details hold a selected point, passing it
            // together with the bottom-bar map mode.
            UserActionCode.SHOW_POINT ->
                viewModel.packageDetails.value?.selectPoint?.let { pointDto ->
                    Intent(activity, SelectPointActivity::class.java).apply {
                        putExtra("37", pointDto)
                        putExtra("36", MapMode.BOTTOM_BAR)
                    }.also { activity.startActivity(it) }
                }

            // Sends the share text as plain text through a chooser with no chooser title; the
            // title string goes into EXTRA_TITLE instead.
            UserActionCode.SHARE_STRING ->
                viewModel.packageDetails.value?.shareText?.let { sharedStrings ->
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, sharedStrings)
                        putExtra(Intent.EXTRA_TITLE, activity.getString(R.string.share_package_info_chooser_title))
                        type = "text/plain"
                    }.also { activity.startActivity(Intent.createChooser(it, null)) }
                }

            UserActionCode.SHARE_ZPL -> {
                sharePackageFromAppToApp()
            }

            UserActionCode.OPEN_OR_INSTALL_GOPOSTAL -> {
                viewModel.openOrDownloadGoPostal()
            }

            // Passes the configured hotline number as is, including when configuration is null.
            UserActionCode.CALL_CC ->
                n1_2.r(activity, viewModel.configuration?.hotlinePhoneNumber)

            UserActionCode.EDIT_PACKAGE -> {
                Intent(activity, SendActivity::class.java).apply {
                    putExtra("15", viewModel.waybill)
                }.also { activityLauncher.launch(it) }
            }

            UserActionCode.SENDING_REPEAT_PACKAGE -> {
                Intent(activity, SelectPointActivity::class.java).apply {
                    putExtra("36", MapMode.BOTTOM_BAR)
                }.let { activity.startActivity(it) }
            }

            UserActionCode.CALL_SENDER -> {
                n1_2.r(activity, viewModel.packageDetails.value?.senderPhoneNumber)
            }

            UserActionCode.RATING -> {
                openRating()
            }

            // The message is built and logged only when at least one Timber tree is planted.
            UserActionCode.UNKNOWN, null -> {
                if (Timber.treeCount > 0) {
                    Timber.d("Unknown user action: $code")
                }
            }

            else -> {} //noop
        }
    }

    private fun sharePackageFromAppToApp() {
        SharePackageFromAppToApp(this).invoke()
    }

    /**
     * A rating needs the loaded details, a waybill and a sender ref. If any of the three is null,
     * an unknown-error dialog is shown instead. Example: details loaded but senderRef null gives
     * the error dialog and no launch.
     */
    private fun openRating() {
        val details = viewModel.packageDetails.value
        val waybill = viewModel.waybill
        val ref = details?.senderRef
        val extra = if (details == null || waybill == null || ref == null) {
            null
        } else {
            PackageRatingDto(
                waybill,
                ref,
                details.senderCountryCode,
                details.deliveryMethod,
                details.serviceId,
                details.courierId,
                details.receiverName,
                details.courierTipStatus,
            )
        }

        if (extra == null) {
            activity.showErrorDialog(activity.getString(R.string.unknown_error))
        } else {
            Intent(activity, RatingActivity::class.java).let {
                it.putExtra("27", extra)
                activityLauncher.launch(it)
            }
        }
    }

    /**
     * The waybill from the details is required, while the alias may be null and is passed as is.
     * Nothing opens before the details are loaded.
     */
    private fun openAlias() {
        val alias = viewModel.packageDetails.value?.alias
        viewModel.packageDetails.value?.waybill?.let { waybill ->
            Intent(activity, AliasActivity::class.java).apply {
                putExtra("15", waybill)
                putExtra("30", alias)
            }.let { intent -> activity.startActivity(intent) }
        }
    }

    /**
     * Both reschedule and temporary pickup actions open the pickup screen.
     */
    private fun openPickup() {
        // When n1_2.n rejects the activity, the internet connection dialog is shown and nothing is
        // launched. Otherwise the context extra maps DELIVERY to PICKUP and PICKUP to SEND, and
        // any other type, including null, to a null extra.
        activity.takeIf { n1_2.n(it) }?.let { ctx ->
            Intent(ctx, PickupActivity::class.java).apply {
                putExtra("15", viewModel.waybill)
                putExtra(
                    "14",
                    when (viewModel.deliveryType) {
                        DetailsType.DELIVERY -> PackageContextEnum.PICKUP
                        DetailsType.PICKUP -> PackageContextEnum.SEND
                        else -> null
                    },
                )
            }.also { activityLauncher.launch(it) }

        } ?: activity.showDialogFragment(CheckInternetConnectionDialog())
    }

    /**
     * Runs before each re-inflation so buttons from the previous action list don't pile up. In the
     * additional layout only MaterialButton children are removed, so its other children stay.
     */
    private fun clearDynamicButtons() {
        popupMenu.menu.clear()
        dataBinding.primaryActions.primaryActionButtonsLinearLayout.clearViews()
        dataBinding.additionalActions.additionalActionLinearLayout.removeViewsIf { it is MaterialButton }
        dataBinding.sectionedActions.buttonsLayout.clearViews()
    }

    /**
     * Either list may be null or empty, and the matching area is then hidden. The toolbar shows
     * its menu when at least one action is a MENU_ACTION.
     */
    fun inflateUserActions(buttons: List<UserAction>?, sectioned: List<SectionedUserAction>?) {
        val areButtonsEmpty = buttons?.any { it.type == UserActionType.MENU_ACTION } == true
        dataBinding.toolbar.setVisibilityState(
            if (areButtonsEmpty) ToolbarVisibility.WITH_MENU else ToolbarVisibility.WITHOUT_MENU,
        )
        clearDynamicButtons()

        if (buttons.isNullOrEmpty()) {
            dataBinding.additionalActions.additionalActionLinearLayout.visibility = View.GONE
        } else {
            dataBinding.additionalActions.additionalActionLinearLayout.visibility = View.VISIBLE
            // Only MODERATE_EMPHASIS actions use this flag. Example: types [HIGH, MODERATE,
            // MODERATE] give a red button in the primary layout, then a primary-styled and a
            // secondary-styled button in the additional layout.
            var isFirst = true
            buttons
                .forEach { button ->
                    when (button.type) {
                        UserActionType.HIGH_EMPHASIS -> {
                            createButton(button, R.attr.redButtonActionStyle)
                                ?.let { newButton ->
                                    newButton.onClick {
                                        handleUserAction(button.code)
                                    }
                                    dataBinding.primaryActions.primaryActionButtonsLinearLayout.addView(newButton)
                                }
                        }

                        UserActionType.MENU_ACTION -> {
                            viewModel.getUserActionMessage(button)?.let { message ->
                                button.code?.let { code ->
                                    popupMenu.menu.add(0, code.ordinal, 1, message)
                                }
                            }
                        }

                        UserActionType.MODERATE_EMPHASIS -> {
                            createButton(
                                button,
                                if (isFirst) {
                                    // The flag is cleared while the style is chosen, before
                                    // createButton runs. So if the first moderate action has no
                                    // message, the next one still gets the secondary style.
                                    isFirst = false
                                    R.attr.primaryActionButtonStyle
                                } else {
                                    R.attr.secondaryActionButtonStyle
                                },
                            )?.let { newButton ->
                                newButton.onClick {
                                    handleUserAction(button.code)
                                }
                                dataBinding.additionalActions.additionalActionLinearLayout.addView(newButton)
                            }
                        }

                        // Among LOW_EMPHASIS actions only SHOW_POINT is drawn; other codes are
                        // skipped.
                        UserActionType.LOW_EMPHASIS -> {
                            when (button.code) {
                                UserActionCode.SHOW_POINT -> {
                                    createButton(button, R.attr.secondaryActionButtonStyle)
                                        ?.let { newButton ->
                                            newButton.onClick {
                                                handleUserAction(button.code)
                                            }
                                            // The button goes into the temporary pickup block when
                                            // a temporary pickup point is set, and into the
                                            // delivery place block otherwise.
                                            val addressView = if (viewModel.packageDetails.value?.temporaryPickupPoint.isNullOrEmpty()) {
                                                activity.findViewById<ConstraintLayout>(R.id.delivery_place)
                                            } else {
                                                activity.findViewById<ConstraintLayout>(R.id.temporary_pickup_place)
                                            }
                                            val nameView = addressView?.findViewById<TextView>(R.id.content)
                                            addressView?.addView(newButton)
                                            // The constraints are cloned from the block, the
                                            // button is tied below its content text, and the
                                            // result is applied back. If the block has no content
                                            // view, the button is added with no new constraint.
                                            ConstraintSet().apply {
                                                clone(addressView)
                                                nameView?.let {
                                                    connect(
                                                        newButton.id, ConstraintSet.TOP, it.id,
                                                        ConstraintSet.BOTTOM,
                                                    )
                                                }
                                                applyTo(addressView)
                                            }
                                            // Drops the stored constraint set after applying it,
                                            // then requests a fresh layout.
                                            addressView?.setConstraintSet(null)
                                            addressView?.requestLayout()
                                        }
                                }

                                else -> {}
                            }
                        }

                        else -> {}
                    }
                }
        }

        if (sectioned.isNullOrEmpty()) {
            dataBinding.sectionedActions.root.visibility = View.GONE
        } else {
            dataBinding.sectionedActions.root.visibility = View.VISIBLE
            // The index passed on is the action's position in the sectioned list, and the click
            // handler later reports it as the selected section.
            for ((i, action) in sectioned.withIndex()) {
                createViewFromSection(
                    action = action,
                    index = i,
                )
                    ?.let { newItem ->
                        dataBinding.sectionedActions.buttonsLayout.addView(newItem)
                        // A fixed-width spacer follows each created item except one at the last
                        // list index, so no space trails the row.
                        if (i < sectioned.lastIndex) {
                            val space = View(activity).apply {
                                id = View.generateViewId()
                                layoutParams =
                                    LinearLayout.LayoutParams(
                                        activity.resources.getDimensionPixelSize(R.dimen.spacing_big_lesser),
                                        MATCH_PARENT,
                                    )
                            }
                            dataBinding.sectionedActions.buttonsLayout.addView(space)
                        }
                    }
            }
        }

        // hide the layout when no dynamic action was added to it
        if (dataBinding.additionalActions.additionalActionLinearLayout.childCount <= 2) {
            // Children other than MaterialButtons survive clearDynamicButtons and count here, so
            // the layout hides when it holds two or fewer children in total.
            dataBinding.additionalActions.additionalActionLinearLayout.visibility = View.GONE
        }
    }

    private fun createViewFromSection(
        action: SectionedUserAction,
        index: Int,
    ): View? {
        // A section with no code, no icon or no user actions produces no view.
        val item =
            if (action.code == null || action.icon == null || action.userActions.isEmpty()) {
                null
            } else {
                DataBindingUtil.inflate<IconLabelBinding>(
                    LayoutInflater.from(activity),
                    R.layout.view_sectioned_user_action,
                    null,
                    false,
                ).apply {
                    // The label comes from the configuration's sectioned messages, keyed by the
                    // code's enum name, and is null when configuration or the key is missing.
                    val messages = viewModel.configuration?.messages?.sectionedUserActions
                    textView.text = messages?.get(action.code?.name)
                    iconView.setImageResource(action.icon.drawableRes)

                    // Width MATCH_PARENT with weight 1 lets every section item take an equal share
                    // of the row.
                    root.layoutParams =
                        LinearLayout.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT,
                            1f,
                        )
                    root.onClick {
                        viewModel.onSectionedActionClick(index, action)
                    }
                }.root
            }

        return item
    }

    /** Selects the tapped section; SectionSelector does the work. */
    private fun PackageDetailsViewModel.onSectionedActionClick(index: Int, action: SectionedUserAction) =
        SectionSelector(action, this@DynamicButtonsHelper, index).invoke()

    /** The screen's name for inflateUserActions. */
    fun inflateActions(userActions: List<UserAction>?, sectionedUserActions: List<SectionedUserAction>?) =
        inflateUserActions(userActions, sectionedUserActions)

    /** The screen's name for inflateSectionedUserActionsContent. */
    fun bindState(state: ViewState) = inflateSectionedUserActionsContent(state)

    /** Asks for an evaluation of the delivery: opens the rating screen as the RATING action does. */
    fun showEvaluation() = openRating()

    /**
     * Redraws the content area for the selected section in the ViewState, as called through
     * bindState.
     */
    fun inflateSectionedUserActionsContent(state: ViewState) {
        // Only ConstraintLayout children count, so the plain View spacers between items are
        // skipped when indexes are compared with selectedActionIndex.
        val views = dataBinding.sectionedActions.buttonsLayout.children
            .filterIsInstance<ConstraintLayout>()
            .toList()

        // The selected item shows its indicator and text_primary text. Every other item hides its
        // indicator but keeps its space (INVISIBLE) and uses text_hint.
        views.forEachIndexed { index, view ->
            val isSelected = index == state.selectedActionIndex
            view.findViewById<View>(R.id.selected_indicator_view)?.setVisibility(if (isSelected) View.VISIBLE else View.INVISIBLE)
            val color = activity.getColor(if (isSelected) R.color.text_primary else R.color.text_hint)
            view.findViewById<TextView>(R.id.name_text_view)?.setTextColor(color)
        }
        // The previous section's title and buttons are cleared before the new ones are added.
        val detailsView = dataBinding.sectionedActions.contentLayout
        detailsView.clearViews()
        // A title view is made only when the section action has a title resource; otherwise it is
        // null and dropped below.
        val title = state.action.contentTitleRes?.let(activity::getString)?.let { result ->
            TextView(activity).apply {
                id = View.generateViewId()
                layoutParams = p0.n_2()
                text = result
                setTextColor(activity.getColor(R.color.text_hint))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_small_greater))
                typeface = ResourcesCompat.getFont(activity, R.font.pluto_sans)
                setPadding(
                    0,
                    activity.resources.getDimensionPixelSize(R.dimen.spacing_big),
                    0,
                    activity.resources.getDimensionPixelSize(R.dimen.spacing_small_greater),
                )
            }
        }
        // The first action gets the red style and later ones the secondary style. The flag is
        // cleared for every action, including a barcode entry or one with no message. Example:
        // [SENDING_BARCODE, EDIT_PACKAGE] gives a barcode view, then a secondary-styled edit
        // button.
        var isFirst = true
        val actionViews = state.userActions.mapNotNull { action ->
            val style = if (isFirst) {
                isFirst = false
                R.attr.redButtonActionStyle
            } else {
                R.attr.secondaryActionButtonStyle
            }
            // A SENDING_BARCODE action becomes the barcode image when the state has a bitmap, and
            // is dropped when it does not.
            if (action.code == UserActionCode.SENDING_BARCODE) {
                state.barcode?.let { barcode -> createBarcodeView(barcode, state.barcodeDescription) }
            } else {
                createButton(action, style)?.apply {
                    onClick { handleUserAction(action.code) }
                }
            }
        }
        // The title is placed before the actions, so it is laid out at the top.
        val orderedViews = (listOf(title) + actionViews).filterNotNull()
        // Views are chained vertically. The first is tied to the parent top with a
        // spacing_small_greater margin, and each later one to the bottom of the view before it.
        // Example: title, A, B gives title at the top, A below the title, B below A.
        orderedViews.forEachIndexed { index, view ->
            detailsView.addView(view)
            ConstraintSet().apply {
                clone(detailsView)
                if (index == 0) {
                    connect(
                        view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                        activity.resources.getDimensionPixelSize(R.dimen.spacing_small_greater),
                    )
                } else {
                    connect(view.id, ConstraintSet.TOP, orderedViews[index - 1].id, ConstraintSet.BOTTOM)
                }
                setMargin(view.id, ConstraintSet.START, activity.resources.getDimensionPixelSize(R.dimen.spacing_big))
                setMargin(view.id, ConstraintSet.END, activity.resources.getDimensionPixelSize(R.dimen.spacing_big))
                applyTo(detailsView)
            }
            // Drops the stored constraint set after applying it and requests a layout pass for
            // each added view.
            detailsView.setConstraintSet(null)
            detailsView.requestLayout()
        }
        // Redraws the surrounding details container after the section content is rebuilt.
        dataBinding.detailsContainer.invalidate()
    }

    /**
     * Builds the barcode image with its description. Tapping it runs the SENDING_BARCODE action,
     * which opens the barcode screen through activityLauncher.
     */
    private fun createBarcodeView(barcode: Bitmap, description: String?): View =
        DataBindingUtil.inflate<ImageCaptionBinding>(
            LayoutInflater.from(activity),
            R.layout.package_details_sectioned_actions_barcode,
            null,
            false,
        ).apply {
            contentDescription = description
            image = barcode

            root.layoutParams = p0.d_2(-1)
            root.onClick {
                handleUserAction(UserActionCode.SENDING_BARCODE)
            }
        }.root
}
