/*
 * Turns a string into a barcode bitmap by handing it to the injected generator. The generator call
 * is picked by the barcode type's ordinal, at a fixed size of 200 wide by 100 high.
 */
package barcode;

import android.graphics.Bitmap;

import kotlin.NoWhenBranchMatchedException;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.send.barcode.BarcodeTypeEnum;


public final class BarcodeRenderer extends BaseViewModel {
    public final int height;
    public final BarcodeGenerator generator;
    public final int width;
    public final int scale = 2;

    public BarcodeRenderer(BarcodeGenerator taggedHolder) {
        this.generator = taggedHolder;
        this.width = 200;
        this.height = 100;
    }

    public final Bitmap render(String str, BarcodeTypeEnum barcodeTypeEnum) {
        Bitmap bitmap;
        int ordinal = barcodeTypeEnum.ordinal();
        int height = this.height;
        int width = this.width;
        BarcodeGenerator taggedHolder = this.generator;
        // Ordinal 0 draws a waybill barcode at the full 200x100. Ordinal 1 draws a pick-up PIN
        // barcode at 100x50, each side divided by scale 2. Any other ordinal throws
        // NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            int scale = this.scale;
            bitmap = taggedHolder.createPickUpPinBarcode(width / scale, height / scale, str);
        } else {
            bitmap = taggedHolder.createWaybillBarcode(width, height, str);
        }
        return bitmap;
    }
}
