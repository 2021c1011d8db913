/*
 * Passes ScoreRangeMessage's default instance to the v0_2 constructor; ScoreRangeMessage's k and
 * newBuilder produce it.
 */
package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;

/**
 * Builder for ScoreRangeMessage
 */
public final class SettingsMessageBuilder extends v0_2 {
  public SettingsMessageBuilder() {

    super(ScoreRangeMessage.getDefaultInstance());

  }
}
