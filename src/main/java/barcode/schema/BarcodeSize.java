/*
 * Holds three text dimensions and a stored unit number behind read-only getters, with one shared
 * default instance passed to z0_2.h when the class loads. Its k method answers numbered requests,
 * and the array it passes to h2_2 names ModeVerifier.INSTANCE. That verifier accepts the same
 * numbers getUnitKind maps without falling back.
 */
package barcode.schema;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class BarcodeSize extends z0_2 implements y1_2 {
   private int flags;
   private int unitKind;
   private static final BarcodeSize DEFAULT_INSTANCE;
   private String width;
   private String height;
   private String depth;

   @Override
   public final Object k(int code, z0_2 value) {
      // Codes are shifted down by one before the switch. Code 1 returns the constant byte 1, code
      // 4 a fresh instance, code 5 a MessageBuilder built with 10 and code 6 the shared default.
      // Code 2 and any code outside 1 to 6 return null.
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
         Object[] objArr = new Object[]{"", "", ModeVerifier.INSTANCE, "", "", ""};
         String ans2 = "";
         BarcodeSize ans3 = DEFAULT_INSTANCE;
         ans1 = new h2_2(ans3, ans2, objArr);
         break;
      case 3:
         ans1 = new BarcodeSize();
         break;
      case 4:
         ans1 = new MessageBuilder(10);
         break;
      case 5:
         ans1 = DEFAULT_INSTANCE;
      }

      return ans1;
   }

   public static BarcodeSize getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static BarcodeSize getSharedInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // The field has no initializer, so it must be assigned here before z0_2.h on the next line
      // receives it, or that call would get null.
      DEFAULT_INSTANCE = new BarcodeSize();
      z0_2.h(BarcodeSize.class, DEFAULT_INSTANCE);
   }

   /**
    * Every dimension starts as an empty string, so a fresh instance never returns null from these
    * getters.
    */
   public BarcodeSize() {
      width = "";
      height = "";
      depth = "";
   }

   public final String getWidth() {
      return this.width;
   }

   public final String getDepth() {
      return this.depth;
   }

   public final String getHeight() {
      return this.height;
   }

   // Maps the stored number 0, 1, 2 to kind 1, 2, 3; anything else falls back to 1.
   public final int getUnitKind() {
      byte ans;
      switch(this.unitKind) {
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

      int ans1 = ans;
      if(ans1 == 0) {
         ans1 = 1;
      }

      return ans1;
   }
}
