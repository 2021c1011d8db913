/*
 * Holds model information: two zzdb formats, a name and a label, scale and center floats, and a
 * mode. Defaults are set in the constructor, and a bitmask is updated by the two format setters.
 * The static block creates the shared default instance and passes it to z0_2.h. k hands out that
 * instance, new messages, DetectorOptionsMessageBuilder or an h2_2, and newBuilder casts what the
 * default instance's c returns to DetectorOptionsMessageBuilder.
 */
package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public final class ModelInfoMessage extends z0_2 implements y1_2 {
  /**
   * Bit 2 marks primaryFormat as set and bit 8 marks secondaryFormat; no other bit is set in this
   * class.
   */
  private int presenceBits;
  private zzdb primaryFormat;
  private String name;
  private zzdb secondaryFormat;
  private float scaleX;
  private float scaleY;
  private float centerX;
  private float centerY;
  private int mode;
  private String label;

  public ModelInfoMessage() {
    this.primaryFormat = zzdb.c;
    this.name = "";
    this.secondaryFormat = zzdb.c;
    this.scaleX = 0.25f;
    this.scaleY = 0.25f;
    this.centerX = 0.5f;
    this.centerY = 0.85f;
    this.mode = 1;
    this.label = "";
  }


  @Override
  public final Object k(int method, z0_2 arg) {
    // Uses the same shifted mapping as the other messages: 1 gives byte 1, 3 an h2_2, 4 a new
    // ModelInfoMessage, 5 a DetectorOptionsMessageBuilder, 6 the default instance, and anything
    // else null.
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
            ""
        };
        String info = "";

        return new h2_2(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new ModelInfoMessage();
      case 4:
        return new DetectorOptionsMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static DetectorOptionsMessageBuilder newBuilder() {
    return (DetectorOptionsMessageBuilder) DEFAULT_INSTANCE.c();
  }

  public static ModelInfoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ModelInfoMessage DEFAULT_INSTANCE;

  static {
    ModelInfoMessage ModelInfoMessage = new ModelInfoMessage();
    DEFAULT_INSTANCE = ModelInfoMessage;
    z0_2.h(ModelInfoMessage.class, ModelInfoMessage);
  }

  public static void setSecondaryFormat(ModelInfoMessage instance, zzdb value) {
    // A null value fails here with NullPointerException, before presenceBits changes, so the bit
    // never marks a null field.
    value.getClass();
    instance.presenceBits |= 8;
    instance.secondaryFormat = value;
  }

  public static void setPrimaryFormat(ModelInfoMessage instance, zzdb value) {
    value.getClass();
    instance.presenceBits |= 2;
    instance.primaryFormat = value;
  }

}
