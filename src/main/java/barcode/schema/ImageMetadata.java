/*
 * Carries a title, subtitle, detail text, an optional e0_2 value and four g1_2 collections, with
 * one shared default passed to z0_2.h at class load. Unlike the messages whose code 1 always
 * yields 1, its k method keeps a mutable initState byte. Code 1 reads that byte and code 2
 * overwrites it. The array given to h2_2 names BarcodeSize among its classes.
 */
package barcode.schema;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ImageMetadata extends z0_2 implements y1_2 {
   private static final ImageMetadata DEFAULT_INSTANCE = new ImageMetadata();
   private int flags;
   private e0_2 transform;
   /**
    * Starts at 2, a value k can never write back, since it only stores 0 or 1.
    */
   private byte initState = 2;
   private String title = "";
   private String subtitle = "";
   private g1_2 tagsA = g2_2.V;
   /**
    * Field initializers run in textual order, so tagsB, tagsC and tagsD each copy the one before.
    * All four start as the same g2_2.V reference.
    */
   private g1_2 tagsB = tagsA;
   private g1_2 tagsC = tagsB;
   private g1_2 tagsD = tagsC;
   private String detail = "";

   static {
      z0_2.h(ImageMetadata.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object k(int code, z0_2 value) {
      int ans = code - 1;
      Object ans1;
      switch(ans) {
      case 0:
         ans1 = Byte.valueOf(this.initState);
         break;
      case 1:
      default:
         byte ans2;
         // Code 2 and any code outside 1 to 6, such as 0 or 9, land here. A null value stores 0
         // and anything else stores 1.
         if(value == null) {
            ans2 = 0;
         } else {
            ans2 = 1;
         }

         this.initState = ans2;
         ans1 = null;
         break;
      case 2:
         Object[] objArr = new Object[]{"", "", "", "", "", g0_2.class, "", BarcodeSize.class, "", "", d0_2.class, ""};
         String ans3 = "";
         ImageMetadata ans4 = DEFAULT_INSTANCE;
         ans1 = new h2_2(ans4, ans3, objArr);
         break;
      case 3:
         ans1 = new ImageMetadata();
         break;
      case 4:
         ans1 = new MessageBuilder(8);
         break;
      case 5:
         ans1 = DEFAULT_INSTANCE;
      }

      return ans1;
   }

   public static ImageMetadata getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ImageMetadata getSharedInstance() {
      return DEFAULT_INSTANCE;
   }

   public final e0_2 getOptions() {
      e0_2 ans = this.transform;
      // The fallback from e0_2.m() is returned on each call but not stored, so transform stays
      // null.
      if(ans == null) {
         ans = e0_2.m();
      }

      return ans;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final g1_2 getTagsD() {
      return this.tagsD;
   }

   public final g1_2 getTagsB() {
      return this.tagsB;
   }

   public final g1_2 getTagsA() {
      return this.tagsA;
   }

   public final g1_2 getTagsC() {
      return this.tagsC;
   }
}
