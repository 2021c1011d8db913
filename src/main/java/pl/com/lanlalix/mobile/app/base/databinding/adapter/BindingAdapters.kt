/*
 * Supplies data-binding adapters that turn view-model values into view state, plus one plain
 * function that picks a drawable for a package status. Data binding calls each adapter for the
 * layout attribute named in its annotation, whenever the bound value changes. Status text goes
 * through StatusEnum by name, while status icons are mapped from PackageStatus directly. Several
 * adapters do nothing on null input, so the view keeps its previous state.
 */
package pl.com.lanlalix.mobile.app.base.databinding.adapter

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import pl.com.lanlalix.mobile.app.base.api.models.responses.Status
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus
import pl.com.lanlalix.mobile.app.base.data.enum_.StatusEnum
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum

import lockersize.LockerSizeView
import listener.FocusChangeListener
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import timber.log.Timber

/**
 * Groups PackageStatus values that share a drawable. Any status not listed, for example
 * READY_TO_SEND, gets ic_ready_to_send_new from the else branch.
 */
fun getStatusIconRes(status: PackageStatus) = when (status) {
    PackageStatus.HANDED_OVER_FOR_DELIVERY_SP,
    PackageStatus.READY_TO_PICK_UP_SP,
    -> R.drawable.locker_icon

    PackageStatus.HANDED_OVER_FOR_DELIVERY_PUDO,
    PackageStatus.READY_TO_PICK_UP,
    PackageStatus.READY_TO_PICK_UP_PUDO,
    PackageStatus.READY_TO_PICK_UP_SUBSTITUTE_POINT,
    PackageStatus.READY_TO_PICK_UP_SUBSTITUTE_POINT_COURIER,
    PackageStatus.EXPIRED_PICKUP,

    PackageStatus.PICKED_UP,
    -> R.drawable.ic_ready_to_pick_up

    PackageStatus.REDIRECTED,
    PackageStatus.RETURNED_TO_SENDER,
    -> R.drawable.ic_returned_to_sender_new

    PackageStatus.RESCHEDULED -> R.drawable.ic_rescheduled_new

    PackageStatus.SELF_PICKUP -> R.drawable.ic_self_pickup_new

    PackageStatus.RECEIVED_IN_DEPOT,
    PackageStatus.IN_TRANSPORT,
    PackageStatus.RECEIVED_FROM_SENDER,
    -> R.drawable.ic_received_from_sender_new

    else -> R.drawable.ic_ready_to_send_new
}

@BindingAdapter("statusText")
fun TextView.getStatusText(status: PackageStatus) {
    // valueOf throws IllegalArgumentException for any name that has no StatusEnum constant. For
    // example, READY_TO_PICK_UP_PUDO has no match, so the text shown is the READY_TO_SEND string.
    val statusEnum = try {
        StatusEnum.valueOf(status.name)
    } catch (e: Exception) {
        StatusEnum.READY_TO_SEND
    }
    text = context.getString(statusEnum.textResId)
}

@BindingAdapter("error")
fun setErrorRes(view: TextInputLayout, @StringRes stringRes: Int?) {
    // A null resource leaves any error already shown in place; it does not clear it.
    if (stringRes != null) {
        view.error = view.context.getString(stringRes)
    }
}

@BindingAdapter("textRes")
fun TextView?.setTextRes(res: Int?) {
    // Null or 0 hides the view with INVISIBLE, so it keeps its layout space. If the ID doesn't
    // resolve, the exception is logged and the visibility stays as it was.
    if (res != null && res != 0) {
        try {
            this?.text = (this?.context?.getString(res))
            this?.isVisible = true
        } catch (e: Resources.NotFoundException) {
            Timber.e(e)
        }
    } else {
        this?.isInvisible = true
    }
}

@BindingAdapter("progressVisible")
fun setProgressVisible(view: ProgressBar, progressVisible: Boolean) {
    view.isVisible = progressVisible
}

@BindingAdapter("progressTint")
fun setProgressTint(progressBar: ProgressBar, colorRes: Int?) {
    if (colorRes != null) {
        progressBar.progressTintList = ColorStateList.valueOf(progressBar.context.getColor(colorRes))
    }
}

@BindingAdapter("goneUnless")
fun setGone(view: View, gone: Boolean) {
    // The view is shown when the flag is true and gone when it is false.
    view.isGone = !gone
}

@BindingAdapter("imageRes")
fun setImageRes(imageView: ImageView, res: Int?) {
    if (res != null) {
        imageView.setImageResource(res)
    }
}

@BindingAdapter("invisibleUnless")
fun setInvisible(view: View, invisible: Boolean) {
    // Unlike goneUnless, the flag is applied directly: true makes the view invisible.
    view.isInvisible = invisible
}

@BindingAdapter("visible", "isGone", requireAll = false)
fun setVisibilityFromState(view: View, visible: Boolean, goneIfNotVisible: Boolean?) {
    // Because requireAll is false, an omitted isGone arrives as null and is treated like true,
    // giving GONE. Only an explicit false gives INVISIBLE.
    view.visibility = when {
        visible -> View.VISIBLE
        goneIfNotVisible != false -> View.GONE
        else -> View.INVISIBLE
    }
}

@BindingAdapter("statusDate")
fun TextView?.setStatusDate(status: Status?) {
    // Starts as the current time, so a missing or unparsable date makes the view show now instead
    // of failing.
    var mStatusUpdatedDate = Date()
    try {
        // The 'Z' is matched as a literal, so the formatter's zone is set to UTC explicitly.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        mStatusUpdatedDate = formatter.parse(status?.date)
    } catch (e: Exception) {
        Timber.e(e)
    }
    // This formatter uses the device's default time zone, so a stored time of 14:30:00Z shows as
    // 15:30 on a device set to UTC+1.
    val sdf = SimpleDateFormat("dd.MM.yyyy, HH:mm")
    val sdf2 = sdf.format(mStatusUpdatedDate)
    this?.text = sdf2
}

/**
 * Overrides the standard android:onClick binding, so every data-bound click goes through the
 * debounced listener.
 */
@BindingAdapter("android:onClick")
fun View.setOnClickThrottled(action: Runnable) {
    setDebouncedClickListener {
        action.run()
    }
}

@BindingAdapter("onFocus")
fun EditText.setFocusListener(enablehasFocus: Boolean) {
    // Only a true value installs the shared FocusChangeListener. A false value leaves whatever
    // listener is already set.
    if (enablehasFocus) {
        onFocusChangeListener = FocusChangeListener
    }
}

@BindingAdapter("lockerSize")
fun setLockerSize(view: LockerSizeView<*>, lockerSize: LockerSizeEnum) {
    view.setLockerSize(lockerSize)
}
