package barcode.schema;

import com.google.android.gms.internal.mlkit_vision_barcode.e7_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;

public final class SymbologyVerifier implements c1_2 {
   public static final SymbologyVerifier INSTANCE = new SymbologyVerifier();

   @Override
   public final boolean a(int number) {
      return e7_2.a(number) != 0;
   }
}
