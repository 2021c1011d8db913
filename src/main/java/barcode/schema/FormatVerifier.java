/*
 * Accepts a number exactly when d7_2.a maps it to nonzero, the same test ScanConfig.getFormat uses
 * before falling back to 1.
 */
package barcode.schema;

import com.google.android.gms.internal.mlkit_vision_barcode.d7_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;

public final class FormatVerifier implements c1_2 {
   public static final FormatVerifier INSTANCE = new FormatVerifier();

   @Override
   public final boolean a(int number) {
      return d7_2.a(number) != 0;
   }
}
