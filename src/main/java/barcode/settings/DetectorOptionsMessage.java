/*
 * Holds a detector configuration record: scalar fields whose defaults are set in the constructor,
 * a bitmask of set fields updated by the static setters, and a nested ScoreRangeListMessage. The
 * static block builds one shared default instance and passes it to z0_2.h. k returns that
 * instance, a fresh message, a builder or an h2_2, depending on the code it receives. newBuilder
 * starts from the default instance and casts the result to ScoreRangeListMessageBuilder, whose
 * constructor wraps this class's default instance.
 */
package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public final class DetectorOptionsMessage extends z0_2 implements y1_2 {
  /**
   * setFormat ORs in 2 and setRanges ORs in 32; no other bit is set anywhere in this class, so a
   * fresh message has 0 here.
   */
  private int presenceBits;
  private String name;
  private zzdb format;
  private int maxResults;
  private float minConfidence;
  private float threshold;
  private b3_2 trackerConfig;
  private d1_2 scores;
  private int mode;
  private int width;
  private int height;
  private int depth;
  private ScoreRangeListMessage ranges;

  /**
   * Fields not assigned here (trackerConfig, ranges, presenceBits) keep their Java defaults of
   * null and 0.
   */
  public DetectorOptionsMessage() {
    this.name = "";
    this.format = zzdb.c;
    this.maxResults = 10;
    this.minConfidence = 0.5f;
    this.threshold = 0.05f;
    this.scores = t0_2.V;
    this.mode = 1;
    this.width = 320;
    this.height = 4;
    this.depth = 2;
  }


  @Override
  public final Object k(int method, z0_2 arg) {
    // Codes are shifted by one. Method 1 yields the byte 1, 3 an h2_2, 4 a new message, 5 a new
    // builder and 6 the default instance. Method 2 and any other value fall to null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        };
        String info = "";

        return new h2_2(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new DetectorOptionsMessage();
      case 4:
        return new ScoreRangeListMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static ScoreRangeListMessageBuilder newBuilder() {
    return (ScoreRangeListMessageBuilder) DEFAULT_INSTANCE.c();
  }

  public static DetectorOptionsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final DetectorOptionsMessage DEFAULT_INSTANCE;

  static {
    // The default instance must exist before z0_2.h receives it, so it is assigned first.
    DetectorOptionsMessage DetectorOptionsMessage = new DetectorOptionsMessage();
    DEFAULT_INSTANCE = DetectorOptionsMessage;
    z0_2.h(DetectorOptionsMessage.class, DetectorOptionsMessage);
  }


  public static void setFormat(DetectorOptionsMessage instance, zzdb value) {
    // getClass throws NullPointerException on a null value before the bit or the field changes, so
    // a failed call leaves the message as it was.
    value.getClass();
    instance.presenceBits |= 2;
    instance.format = value;
  }

  public static void setRanges(DetectorOptionsMessage instance, ScoreRangeListMessage value) {
    instance.ranges = value;
    instance.presenceBits |= 32;
  }

}
