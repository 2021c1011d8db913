/*
 * Combines a DetectorOptionsMessage (model) and a ModelInfoMessage (config) in one message, and
 * marks each in presenceBits when its static setter runs. The shared default instance is created
 * statically and passed to z0_2.h. k returns it, fresh instances, SettingsMessageBuilderImpl or an
 * h2_2, and newBuilder casts the default instance's c result to SettingsMessageBuilderImpl.
 */
package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

/**
 * Message holding detector options and model info.
 */
public final class SettingsMessage extends z0_2 implements y1_2 {
  /**
   * setModel sets bit 1 and setConfig sets bit 2; both fields start as null with their bits clear.
   */
  private int presenceBits;
  private DetectorOptionsMessage model;
  private ModelInfoMessage config;

  public SettingsMessage() {
  }


  @Override
  public final Object k(int method, z0_2 arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[]{
            "",
            "",
            ""
        };
        String info = "";

        return new h2_2(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new SettingsMessage();
      case 4:
        return new SettingsMessageBuilderImpl();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static SettingsMessageBuilderImpl newBuilder() {
    return (SettingsMessageBuilderImpl) DEFAULT_INSTANCE.c();
  }

  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stores the passed message by reference, so later changes to that object show through this
   * message.
   */
  public static void setModel(SettingsMessage instance, DetectorOptionsMessage value) {
    instance.model = value;
    instance.presenceBits |= 1;
  }

  public static void setConfig(SettingsMessage instance, ModelInfoMessage value) {
    instance.config = value;
    instance.presenceBits |= 2;
  }

  private static final SettingsMessage DEFAULT_INSTANCE;

  static {
    SettingsMessage SettingsMessage = new SettingsMessage();
    DEFAULT_INSTANCE = SettingsMessage;
    z0_2.h(SettingsMessage.class, SettingsMessage);
  }

}
