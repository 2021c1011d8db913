/*
 * Coordinates clustering of map items. Items live in a LockingAlgorithm, a grid algorithm over a
 * pre-cluster algorithm. A ClusterTask computes clusters off the main thread, and a
 * ClusterRenderer draws them. Camera idle triggers a recluster when the camera's T value changes,
 * and cluster() replaces any running task with a new one. Algorithm access is wrapped in the
 * algorithm's own lock, while the manager's write lock guards the task swap.
 */
package map.cluster;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Collection;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.listeners.ListenerClient;
import app.listeners.ListenerSet;
import app.scanner2.TaggedHolder;

import callbacks.CameraIdleListener;
import callbacks.CompletionListener;
import callbacks.FilterListener;

import requests.PendingRequest;

import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.LocationPermissionCallback;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity;

import algo.GridAlgorithm;
import algo.LockingAlgorithm;
import algo.PreClusterAlgorithm;

import runnables.ClusterRenderer;
import runnables.Renderer;

public final class ClusterManager implements CameraIdleListener, FilterListener, CompletionListener {
    /**
     * Read by each ClusterTask when it runs, so a swap in setAlgorithm affects tasks started
     * afterwards.
     */
    public LockingAlgorithm algorithm;
    public final ListenerSet clusterCache;
    public ClusterTask clusterTask;
    public LocationPermissionCallback listener;
    /**
     * Null until the first camera idle, which therefore always triggers a recluster.
     */
    public CameraPosition lastCameraPosition = null;
    public final ListenerSet markerCache;
    public final TaggedHolder map;
    public Renderer renderer;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final ListenerClient algorithmHolder;

    public ClusterManager(SelectPointActivity context, TaggedHolder map) {
        this.algorithmHolder = new ListenerClient(map);
        this.map = map;
        this.markerCache = new ListenerSet(this.algorithmHolder);
        this.clusterCache = new ListenerSet(this.algorithmHolder);
        this.renderer = new ClusterRenderer(context, map, this);
        // Wrapped in LockingAlgorithm so background tasks and item edits can share it through lock
        // and unlock.
        this.algorithm = new LockingAlgorithm(new GridAlgorithm(new PreClusterAlgorithm()));
        // Created up front so the first cluster() call has a task to cancel.
        this.clusterTask = new ClusterTask(this);
        ((ClusterRenderer) this.renderer).initialize();
    }

    @Override
    public final void onCameraIdle() {
        // The renderer hears about the idle before any recluster is started.
        if (this.renderer instanceof CameraIdleListener) {
            ((CameraIdleListener) this.renderer).onCameraIdle();
        }
        this.map.getCameraPosition();
        // Only a change in T reclusters. For example, panning with T unchanged leaves the current
        // clusters in place.
        if (this.lastCameraPosition == null || this.lastCameraPosition.T != this.map.getCameraPosition().T) {
            this.lastCameraPosition = this.map.getCameraPosition();
            cluster();
        }
    }

    /**
     * Changes the items only. Nothing is redrawn until cluster() runs.
     */
    public final void addItems(Collection items) {
        LockingAlgorithm algorithm = this.algorithm;
        algorithm.lock();
        try {
            algorithm.addItems(items);
        } finally {
            algorithm.unlock();
        }
    }

    public final void clearItems() {
        LockingAlgorithm algorithm = this.algorithm;
        algorithm.lock();
        try {
            algorithm.clearItems();
        } finally {
            algorithm.unlock();
        }
    }

    public final void cluster() {
        this.lock.writeLock().lock();
        try {
            // An AsyncTask cancelled before finishing does not reach onPostExecute, so a stale
            // result cannot overwrite a newer one.
            this.clusterTask.cancel(true);
            // An AsyncTask instance runs only once, so each recluster needs a fresh one.
            this.clusterTask = new ClusterTask(this);
            ClusterTask clusterTask = this.clusterTask;
            Float[] fArr = new Float[1];
            fArr[0] = Float.valueOf(this.map.getCameraPosition().T);
            // The thread-pool executor lets an old and a new task overlap, and the algorithm lock
            // serializes their work.
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fArr);
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    public final void setAlgorithm(LockingAlgorithm algorithm) {
        // The new algorithm is locked before it is published, so a task that picks it up waits
        // until the old items are copied in.
        algorithm.lock();
        try {
            LockingAlgorithm oldAlgorithm = this.algorithm;
            this.algorithm = algorithm;
            if (oldAlgorithm != null) {
                oldAlgorithm.lock();
                try {
                    algorithm.addItems(oldAlgorithm.getItems());
                } finally {
                    oldAlgorithm.unlock();
                }
            }
        } finally {
            algorithm.unlock();
        }
        // Called after both locks are released. The new task would otherwise block on the
        // algorithm lock.
        cluster();
    }

    @Override
    public final void addMarker(PendingRequest marker) {
        // Marker handling is delegated to algorithmHolder, which is also shared by both caches.
        this.algorithmHolder.dispatchCompletion(marker);
    }

    @Override
    public final boolean removeMarker(PendingRequest marker) {
        return this.algorithmHolder.dispatchFilter(marker);
    }
}
