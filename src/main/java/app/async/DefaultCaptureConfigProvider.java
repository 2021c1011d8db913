package app.async;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.util.ArrayMap;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;
import androidx.camera.core.impl.b1_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.f1_2;
import androidx.camera.core.impl.h1_2;
import androidx.camera.core.impl.m0_2;
import androidx.camera.core.impl.n0_2;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.q_2;
import androidx.camera.core.impl.s_2;
import androidx.camera.core.impl.v_2;
import androidx.camera.core.impl.y0_2;

import options.CaptureOptionsBuilder;
import quirk.DeviceQuirks;
import quirk.PreviewTonemapQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/** Provides the default use case config for a given capture type. */
public final class DefaultCaptureConfigProvider implements h1_2 {

    public final DisplayInfoProvider displayInfo;

    public DefaultCaptureConfigProvider(Context context) {
        displayInfo = DisplayInfoProvider.getInstance(context);
    }

    @Override
    public final v_2 a(UseCaseConfigFactory$CaptureType captureType, int captureMode) {
        m0_2 afState = m0_2.b();
        final LinkedHashSet stabilizationModes = new LinkedHashSet<>();
        final q_2 lesQSelector = new q_2();
        ArrayList surfaceOneKeys = new ArrayList<>();
        final ArrayList implOptionsFor = new ArrayList<>();
        final ArrayList physicalOptionIDs = new ArrayList<>();
        final ArrayList nonRepeatingDeferrableSurfaces = new ArrayList<>();

        // Branches on enum ordinal, so reordering the CaptureType constants changes the mapping.
        // Ordinal 0 gives 5 when captureMode is 2, else 1. Ordinals 1 and 2 give 1, ordinal 3
        // gives 3, and any other ordinal leaves c unchanged.
        switch (captureType.ordinal()) {
            case 1:
            case 2:
                lesQSelector.c = 1;
                break;

            case 0:
                lesQSelector.c = (captureMode == 2) ? 5 : 1;

                break;
            case 3:
                lesQSelector.c = 3;
                break;
        }

        // The tonemap option is added only for PREVIEW and only when the device reports
        // PreviewTonemapQuirk.
        if (captureType == UseCaseConfigFactory$CaptureType.PREVIEW) {
            if ((PreviewTonemapQuirk) DeviceQuirks.get(PreviewTonemapQuirk.class) != null) {
                CaptureOptionsBuilder builder = new CaptureOptionsBuilder(1);

                builder
                        .setOption(CaptureRequest.TONEMAP_MODE, 2);

                lesQSelector.c(builder.build());
            }
        }

        // The lists passed here are still empty; only lesQSelector contributes content.
        afState.m(
                f1_2.o,
                new y0_2(
                        new ArrayList<>(stabilizationModes),
                        surfaceOneKeys,
                        implOptionsFor,
                        nonRepeatingDeferrableSurfaces,
                        physicalOptionIDs,
                        lesQSelector.d(),
                        null));
        afState.m(f1_2.q, SessionConfigUnpacker.INSTANCE);

        final HashSet captureConfigs = new HashSet<>();
        m0_2 defaultConfigBuilder = m0_2.b();
        final ArrayList cameraCaptureResultInfos = new ArrayList<>();
        b1_2 apiCaptureOptions = n0_2.c();

        int repeatingStreamId = -1;

        // Unlike the first switch, ordinal 0 with any captureMode other than 2 gives 2 here, not
        // 1. Ordinals outside 0 to 3 keep -1.
        switch (captureType.ordinal()) {
            case 0:
                repeatingStreamId = (captureMode == 2) ? 5 : 2;
                break;

            case 1:
            case 2:
                repeatingStreamId = 1;
                break;
            case 3:
                repeatingStreamId = 3;
                break;
        }

        Object templateKey = s_2.h;
        b1_2 emptyTags = b1_2.b;
        // Copy the tags into a fresh bundle
        ArrayMap tagMap = new ArrayMap<>();
        for (String key : (Set<String>) apiCaptureOptions.b()) {
            tagMap.put(key, apiCaptureOptions.a(key));
        }

        afState.m(
                f1_2.p,
                new s_2(
                        new ArrayList<>(captureConfigs),
                        p0_2.a(defaultConfigBuilder),
                        repeatingStreamId,
                        cameraCaptureResultInfos,
                        false,
                        new b1_2(tagMap),
                        null));

        // IMAGE_CAPTURE gets its own unpacker; every other type shares the generic one.
        afState.m(
                f1_2.r,
                captureType == UseCaseConfigFactory$CaptureType.IMAGE_CAPTURE
                        ? ImageCaptureOptionUnpacker.INSTANCE : CaptureOptionUnpacker.INSTANCE);

        if (captureType == UseCaseConfigFactory$CaptureType.PREVIEW) {
            afState.m(e0_2.m, this.displayInfo.getPreviewSize());
        }

        // Rotation is read from the display on each call, so each config reflects the rotation at
        // build time.
        afState.m(e0_2.i, this.displayInfo.getDisplay().getRotation());

        return p0_2.a(afState);
    }
}
