/*
 * Builds a CameraInstance from a context, config and use-case set, rethrowing
 * CameraUnavailableException as InitializationException so callers handle a single checked
 * exception type.
 */
package app.camera.factory;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

import app.async.CameraInstance;

import app.camera.config.CameraConfig;

public final class CameraFactory {

    public static CameraInstance createCamera(Context mContext, CameraConfig config, LinkedHashSet useCases)
            throws InitializationException {
        try {
            return new CameraInstance(mContext, config, useCases);
        } catch (CameraUnavailableException e) {
            // The camera failure is kept as the cause, so its stack trace stays visible.
            throw new InitializationException(e);
        }
    }
}
