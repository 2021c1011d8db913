/*
 * Shows a barcode rendered from a string in the launching intent, with a subtitle picked by
 * barcode type and a button that closes the screen. In onCreate the view model renders the source
 * and Glide loads the result into the icon view. If rendering throws, the error is logged and the
 * activity finishes and returns before the title or button is set up.
 */
package pl.com.lanlalix.mobile.app.barcode.ui

import android.os.Bundle
import androidx.activity.viewModels
import barcode.BarcodeRenderer
import com.bumptech.glide.Glide
import app.databinding.BarcodeBindingImpl
import timber.log.Timber
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.barcode.BarcodeTypeEnum

class BarcodeActivity : InjectableActivity(2) {

    companion object {
        const val UNSET = 0
    }

    override val layoutId: Int = R.layout.activity_barcode

    override fun getVariableId(): Int = 65

    private val viewModelLazy by viewModels<BarcodeRenderer>()

    override fun getViewModel(): BaseViewModel = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.getStringExtra("50")
        val barcodeType = intent.getSerializableExtra("51") as BarcodeTypeEnum
        // With no source extra nothing is rendered, but the title and close button are still set.
        source?.let {
            val barcode = try {
                viewModelLazy.render(it, barcodeType)
            } catch (e: Exception) {
                Timber.e(e, "Cannot generate barcode for $source")
                finish()
                return
            }
            Glide
                .with(this)
                .load(barcode)
                .into((binding as BarcodeBindingImpl).iconView)
        }
        (binding as BarcodeBindingImpl).titleView.text = if (barcodeType == BarcodeTypeEnum.SEND_BARCODE) {
            resources.getString(R.string.send_barcode_subtitle)
        } else {
            resources.getString(R.string.pickup_barcode_subtitle)
        }
        (binding as BarcodeBindingImpl).actionButton.setOnClickListener { finish() }
    }
}
