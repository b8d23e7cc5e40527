/*
 * Runs on whatever executor it is submitted to and returns searchProducts' result as the
 * Callable's value; call never reads mode.
 */
package app.tasks;

import app.sync.ProductSyncTask;

import java.util.concurrent.Callable;

/**
 * The background work of one search on the results screen: the local catalogue is refreshed
 * when it is due or empty, then searched. Mode 1 is the results screen's search.
 */
public final class TaskCallable implements Callable<Boolean> {
    public final int mode;
    public final ProductSyncTask task;

    public TaskCallable(int mode, ProductSyncTask task) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public Boolean call() {
        // Short-circuits, so hasProducts is not called when a refresh is already due.
        if (task.isRefreshNeeded() || !task.hasProducts()) {
            task.refreshDatabase();
        }
        return task.searchProducts();
    }
}
