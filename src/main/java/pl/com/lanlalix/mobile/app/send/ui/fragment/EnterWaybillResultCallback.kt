/*
 * Handles the two activity-result callbacks of EnterWaybillFragment: a scanner result writes the
 * returned code into the fragment's view model, while a camera permission answer either launches
 * the scanner through the fragment's own launcher or shows a denial message. Granting permission
 * therefore leads into the scanner branch.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.ui.activity.BarcodeScannerActivity

/**
 * Request type 0 handles the barcode scanner result, any other value the camera permission result.
 */
class EnterWaybillResultCallback<T>(
    private val fragment: EnterWaybillFragment,
    private val requestType: Int
) : ActivityResultCallback<T> {

    override fun onActivityResult(result: T) {
        when (requestType) {
            0 -> {
                val activityResult = result as ActivityResult
                // Cancelled scans and results without data change nothing.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activityResult.data?.let { data ->
                        val scannedCode = data.getStringExtra("15")
                        // A missing extra becomes an empty string, and barcodeScanned is still set
                        // to true, so observers fire even without a code.
                        fragment.viewModel.barcodeText = scannedCode ?: ""
                        fragment.viewModel.barcodeScanned.value = true
                    }
                }
            }
            else -> {
                val granted = result as Boolean
                // Logs only when a Timber tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.d("Camera permission result: $granted")
                }
                if (granted) {
                    val intent = Intent(fragment.activity, BarcodeScannerActivity::class.java)
                    fragment.barcodeScannerLauncher.launch(intent)
                } else {
                    (fragment.activity as BaseActivity).showMessage(R.string.camera_permission_denied_snackbar)
                }
            }
        }
    }
}
