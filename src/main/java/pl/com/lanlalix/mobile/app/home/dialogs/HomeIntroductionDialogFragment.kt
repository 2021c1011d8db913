/*
 * Shows an introduction dialog built from the dialog_home_introduction layout inside an
 * AlertDialog. onCreateDialog inflates the layout, checks that the button, animation, subtitle and
 * title views exist, makes the button dismiss the dialog and returns the built dialog. onStart
 * then sizes the dialog window to its content and keeps the soft keyboard hidden. Creation throws
 * when the fragment has no activity or when a required view is absent.
 */
package pl.com.lanlalix.mobile.app.home.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import pl.com.lanlalix.mobile.app.release.R

class HomeIntroductionDialogFragment : DialogFragment() {
    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateDialog, so the window exists here; the safe calls skip sizing
        // if there is no dialog.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            val inflater = requireActivity().layoutInflater
            // Inflated with no parent because the view is handed to the builder with setView
            // below.
            val view = inflater.inflate(R.layout.dialog_home_introduction, null, false)
            // Every view of the layout is required; the id of the first missing one is reported
            var missingId = R.id.dialog_button
            val dialogButton = ViewBindings.findChildViewById<Button>(view, R.id.dialog_button)
            if (dialogButton != null) {
                // missingId moves to the next id before each lookup, so if, say, the subtitle
                // lookup fails, it still holds R.id.dialog_subtitle when the exception is built.
                missingId = R.id.dialog_image
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.dialog_image) != null) {
                    missingId = R.id.dialog_subtitle
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.dialog_subtitle) != null) {
                        missingId = R.id.dialog_title
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.dialog_title) != null) {
                            // The cast requires the layout's root to be a LinearLayout; any other
                            // root type throws ClassCastException.
                            val root = view as LinearLayout
                            // The dialog property is read at click time, so the tap closes
                            // whichever dialog this fragment currently shows.
                            dialogButton.setDebouncedClickListener {
                                dialog?.dismiss()
                            }
                            builder.setView(root)
                            return@let builder.create()
                        }
                    }
                }
            }
            // getResourceName returns the full package:type/entry name, which makes the error
            // message name the missing view.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
