/*
 * Binder stub for the maps map-ready callback. When the GoogleMap binder arrives, it sets up the
 * map for SelectPointActivity: the binder is wrapped in GoogleMapProxy and b0_2 and stored on the
 * activity. It then registers the my-location-button, camera-move-started, camera-idle and
 * map-click listeners through numbered transactions, each passed inside its k6 wrapper. Next it
 * builds the cluster manager, swaps in PudoMarkerRenderer and applies the night style when n1_2.m
 * holds. Finally it selects the initial point, requests location permission or loads points. Any
 * RemoteException is rethrown as RuntimeRemoteException.
 */
package app.maps.bridge;

import android.content.res.Resources;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n1_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import k6.r_2;
import k6.s_2;
import k6.u_2;

import kotlinx.coroutines.v_2;

import app.async.a0_2;

import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.CameraIdleListener;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.LocationPermissionCallback;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.PudoMarkerRenderer;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity;
import pl.com.lanlalix.mobile.app.release.R;

import app.scanner2.b0_2;

public abstract class MapReadyCallbackStub extends f6.a_2 {
    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean b(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // A null binder leaves wrapped null. Otherwise a GoogleMapProxy returned by
            // queryLocalInterface is reused, and a remote binder gets a new proxy built around it.
            IBinder binder = data.readStrongBinder();
            GoogleMapProxy wrapped;
            if (binder == null) {
                wrapped = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                if (localInterface instanceof GoogleMapProxy) {
                    wrapped = (GoogleMapProxy) localInterface;
                } else {
                    wrapped = new GoogleMapProxy(binder);
                }
            }
            k6.l_2 mapReadyCallback = (k6.l_2) this;
            // googleMapInstance is passed directly to the cluster manager, renderer, callbacks and
            // styling below. The listener registrations instead re-read the googleMap field and
            // are skipped if it is null.
            b0_2 googleMapInstance = new b0_2(wrapped);
            SelectPointActivity selectPointActivity = (SelectPointActivity) mapReadyCallback.a;
            selectPointActivity.googleMap = googleMapInstance;
            LocationPermissionCallback myLocationButtonCallback = new LocationPermissionCallback(selectPointActivity);
            // Transaction 37 registers the my-location button click listener
            try {
                GoogleMapProxy googleMapProxyObject = (GoogleMapProxy) googleMapInstance.T;
                r_2 myLocationButtonClickWrapper = new r_2(myLocationButtonCallback);
                // Each registration builds a request parcel with d(), writes the wrapper into it
                // with f6.b_2.b, and sends it with y() under the transaction code; no reply is
                // read.
                Parcel boolToParcel = googleMapProxyObject.d();
                f6.b_2.b(boolToParcel, myLocationButtonClickWrapper);
                googleMapProxyObject.y(boolToParcel, 37);
            } catch (RemoteException ex) {
                // The exception is rethrown unchecked, so a failed registration propagates out of
                // b() instead of returning false.
                throw new RuntimeRemoteException(ex);
            }
            b0_2 googleMap = selectPointActivity.googleMap;
            // uiSettings is null when googleMap is null or r() returns null; in that case
            // transaction 18 is skipped.
            e.t_2 uiSettings = googleMap != null ? googleMap.r() : null;
            if (uiSettings != null) {
                try {
                    UiSettingsProxy uiSettingsProxyObject = (UiSettingsProxy) uiSettings.T;
                    Parcel boolToParcel = uiSettingsProxyObject.d();
                    // The single int argument of transaction 18 on the UI settings delegate is 0.
                    boolToParcel.writeInt(0);
                    uiSettingsProxyObject.y(boolToParcel, 18);
                } catch (RemoteException ex) {
                    throw new RuntimeRemoteException(ex);
                }
            }
            // The cluster manager is created here, so the null checks on clusterManager further
            // down pass. x() then hands it to the map.
            selectPointActivity.clusterManager = new pa.d_2(selectPointActivity, googleMapInstance);
            b0_2 googleMap2 = selectPointActivity.googleMap;
            if (googleMap2 != null) {
                googleMap2.x(selectPointActivity.clusterManager);
            }
            b0_2 googleMap3 = selectPointActivity.googleMap;
            if (googleMap3 != null) {
                // CameraMoveStartedStub later reads this a0_2's field T as the activity and field
                // U as the map.
                a0_2 cameraMoveStartedCallback = new a0_2(11, selectPointActivity, googleMapInstance);
                // Transaction 96 registers the camera move started listener
                try {
                    GoogleMapProxy googleMapProxyObject3 = (GoogleMapProxy) googleMap3.T;
                    s_2 cameraMoveStartedWrapper = new s_2(cameraMoveStartedCallback);
                    Parcel boolToParcel = googleMapProxyObject3.d();
                    f6.b_2.b(boolToParcel, cameraMoveStartedWrapper);
                    googleMapProxyObject3.y(boolToParcel, 96);
                } catch (RemoteException ex) {
                    throw new RuntimeRemoteException(ex);
                }
            }
            b0_2 googleMap4 = selectPointActivity.googleMap;
            if (googleMap4 != null) {
                // CameraIdleListener receives the activity and map directly, and is reached
                // through k6.t_2 when CameraIdleStub gets code 1.
                CameraIdleListener cameraIdleListener = new CameraIdleListener(selectPointActivity, googleMapInstance);
                // Transaction 99 registers the camera idle listener
                try {
                    GoogleMapProxy googleMapProxyObject4 = (GoogleMapProxy) googleMap4.T;
                    k6.t_2 cameraIdleListenerWrapper = new k6.t_2(cameraIdleListener);
                    Parcel boolToParcel = googleMapProxyObject4.d();
                    f6.b_2.b(boolToParcel, cameraIdleListenerWrapper);
                    googleMapProxyObject4.y(boolToParcel, 99);
                } catch (RemoteException ex) {
                    throw new RuntimeRemoteException(ex);
                }
            }
            b0_2 googleMap5 = selectPointActivity.googleMap;
            if (googleMap5 != null) {
                // This is a second LocationPermissionCallback for the same activity; MapClickStub
                // reaches the activity through it.
                LocationPermissionCallback mapClickCallback = new LocationPermissionCallback(selectPointActivity);
                // Transaction 28 registers the map click listener
                try {
                    GoogleMapProxy googleMapProxyObject5 = (GoogleMapProxy) googleMap5.T;
                    u_2 mapClickListenerWrapper = new u_2(mapClickCallback);
                    Parcel boolToParcel = googleMapProxyObject5.d();
                    f6.b_2.b(boolToParcel, mapClickListenerWrapper);
                    googleMapProxyObject5.y(boolToParcel, 28);
                } catch (RemoteException ex) {
                    throw new RuntimeRemoteException(ex);
                }
            }
            pa.d_2 clusterManager = selectPointActivity.clusterManager;
            if (clusterManager == null) {
                k9_2.s("clusterManager");
                throw null;
            }
            // The item-click callback is stored both on the manager (b0) and on the current
            // renderer (p). The renderer swap below can then reattach it from b0 after clearing p.
            LocationPermissionCallback clusterItemClickCallback = clusterManager.b0 = new LocationPermissionCallback(selectPointActivity);
            ((ra.l_2) clusterManager.W).p = clusterItemClickCallback;
            // yf.b_2 is installed by g() as it is when it is already a qa.f_2; otherwise it is
            // wrapped in a new qa.f_2 first.
            yf.b_2 algorithm = new yf.b_2();
            if ((Object) algorithm instanceof qa.f_2) {
                clusterManager.g((qa.f_2) (Object) algorithm);
            } else {
                clusterManager.g(new qa.f_2(algorithm));
            }
            pa.d_2 clusterManager2 = selectPointActivity.clusterManager;
            if (clusterManager2 == null) {
                k9_2.s("clusterManager");
                throw null;
            }
            pa.d_2 clusterManager3 = selectPointActivity.clusterManager;
            if (clusterManager3 == null) {
                k9_2.s("clusterManager");
                throw null;
            }
            // The renderer receives the activity, the map instance and the same cluster manager it
            // is installed into.
            ra.l_2 renderer = new PudoMarkerRenderer(selectPointActivity, googleMapInstance, clusterManager3);
            // Detach the current renderer and its marker collections before switching to the new one
            ((ra.l_2) clusterManager2.W).p = null;
            // a() is called on the manager's U and T collections before the old renderer's marker
            // collections are cleared.
            clusterManager2.U.a();
            clusterManager2.T.a();
            // The old renderer's cluster manager reference c leads to its item (T) and cluster (U)
            // marker collections, whose fields e, c and d are set to null.
            pa.d_2 rendererClusterManager = ((ra.l_2) clusterManager2.W).c;
            sa.a_2 itemMarkers = rendererClusterManager.T;
            itemMarkers.e = null;
            itemMarkers.c = null;
            itemMarkers.d = null;
            sa.a_2 clusterMarkers = rendererClusterManager.U;
            clusterMarkers.e = null;
            clusterMarkers.c = null;
            clusterMarkers.d = null;
            // The new renderer is installed and e() is called on it. Then b0 is copied into its p,
            // since p on the old renderer was nulled above, and f() runs last.
            clusterManager2.W = renderer;
            renderer.e();
            ra.a_2 currentRenderer = clusterManager2.W;
            ((ra.l_2) currentRenderer).p = clusterManager2.b0;
            clusterManager2.f();
            // The night style is loaded only when n1_2.m returns true for the activity; otherwise
            // no style transaction is sent.
            if (n1_2.m(selectPointActivity)) {
                InputStream inputStream = selectPointActivity.getResources().openRawResource(R.raw.map_style_night);
                m6.c_2 mapStyleOptions;
                try {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // The raw resource is copied in 1024-byte chunks until read returns -1. Only
                    // the count actually read is written, so a short last chunk adds no stale
                    // buffer bytes.
                    byte[] buffer = new byte[1024];
                    try {
                        while (true) {
                            int read = inputStream.read(buffer, 0, 1024);
                            if (read == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                    } finally {
                        // Both streams go to v_2.h in finally, so this runs even when a read or
                        // write throws.
                        v_2.h(inputStream);
                        v_2.h(outputStream);
                    }
                    byte[] bytes = outputStream.toByteArray();
                    // The copied bytes are decoded as UTF-8 into the style string given to m6.c_2.
                    String style = new String(bytes, "UTF-8");
                    mapStyleOptions = new m6.c_2(style);
                } catch (IOException ex) {
                    // An IOException from reading or decoding becomes Resources.NotFoundException,
                    // with the cause's text in the message.
                    throw new Resources.NotFoundException("Failed to read resource 2131820550: " + ex);
                }
                try {
                    GoogleMapProxy googleMapProxyObject6 = (GoogleMapProxy) googleMapInstance.T;
                    Parcel boolToParcel = googleMapProxyObject6.d();
                    // Unlike the listener registrations, transaction 91 uses w() and gets a reply
                    // parcel. Its int is read and the parcel is recycled afterwards.
                    f6.b_2.c(boolToParcel, mapStyleOptions);
                    Parcel boolToParcelNoException = googleMapProxyObject6.w(boolToParcel, 91);
                    boolToParcelNoException.readInt();
                    boolToParcelNoException.recycle();
                } catch (RemoteException ex) {
                    throw new RuntimeRemoteException(ex);
                }
            }
            SelectPointDto selectPointDto = selectPointActivity.initialPoint;
            // A preselected point is handed to the view model before the location decision below.
            if (selectPointDto != null) {
                selectPointActivity.getViewModel().selectPoint(selectPointDto);
            }
            // Permission is requested only when settings enable location and shouldUseUserLocation
            // is true. Otherwise loadPoints runs only when there is no initial point.
            if (selectPointActivity.getViewModel().settings.locationEnabled && ((Boolean) selectPointActivity.shouldUseUserLocation.getValue()).booleanValue()) {
                // Fine and coarse location are both requested in one call to permissionLauncher.a.
                selectPointActivity.permissionLauncher.a(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            } else if (selectPointActivity.initialPoint == null) {
                selectPointActivity.getViewModel().loadPoints();
            }
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
