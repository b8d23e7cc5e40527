/*
 * Serves as both an ActivityResultCallback and a LiveData Observer, with presenter holding
 * whichever object the role needs. Each callback casts presenter to one fixed type, so an instance
 * must be registered only where its presenter has that type.
 */
package handlers;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.calrelia.rc_toys.ui.notification.NotificationPermissionActivity;
import com.calrelia.rc_toys.ui.productlist.ProductListActivity;

import java.util.List;

/**
 * One handler for three roles, chosen by mode. 19: the answer to the notification permission
 * request of a NotificationPermissionActivity; when granted, the app's topic is subscribed. 20:
 * an observer of the search results that hands each list to a ProductListActivity. 21: the
 * listener of a ProductSyncTask, holding the ProductListPresenter it reports to.
 */
public final class ActivityResultHandler implements ActivityResultCallback, Observer {
    /**
     * Stored but not consulted by either callback here.
     */
    public final int mode;
    public final Object presenter;

    public ActivityResultHandler(int mode, Object presenter) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(Object granted) {
        // Boolean.TRUE.equals treats a null or non-Boolean result as not granted, so nothing is
        // subscribed then.
        if (Boolean.TRUE.equals(granted)) {
            NotificationPermissionActivity activity = (NotificationPermissionActivity) presenter;
            // The package name is used as the topic.
            activity.subscribeTopic(1, activity.getPackageName());
        }
    }

    /**
     * Each emission is cast to List and passed to onProductsLoaded; a presenter of any type other
     * than ProductListActivity throws ClassCastException here.
     */
    @Override
    public void onChanged(Object products) {
        ((ProductListActivity) presenter).onProductsLoaded((List) products);
    }
}
