// Stand-in for the map renderer that Google Play services loads into the Maps SDK
// (com.google.android.gms:play-services-maps is served and used for real; the renderer module it
// asks Play services for is not on this host). install() hands the SDK a headless renderer in the
// slot it keeps for the loaded one: map fragments get an empty view and a map that draws nothing
// but keeps its camera (moves, zooms, bounds) and its markers' positions and tags, so the app's map
// code, the cluster manager and the ready callbacks run as on a device.
package mapsrenderer;

import android.graphics.Point;
import android.os.IInterface;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.internal.zzca;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public final class HeadlessMapRenderer {
    private HeadlessMapRenderer() {
    }

    /** Makes the Maps SDK use the headless renderer (the SDK keeps the loaded renderer in zzca). */
    public static void install() {
        try {
            Field creator = zzca.class.getDeclaredField("zzc");
            creator.setAccessible(true);
            creator.set(null, part(zzf.class, new Part()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One renderer object: a map, a marker, a camera-update factory, a fragment, ... */
    private static final class Part {
        CameraPosition camera = new CameraPosition(new LatLng(52.0, 19.0), 6f, 0f, 0f);
        LatLng position;
        Object tag;
        Object map;
    }

    private static <T> T part(Class<T> type, Part state) {
        return type.cast(Proxy.newProxyInstance(HeadlessMapRenderer.class.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer(type, state, proxy, method, args == null ? new Object[0] : args)));
    }

    private static Object answer(Class<?> type, Part state, Object self, Method method, Object[] args) throws Exception {
        String name = method.getName();
        Class<?> returns = method.getReturnType();
        switch (name) {
            case "asBinder": return null;
            case "equals": return self == args[0];
            case "hashCode": return System.identityHashCode(self);
            case "toString": return type.getSimpleName() + "@" + System.identityHashCode(self);
            case "getMapAsync": // the fragment's map is ready at once: the callback gets it
                if (state.map == null) state.map = part(IGoogleMapDelegate.class, new Part());
                ((zzar) args[0]).zzb((IGoogleMapDelegate) state.map);
                return null;
            case "getMap":
                if (state.map == null) state.map = part(IGoogleMapDelegate.class, new Part());
                return state.map;
            case "onCreateView":
                return ObjectWrapper.wrap(new FrameLayout(((LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0])).getContext()));
            case "isReady": return true;
            case "getMaxZoomLevel": return 21f;
            case "getMinZoomLevel": return 2f;
            case "toScreenLocation": return ObjectWrapper.wrap(new Point());
            default: break;
        }
        if (type.getSimpleName().equals("ICameraUpdateFactoryDelegate")) return ObjectWrapper.wrap(cameraUpdate(name, args));
        if (args.length >= 1 && args[0] instanceof IObjectWrapper && ObjectWrapper.unwrap((IObjectWrapper) args[0]) instanceof UnaryOperator) {
            state.camera = moved(ObjectWrapper.unwrap((IObjectWrapper) args[0]), state.camera); // moveCamera, animateCamera*
            return null;
        }
        if (args.length == 1 && args[0] != null && method.getParameterTypes()[0] == type && returns == boolean.class) return self == args[0];
        if (args.length == 1 && args[0] instanceof LatLng && returns == void.class) { state.position = (LatLng) args[0]; return null; }
        if (args.length == 1 && args[0] instanceof IObjectWrapper && returns == void.class) { state.tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null; }
        if (returns == CameraPosition.class) return state.camera;
        if (returns == LatLng.class) return state.position != null ? state.position : state.camera.target;
        if (returns == VisibleRegion.class) {
            LatLngBounds world = new LatLngBounds(new LatLng(-85, -180), new LatLng(85, 179.999));
            return new VisibleRegion(world.southwest, new LatLng(world.southwest.latitude, world.northeast.longitude),
                    new LatLng(world.northeast.latitude, world.southwest.longitude), world.northeast, world);
        }
        if (returns == IObjectWrapper.class) return ObjectWrapper.wrap(args.length == 0 ? state.tag : new Object());
        if (IInterface.class.isAssignableFrom(returns)) { // a marker, the projection, the UI settings, ...
            Part part = new Part();
            if (args.length == 1 && args[0] instanceof MarkerOptions) part.position = ((MarkerOptions) args[0]).getPosition();
            return part(returns, part);
        }
        if (returns == String.class) return "m" + System.identityHashCode(self);
        if (returns == List.class) return new ArrayList<>();
        if (returns == boolean.class) return false;
        if (returns == int.class) return args.length == 0 ? System.identityHashCode(self) : 0;
        if (returns == float.class) return 0f;
        if (returns == double.class) return 0d;
        if (returns == long.class) return 0L;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static CameraPosition moved(Object update, CameraPosition camera) {
        return ((UnaryOperator<CameraPosition>) update).apply(camera);
    }

    /** A camera update as the change it makes to the camera. */
    private static UnaryOperator<CameraPosition> cameraUpdate(String name, Object[] args) {
        switch (name) {
            case "newCameraPosition": return c -> (CameraPosition) args[0];
            case "newLatLng": return c -> new CameraPosition((LatLng) args[0], c.zoom, c.tilt, c.bearing);
            case "newLatLngZoom": return c -> new CameraPosition((LatLng) args[0], (Float) args[1], c.tilt, c.bearing);
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize": return c -> new CameraPosition(((LatLngBounds) args[0]).getCenter(), c.zoom, c.tilt, c.bearing);
            case "zoomIn": return c -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing);
            case "zoomOut": return c -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing);
            case "zoomTo": return c -> new CameraPosition(c.target, (Float) args[0], c.tilt, c.bearing);
            case "zoomBy":
            case "zoomByWithFocus": return c -> new CameraPosition(c.target, c.zoom + (Float) args[0], c.tilt, c.bearing);
            default: return c -> c;
        }
    }
}
