/*
 * Map item contract exposing position, title, snippet and a boxed Float z-index.
 */
package map.cluster;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getSnippet();

    String getTitle();

    Float getZIndex();
}
