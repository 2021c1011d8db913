/*
 * Turns a parcel value into a barcode bitmap. Each public method takes a syntax from the
 * configuration map held since construction and passes it with its placeholder to createBarcode.
 * createBarcode substitutes the value, encodes the text as CODE 128 at the requested size and
 * paints the module matrix pixel by pixel. Encoding failures leave it as a WriterException that no
 * method declares.
 */
package barcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import app.data.PreferencesStorage;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;

/**
 * Draws the CODE 128 barcodes of a parcel: the waybill of a parcel to be sent and the pick-up PIN
 * of a parcel waiting at a shop. The text encoded comes from a syntax in the configuration, with
 * "[WAYBILL]" or "[PICK_UP_PIN]" replaced by the value.
 */
public final class BarcodeGenerator {
    public final PreferencesStorage sharedPrefsHelper;
    /**
     * The configuration map as read when this generator was built.
     */
    public final ConfigurationMap configurationMap;

    public BarcodeGenerator(PreferencesStorage sharedPrefsHelper) {
        this.sharedPrefsHelper = sharedPrefsHelper;
        this.configurationMap = sharedPrefsHelper.getConfigurationMap();
    }

    /**
     * Uses the pick-up PIN syntax; with no configuration map the syntax passed on is null.
     */
    public final Bitmap createPickUpPinBarcode(int width, int height, String value) {
        String syntax;
        ConfigurationMap configurationMap = this.configurationMap;
        if (configurationMap != null) {
            syntax = configurationMap.getZabkaBarcodeGenerationSyntax();
            return BarcodeGenerator.createBarcode(width, height, syntax, "[PICK_UP_PIN]", value);
        }
        syntax = null;
        return BarcodeGenerator.createBarcode(width, height, syntax, "[PICK_UP_PIN]", value);
    }

    public final Bitmap createWaybillBarcode(int width, int height, String value) {
        String syntax;
        ConfigurationMap configurationMap = this.configurationMap;
        if (configurationMap != null) {
            syntax = configurationMap.getBarcodeGenerationSyntax();
            return BarcodeGenerator.createBarcode(width, height, syntax, "[WAYBILL]", value);
        }
        syntax = null;
        return BarcodeGenerator.createBarcode(width, height, syntax, "[WAYBILL]", value);
    }

    public static Bitmap createBarcode(int width, int height, String syntax, String placeholder, String value) {
        try {
            // Every occurrence of the placeholder is replaced, e.g. syntax "A[WAYBILL]B" with
            // value "12" gives "A12B".
            String content = syntax != null ? syntax.replace(placeholder, value) : null;
            BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;
            BitMatrix matrix;
            try {
                matrix = new MultiFormatWriter().encode(content, barcodeFormat, width, height);
            }
            catch (WriterException e) {
                throw e;
            }
            catch (Exception e) {
                // Wrapping any other failure means encoding fails with a single exception type.
                throw new WriterException(e);
            }
            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();
            // The pixels follow the matrix's size, not the requested width and height, row by row:
            // row y starts at y * matrixWidth, so with width 200 row 3 starts at index 600.
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                int offset = y * matrixWidth;
                for (int x = 0; x < matrixWidth; x++) {
                    // black for set modules, white otherwise
                    pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            // The stride of matrixWidth matches that row layout.
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            return bitmap;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Never returns. The cast to E is unchecked, so a checked exception is rethrown unchanged
     * without a throws clause; callers write throw sneakyThrow(...) only so the compiler sees the
     * method end.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
