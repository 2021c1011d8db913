/*
 * Read-only view of a map cluster: its items, their count and position.
 */
package map.cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    Collection<T> getItems();

    int getClusterSize();

    LatLng getPosition();
}
