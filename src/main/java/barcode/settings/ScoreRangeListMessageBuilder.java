/*
 * Passes DetectorOptionsMessage's default instance to v0_2; DetectorOptionsMessage hands out
 * instances of it as its builder.
 */
package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;

public final class ScoreRangeListMessageBuilder extends v0_2 {
  public ScoreRangeListMessageBuilder() {

    super(DetectorOptionsMessage.getDefaultInstance());

  }

}
