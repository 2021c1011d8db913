/*
 * Runs one cluster computation for ClusterManager. In the background it locks the manager's
 * current algorithm and computes clusters from the first float parameter. On the main thread it
 * stores the resulting set in the renderer's handler and signals it.
 */
package map.cluster;

import android.os.AsyncTask;

import java.util.Set;

import algo.LockingAlgorithm;

import runnables.ClusterResult;
import runnables.ClusterRenderer;
import runnables.RenderHandler;

public final class ClusterTask extends AsyncTask {
    public final ClusterManager clusterManager;

    public ClusterTask(ClusterManager clusterManager) {
        this.clusterManager = clusterManager;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        Float[] zoom = (Float[]) params;
        // Read at run time, not construction, so it uses whatever algorithm the manager holds now.
        LockingAlgorithm lockingAlgorithm = this.clusterManager.algorithm;
        lockingAlgorithm.lock();
        try {
            return lockingAlgorithm.computeClusters(zoom[0]);
        } finally {
            lockingAlgorithm.unlock();
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        Set clusters = (Set) result;
        RenderHandler renderHandler = ((ClusterRenderer) this.clusterManager.renderer).renderHandler;
        // Hand the new clusters to the renderer's handler and wake it up
        synchronized (renderHandler) {
            // Replaces any result not yet consumed, so the handler only ever sees the latest
            // clusters.
            renderHandler.nextResult = new ClusterResult(renderHandler.renderer, clusters);
        }
        // Sent after the monitor is released. Message 0 only wakes the handler, which then reads
        // nextResult.
        renderHandler.sendEmptyMessage(0);
    }
}
