/*
 * A full-screen activity that shows a waybill as a barcode image. On create it reads the waybill
 * from the intent extra "15". It has the view model's generator render the waybill at the view
 * model's barcode width and height, and Glide loads the result into the image view. The close
 * button finishes the activity.
 */
package pl.com.lanlalix.mobile.app.details.ui

import android.os.Bundle
import barcode.SendBarcodeViewModel
import com.bumptech.glide.Glide
import databinding.ActivitySendBarcodeBinding
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.release.R

class SendBarcodeActivity : BaseActivity() {
    override fun getVariableId(): Int = 57
    override val layoutId: Int = R.layout.activity_send_barcode
    override val viewModelClass: Class<SendBarcodeViewModel> = SendBarcodeViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra no barcode is generated; the screen still opens, and only the close
        // button does anything.
        intent.getStringExtra("15")?.let { waybill ->
            with(viewModel) {
                Glide.with(this@SendBarcodeActivity)
                        .load(
                                barcodeGenerator.generate(
                                        waybill,
                                        barcodeWidth,
                                        barcodeHeight
                                )
                        )
                        .into(binding.imageViewSendBarcode)
            }
        }

        binding.buttonCloseSendBarcode.setOnClickListener {
            finish()
        }
    }

    companion object {
        const val DEFAULT_ID: Int = 0
    }
}
