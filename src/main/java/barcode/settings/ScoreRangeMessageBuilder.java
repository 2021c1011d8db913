/*
 * Passes ScoreRangeListMessage's default instance to v0_2; ScoreRangeListMessage.k and newBuilder
 * return instances of it.
 */
package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;

public final class ScoreRangeMessageBuilder extends v0_2 {
  public ScoreRangeMessageBuilder() {

    super(ScoreRangeListMessage.getDefaultInstance());

  }

}
