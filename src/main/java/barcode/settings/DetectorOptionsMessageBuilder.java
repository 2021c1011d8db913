/*
 * Passes ModelInfoMessage's default instance to the v0_2 constructor; ModelInfoMessage.k and
 * newBuilder hand out instances of it.
 */
package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;

/**
 * Builder for ModelInfoMessage
 */
public final class DetectorOptionsMessageBuilder extends v0_2 {
  public DetectorOptionsMessageBuilder() {

    super(ModelInfoMessage.getDefaultInstance());

  }

}
