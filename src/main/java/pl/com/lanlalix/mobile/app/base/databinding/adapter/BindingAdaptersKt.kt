@file:JvmName("BindingAdaptersKt")

package pl.com.lanlalix.mobile.app.base.databinding.adapter

import android.content.res.Resources
import android.graphics.Bitmap
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import pl.com.lanlalix.mobile.app.base.api.models.responses.Status
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus.*
import pl.com.lanlalix.mobile.app.base.data.enum_.StatusEnum
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum
import pl.com.lanlalix.mobile.app.send.view.BaseLockerSizeView

/**
 * A binding adapter that shows the view when true and hides it (GONE) otherwise
 */
@BindingAdapter("isVisible")
fun View.setVisible(
    isVisible: Boolean
) {
    visibility = when (isVisible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter(value = ["isVisible", "isGone"], requireAll = false)
fun View.setVisibleOrHidden(
    isVisible: Boolean,
    isGone: Boolean?,
) {
    visibility = when {
        isVisible -> View.VISIBLE
        // An unbound isGone arrives as null and counts as true, so only an explicit false gives
        // INVISIBLE instead of GONE.
        isGone != false -> View.GONE
        else -> View.INVISIBLE
    }
}

/**
 * The inverse of setVisibleOrHidden: the view hides while isInvisible holds (INVISIBLE, keeping
 * its space, unless isGone is true) and shows otherwise.
 */
@BindingAdapter(value = ["isInvisible", "isGone"], requireAll = false)
fun View.setVisibility(isInvisible: Boolean, isGone: Boolean?) = setVisibleOrHidden(!isInvisible, isGone ?: false)

/**
 * inverse to isVisible (isInvisible = !isVisible)
 */
@BindingAdapter("isInvisible")
fun ConstraintLayout.setInvisible(
    isInvisible: Boolean
) {
    visibility = when (isInvisible) {
        true -> View.INVISIBLE
        else -> View.VISIBLE
    }
}

@BindingAdapter(
    value = ["lockerSize"],
)
fun BaseLockerSizeView.setLockerSize(
    lockerSize: LockerSizeEnum,
) {
    setLockerSize(lockerSize)
}

@BindingAdapter("onClickThrottled")
fun View.setOnClickThrottled(action: Runnable) {
    setDebouncedClickListener { action.run() }
}

@BindingAdapter("status")
fun TextView.setStatusText(status: PackageStatus) {
    text = context.getString(
        try {
            // valueOf throws for a status name with no matching StatusEnum constant; such statuses
            // show the READY_TO_SEND text.
            StatusEnum.valueOf(status.name)
        } catch (e: Exception) {
            StatusEnum.READY_TO_SEND
        }.textResId,
    )
}

@DrawableRes
fun PackageStatus.getStatusIconRes(): Int {
    // Statuses not listed here get the ready-to-send icon.
    return when (this) {
        SELF_PICKUP -> R.drawable.ic_self_pickup_new
        RETURNED_TO_SENDER -> R.drawable.ic_returned_to_sender_new
        RESCHEDULED -> R.drawable.ic_rescheduled_new
        READY_TO_PICK_UP_SP, HANDED_OVER_FOR_DELIVERY_SP -> R.drawable.locker_icon
        IN_TRANSPORT, RECEIVED_FROM_SENDER -> R.drawable.ic_received_from_sender_new
        RECEIVED_IN_DEPOT -> R.drawable.ic_received_from_sender_new
        READY_TO_PICK_UP_PUDO,
        HANDED_OVER_FOR_DELIVERY_PUDO,
        READY_TO_PICK_UP_SUBSTITUTE_POINT,
        READY_TO_PICK_UP_SUBSTITUTE_POINT_COURIER,
        READY_TO_PICK_UP,
        PICKED_UP,
        EXPIRED_PICKUP,
        -> R.drawable.ic_ready_to_pick_up
        REDIRECTED -> R.drawable.ic_returned_to_sender_new
        HANDED_OVER_TO_PUDO -> R.drawable.ic_pudo_grey
        HANDED_OVER_TO_SP -> R.drawable.ic_sydatix_grey
        else -> R.drawable.ic_ready_to_send_new
    }
}

@BindingAdapter(value = ["statusIconRes"])
fun ImageView.setImageResourceId(@DrawableRes statusIconRes: Int?) {
    // A null id leaves the current image unchanged.
    statusIconRes?.let { imageResId ->
        this.setImageResource(imageResId)
    }
}

@BindingAdapter("isCardSelected")
fun CardView.setCardSelected(isCardSelected: Boolean) {
    val lp = layoutParams
    // The parent's layout params must be MarginLayoutParams, otherwise this cast throws
    // ClassCastException.
    val params = lp as ViewGroup.MarginLayoutParams

    val resources = this.context.resources
    // These margins are the same for both states; getDimension gives pixels as a float and toInt
    // truncates them.
    params.setMargins(
        resources.getDimension(R.dimen.spacing_big_lesser).toInt(),
        resources.getDimension(R.dimen.spacing_medium_lesser).toInt(),
        resources.getDimension(R.dimen.spacing_big_lesser).toInt(),
        resources.getDimension(R.dimen.zero_dp).toInt(),
    )

    if (isCardSelected) {
        this.setCardBackgroundColor(context.getColor(R.color.color_aluminium))
    } else {
        this.setCardBackgroundColor(context.getColor(R.color.background_secondary))
    }

    // Assigning layoutParams again requests a new layout so the changed margins take effect.
    layoutParams = params
}

@BindingAdapter("useMargins")
fun CardView.setCardMargins(useMargins: Boolean) {
    val lp = layoutParams
    val params = lp as ViewGroup.MarginLayoutParams

    val resources = this.context.resources
    if (useMargins) {
        params.setMargins(
            resources.getDimension(R.dimen.frame_spacing).toInt(),
            resources.getDimension(R.dimen.frame_top_spacing).toInt(),
            resources.getDimension(R.dimen.frame_spacing).toInt(),
            resources.getDimension(R.dimen.frame_spacing).toInt(),
        )
    } else {
        val zero = resources.getDimension(R.dimen.zero_dp).toInt()
        params.setMargins(zero, zero, zero, zero)
    }

    layoutParams = params
}

@BindingAdapter("imageResource")
fun ImageView.setImageResource(@DrawableRes imageResource: Int?) = setImageResourceId(imageResource)

@BindingAdapter("drawableResId")
fun ImageView.loadDrawableFromResId(@DrawableRes drawableResId: Int?) = setImageResourceId(drawableResId)

/** A parcel card's selected look under the name the card bindings call. */
@BindingAdapter("isCardActive")
fun CardView.setCardActive(isCardActive: Boolean) = setCardSelected(isCardActive)

/** A parcel card's margins under the name the card bindings call. */
@BindingAdapter("isCardEnabled")
fun CardView.setCardEnabled(isCardEnabled: Boolean) = setCardMargins(isCardEnabled)

/** A pickup card's outer card: its selected look, under the name the default pickup card binding calls. */
@BindingAdapter("isOuterCardShared")
fun CardView.bindOuterCard(isOuterCardShared: Boolean) = setCardSelected(isOuterCardShared)

/** A pickup card's inner card: its margins, under the name the default pickup card binding calls. */
@BindingAdapter("isInnerCardShared")
fun CardView.bindInnerCard(isInnerCardShared: Boolean) = setCardMargins(isInnerCardShared)

@BindingAdapter("isLoading")
fun ProgressBar.setLoading(isLoading: Boolean) = setProgressVisible(isLoading)

@BindingAdapter("isProgressBarVisible")
fun ProgressBar.setProgressVisible(isProgressBarVisible: Boolean) {
    isVisible = isProgressBarVisible
}

@BindingAdapter("textRes")
fun TextView?.setTextResource(@StringRes textResId: Int?) {
    try {
        when {
            // Resources.ID_NULL is 0; a null or 0 id hides the text but keeps its space.
            textResId == null || textResId == Resources.ID_NULL -> {
                this?.visibility = View.INVISIBLE
            }
            else -> {
                this?.text = this?.context?.getString(textResId)
                this?.visibility = View.VISIBLE
            }
        }
    } catch (e: Resources.NotFoundException) {
        Timber.e(e)
    }
}

@BindingAdapter(value = ["errorRes"], requireAll = false)
fun TextInputLayout.setErrorRes(errorRes: Int?) {
    // A null id leaves any existing error shown; it does not clear it.
    errorRes?.let { error = context.getString(it) }
}

fun TextView.setUnderline() {
    text = SpannableString(text).apply {
        // The underline spans the whole current text; later text changes drop it.
        setSpan(UnderlineSpan(), 0, length, 0)
    }
}

fun TextInputEditText.setClearFocusListener() {
    onFocusChangeListener = KeyboardHideFocusListener()
}

@BindingAdapter("statusDate")
fun TextView?.setStatusDate(
    pack: Status?,
) {
    // The 'Z' is matched as a literal, so the zone is not read from the string; the parser is set
    // to UTC so the time is read as UTC.
    val simpleDateFormatUTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
    simpleDateFormatUTC.timeZone = TimeZone.getTimeZone("UTC")
    // A null or unparseable date throws inside parse; it is logged and the current time is shown
    // instead.
    val dateAsUtc: Date = try {
        simpleDateFormatUTC.parse(pack?.date)
    } catch (e: Exception) {
        Timber.e(e)
        Date()
    }
    val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy, HH:mm")
    val date = simpleDateFormat.format(dateAsUtc)

    this?.text = date
}

@BindingAdapter("image_from_bitmap")
fun ImageView.loadImage(imageFromBitmap: Bitmap?) {
    // A null bitmap leaves the current image in place.
    if (imageFromBitmap != null) {
        Glide.with(this)
            .load(imageFromBitmap)
            .into(this)
    }
}


@BindingAdapter(value = ["errorText"])
fun TextInputLayout?.setErrorText(errorText: String?) {
    // A null errorText clears the error.
    this?.error = errorText
}

/**
 * Click adapters under the names the binding classes call them by; each click goes through the
 * same throttling as onClickThrottled.
 */
@BindingAdapter("onClick")
fun View.setOnClick(listener: View.OnClickListener) {
    setDebouncedClickListener { listener.onClick(this) }
}

@BindingAdapter("clickListener")
fun View.setClickListener(listener: View.OnClickListener) = setOnClick(listener)

@BindingAdapter("onClickEditMenu")
fun View.setOnClickEditMenu(listener: View.OnClickListener) = setOnClick(listener)

/** An input hides the keyboard when it loses focus. */
fun TextInputEditText.setupInput() = setClearFocusListener()

/** The same input setup under the name the new-package and payment bindings call. */
fun TextInputEditText.configureInput() = setClearFocusListener()

/** A link text is shown underlined. */
fun TextView.styleAsLink() = setUnderline()

/** Shows errorText on the layout; null clears it. */
fun TextInputLayout?.setError(errorText: String?) = setErrorText(errorText)

@BindingAdapter("imageBitmap")
fun ImageView.setImageBitmap(imageBitmap: Bitmap?) = loadImage(imageBitmap)

@BindingAdapter("imageRes")
fun ImageView.setImageRes(@DrawableRes imageRes: Int?) = setImageResourceId(imageRes)

@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(visibleOrGone: Boolean) = setVisible(visibleOrGone)

@BindingAdapter(value = ["isVisible", "isGone"], requireAll = false)
fun View.setVisible(isVisible: Boolean, isGone: Boolean?) = setVisibleOrHidden(isVisible, isGone)

@BindingAdapter(value = ["textVisible", "isGone"], requireAll = false)
fun TextView.setTextVisible(textVisible: Boolean, isGone: Boolean?) = setVisibleOrHidden(textVisible, isGone)

/** Shows the view when visible is true; otherwise GONE, or INVISIBLE when isGone is exactly false. */
fun visibleOrGone(view: View, visible: Boolean, isGone: Boolean?) = view.setVisibleOrHidden(visible, isGone)

/** Shows the view when visible is true and makes it INVISIBLE otherwise, so it keeps its space. */
fun visibleOrHidden(view: View, visible: Boolean) = view.setVisibleOrHidden(visible, false)
