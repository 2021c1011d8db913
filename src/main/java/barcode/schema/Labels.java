/*
 * Pairs a title with a g1_2 list of entries that starts as g2_2.V, and keeps one default instance
 * passed to z0_2.h at class load. It offers no field getters. Its k method returns the byte 1 for
 * code 1, an h2_2 naming LabelEntry for code 3 and a new Labels for code 4. Code 5 gives a
 * MessageBuilder built with 5, code 6 the default, and any other code null.
 */
package barcode.schema;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class Labels extends z0_2 implements y1_2 {
   private static final Labels DEFAULT_INSTANCE;
   private int flags;
   private String title = "";
   private g1_2 entries = g2_2.V;

   @Override
   public final Object k(int code, z0_2 value) {
      int ans = code - 1;
      Object ans1;
      switch(ans) {
      case 0:
         ans1 = Byte.valueOf((byte)1);
         break;
      case 1:
      default:
         ans1 = null;
         break;
      case 2:
         Object[] objArr = new Object[]{"", "", "", LabelEntry.class};
         String ans2 = "";
         Labels ans3 = DEFAULT_INSTANCE;
         ans1 = new h2_2(ans3, ans2, objArr);
         break;
      case 3:
         ans1 = new Labels();
         break;
      case 4:
         ans1 = new MessageBuilder(5);
         break;
      case 5:
         ans1 = DEFAULT_INSTANCE;
      }

      return ans1;
   }

   public static Labels getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      DEFAULT_INSTANCE = new Labels();
      z0_2.h(Labels.class, DEFAULT_INSTANCE);
   }
}
