/*
 * Checks a number against the known modes and is the one verifier named in BarcodeSize's h2_2
 * array.
 */
package barcode.schema;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;

public final class ModeVerifier implements c1_2 {
   public static final ModeVerifier INSTANCE = new ModeVerifier();

   // Only the numbers 0, 1 and 2 map to a known mode.
   @Override
   public final boolean a(int number) {
      byte ans;
      switch(number) {
      case 0:
         ans = 1;
         break;
      case 1:
         ans = 2;
         break;
      case 2:
         ans = 3;
         break;
      default:
         ans = 0;
      }

      // This is the same 0, 1, 2 to 1, 2, 3 mapping as BarcodeSize.getUnitKind, so 3 yields 0 and
      // is rejected.
      int ans1 = ans;
      return ans1 != 0;
   }
}
