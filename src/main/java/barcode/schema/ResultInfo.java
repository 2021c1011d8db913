/*
 * Carries five text values and two optional Point values, with one shared default instance passed
 * to z0_2.h at class load. Getters return the strings directly. A missing point is replaced with
 * Point.getDefaultInstance() instead of returning null. Its k method follows the same numbered
 * scheme as BarcodeSize, with a MessageBuilder built with 7 for code 5.
 */
package barcode.schema;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ResultInfo extends z0_2 implements y1_2 {
   private int flags;
   private String rawValue;
   private String detailText;
   private String displayValue;
   private Point leftPoint;
   private String formatName;
   private Point rightPoint;
   private static final ResultInfo DEFAULT_INSTANCE;
   private String errorText;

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
         Object[] objArr = new Object[]{"", "", "", "", "", "", "", ""};
         String ans2 = "";
         ResultInfo ans3 = DEFAULT_INSTANCE;
         ans1 = new h2_2(ans3, ans2, objArr);
         break;
      case 3:
         ans1 = new ResultInfo();
         break;
      case 4:
         ans1 = new MessageBuilder(7);
         break;
      case 5:
         ans1 = DEFAULT_INSTANCE;
      }

      return ans1;
   }

   public static ResultInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ResultInfo getSharedInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Point getLeftPoint() {
      // The constructor leaves leftPoint and rightPoint null, so a fresh instance always takes
      // this fallback, in getRightPoint as well.
      Point ans = this.leftPoint;
      if(ans == null) {
         ans = Point.getDefaultInstance();
      }

      return ans;
   }

   public final Point getRightPoint() {
      Point ans = this.rightPoint;
      if(ans == null) {
         ans = Point.getDefaultInstance();
      }

      return ans;
   }

   public final String getDisplayValue() {
      return this.displayValue;
   }

   public final String getFormatName() {
      return this.formatName;
   }

   public final String getErrorText() {
      return this.errorText;
   }

   public final String getDetailText() {
      return this.detailText;
   }

   public final String getRawValue() {
      return this.rawValue;
   }

   static {
      // The default is assigned in this block rather than at its declaration, so this line must
      // come before the z0_2.h call that receives it.
      DEFAULT_INSTANCE = new ResultInfo();
      z0_2.h(ResultInfo.class, DEFAULT_INSTANCE);
   }

   public ResultInfo() {
      rawValue = "";
      displayValue = "";
      formatName = "";
      errorText = "";
      detailText = "";
   }
}
