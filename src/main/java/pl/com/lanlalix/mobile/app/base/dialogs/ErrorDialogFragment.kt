/*
 * Shows an error message in a Material alert dialog built from the dialog_error layout, with one
 * button that dismisses it. onCreateDialog inflates the layout, checks that the button, image and
 * subtitle views exist, fills the subtitle from the "msg" argument and wires the button. onStart
 * then sizes the window to its content and clears the window background.
 */
package pl.com.lanlalix.mobile.app.base.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.android.material.button.MaterialButton

import pl.com.lanlalix.mobile.app.release.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener

class ErrorDialogFragment : DialogFragment() {


    /**
     * Runs after the dialog exists, so the window is available. Wrap-content sizing and a
     * transparent background let the inflated layout's own shape show instead of the default
     * dialog frame.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The tree count check skips the debug call when no Timber tree is planted.
        if (Timber.treeCount > 0) Timber.d("dialog Error dialog created");
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onCreateDialog throws IllegalStateException if the fragment is not attached to an
        // activity.
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            // Get the layout inflater.
            val inflater = requireActivity().layoutInflater

            val view = inflater.inflate(R.layout.dialog_error, null, false)

            val dialogButton: MaterialButton? = view.findViewById(R.id.dialog_button)
            val dialogImage: ImageView? = view.findViewById(R.id.dialog_image)
            val subtitleText: TextView? = view.findViewById(R.id.dialog_subtitle)

            // After this check throws for any missing view, the compiler smart-casts all three
            // views to non-null for the code below.
            if (null == dialogButton || null == dialogImage || null == subtitleText) {
                // Report the first view that is missing from the layout
                val missingId = when {
                    dialogButton == null -> R.id.dialog_button
                    dialogImage == null -> R.id.dialog_image
                    else -> R.id.dialog_subtitle
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            // Set the layout for the dialog.
            builder.setView(view as LinearLayout)

            //obsluga responsa
            val bundle = arguments
            // The subtitle is replaced only when "msg" is present and its string form is not the
            // literal "error". Otherwise the layout's own subtitle text stays.
            if (bundle != null) {
                val `object`: Any? = bundle.getSerializable("msg")
                if (`object` != null && `object`.toString() != "error") {
                    subtitleText.text = `object`.toString()
                }
            }

            // The dismiss goes through the debounced listener, so rapid repeated taps are not all
            // handled.
            dialogButton.setDebouncedClickListener {
                dialog?.dismiss()
            }

            // Create the AlertDialog object and return it.
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
