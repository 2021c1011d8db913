/*
 * Passes SettingsMessage's default instance to the v0_2 constructor; SettingsMessage.k and
 * newBuilder return instances of it.
 */
package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;

/**
 * Builder for SettingsMessage
 */
public final class SettingsMessageBuilderImpl extends v0_2 {

  public SettingsMessageBuilderImpl() {

    super(SettingsMessage.getDefaultInstance());

  }

}
