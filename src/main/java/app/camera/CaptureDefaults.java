package app.camera;

import android.util.Size;

/**
 * Holds a default camera config.
 */
public final class CaptureDefaults {

    /**
     * Default config with a 640x480 size option and two further preset options.
     */
    public static final androidx.camera.core.impl.a0_2
            DEFAULT_CONFIG = configBuilder();
    /**
     * Runs once at class load; all three options are set before the options object is wrapped into
     * the config.
     */
    private static androidx.camera.core.impl.a0_2 configBuilder() {
        Size size = new Size(640, 480);
        OptionsBuilder builder = new OptionsBuilder(1);
        androidx.camera.core.impl.b_2 sizeOption = androidx.camera.core.impl.e0_2.l;
        androidx.camera.core.impl.m0_2 options = builder.options;
        options.m(sizeOption, size);
        options.m(androidx.camera.core.impl.f1_2.s, 1);
        options.m(androidx.camera.core.impl.e0_2.h, 0);
        return new androidx.camera.core.impl.a0_2(androidx.camera.core.impl.p0_2.a(options));
    }
}
