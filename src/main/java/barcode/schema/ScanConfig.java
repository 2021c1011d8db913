/*
 * Holds two stored numbers read through d7_2.a and e7_2.a, nested ImageMetadata, BarcodeSize,
 * ResultInfo, Labels and other sub-values, text labels, collections, a scale factor and a bit set
 * of flags. Sub-value getters return a default whenever their field is null. FormatVerifier and
 * SymbologyVerifier, both named in k's h2_2 array, apply the same nonzero test as getFormat and
 * getSymbology. Apart from k's initState update, setItem is the only method here that changes an
 * existing instance.
 */
package barcode.schema;

import com.google.android.gms.internal.mlkit_vision_barcode.d7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e7_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public final class ScanConfig extends z0_2 implements y1_2 {
   private static final ScanConfig DEFAULT_INSTANCE = new ScanConfig();
   private int flags;
   private int formatType;
   private int symbologyType;
   private ImageMetadata imageMetadata;
   private BarcodeSize barcodeSize;
   private g0_2 formatOptions;
   private Bounds bounds;
   private Corners corners;
   private ScanState scanState;
   private BluetoothCallback preview;
   private ResultInfo resultInfo;
   private Layout layout;
   private Labels labels;
   private double scaleFactor;
   private byte initState = 2;
   private zzdb encoding = zzdb.c;
   private String label = "";
   private g1_2 items;
   private e1_2 intValues;
   private String subLabel;
   private g1_2 extras;
   private boolean enabled;
   private zzdb rawEncoding;

   static {
      z0_2.h(ScanConfig.class, DEFAULT_INSTANCE);
   }

   public ScanConfig() {
      // items and extras end up sharing the one g2_2.V reference, and intValues starts as a1_2.V.
      g2_2 emptyList = (g2_2) (items = g2_2.V);
      intValues = a1_2.V;
      subLabel = "";
      extras = emptyList;
      enabled = true;
      // Field initializers run before the constructor body, so encoding is already zzdb.c here and
      // rawEncoding starts with that same value.
      rawEncoding = encoding;
   }

   public static void setItem(ScanConfig config, int index, Item item) {
      g1_2 items = config.items;
      // When the c field is false, items.b is called with 10 for an empty list or with double the
      // size otherwise, so size 4 gives 8. Its result replaces config.items.
      if(!((j0_2)items).c) {
         int size = items.size();
         config.items = items.b(size == 0 ? 10 : size + size);
      }

      // This reads config.items again rather than the local, so the write reaches the replacement
      // list whenever one was made.
      config.items.set(index, item);
   }

   // Dispatches on the requested operation code.
   @Override
   public final Object k(int code, z0_2 value) {
      // This uses the same scheme as ImageMetadata.k, except that code 5 returns a
      // ScanConfigBuilder.
      int ans = code - 1;
      Object ans1;
      switch(ans) {
      case 0:
         ans1 = Byte.valueOf(this.initState);
         break;
      case 1:
      default:
         byte ans2;
         if(value == null) {
            ans2 = 0;
         } else {
            ans2 = 1;
         }

         this.initState = ans2;
         ans1 = null;
         break;
      case 2:
         Object[] objArr = new Object[]{"", "", FormatVerifier.INSTANCE, "", "", "", SymbologyVerifier.INSTANCE, "", "", "", "", "", "", "", Item.class, "", "", Item.class, "", "", "", "", "", "", "", ""};
         String ans3 = "";
         ScanConfig ans4 = DEFAULT_INSTANCE;
         ans1 = new h2_2(ans4, ans3, objArr);
         break;
      case 3:
         ans1 = new ScanConfig();
         break;
      case 4:
         ans1 = new ScanConfigBuilder();
         break;
      case 5:
         ans1 = DEFAULT_INSTANCE;
      }

      return ans1;
   }

   public static ScanConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final boolean hasFlag2048() {
      // Each hasFlag method tests one bit of flags. With flags at 48, only hasFlag16 and hasFlag32
      // return true.
      return (2048 & this.flags) != 0;
   }

   public final boolean hasFlag16() {
      return (16 & this.flags) != 0;
   }

   public final boolean hasFlag4096() {
      return (4096 & this.flags) != 0;
   }

   public final boolean hasFlag32() {
      return (32 & this.flags) != 0;
   }

   public final boolean hasFlag1024() {
      return (1024 & this.flags) != 0;
   }

   public final boolean hasFlag64() {
      return (64 & this.flags) != 0;
   }

   public final boolean hasFlag128() {
      return (128 & this.flags) != 0;
   }

   public final boolean hasFlag512() {
      return (512 & this.flags) != 0;
   }

   public final boolean hasFlag256() {
      return (256 & this.flags) != 0;
   }

   public final int getFormat() {
      // A result of 0 is reported as 1, so this never returns 0.
      int ans = d7_2.a(this.formatType);
      return ans == 0?1:ans;
   }

   public final int getSymbology() {
      // The 0 to 1 fallback is the same as in getFormat, but it goes through e7_2.a.
      int ans = e7_2.a(this.symbologyType);
      return ans == 0?1:ans;
   }

   public final int getItemsCount() {
      return this.items.size();
   }

   public final g0_2 getFormatSettings() {
      // Like the getters below, this returns the fallback without storing it, so the field stays
      // null until something assigns it.
      g0_2 ans = this.formatOptions;
      if(ans == null) {
         ans = g0_2.m();
      }

      return ans;
   }

   public final ResultInfo getResultInfo() {
      ResultInfo ans = this.resultInfo;
      if(ans == null) {
         ans = ResultInfo.getSharedInstance();
      }

      return ans;
   }

   public final ImageMetadata getImageMetadata() {
      ImageMetadata ans = this.imageMetadata;
      if(ans == null) {
         ans = ImageMetadata.getSharedInstance();
      }

      return ans;
   }

   public final Layout getLayout() {
      Layout ans = this.layout;
      if(ans == null) {
         ans = Layout.getDefaultInstance();
      }

      return ans;
   }

   public final BarcodeSize getBarcodeSize() {
      BarcodeSize ans = this.barcodeSize;
      if(ans == null) {
         ans = BarcodeSize.getSharedInstance();
      }

      return ans;
   }

   public final BluetoothCallback getPreview() {
      BluetoothCallback ans = this.preview;
      if(ans == null) {
         ans = BluetoothCallback.getDefaultInstance();
      }

      return ans;
   }

   public final Bounds getBounds() {
      Bounds ans = this.bounds;
      if(ans == null) {
         ans = Bounds.getDefaultInstance();
      }

      return ans;
   }

   public final ScanState getScanState() {
      ScanState ans = this.scanState;
      if(ans == null) {
         ans = ScanState.getDefaultInstance();
      }

      return ans;
   }

   public final Corners getCorners() {
      Corners ans = this.corners;
      if(ans == null) {
         ans = Corners.getDefaultInstance();
      }

      return ans;
   }

   public final zzdb getEncoding() {
      return this.encoding;
   }

   public final String getLabel() {
      return this.label;
   }

   public final g1_2 getItems() {
      return this.items;
   }
}
