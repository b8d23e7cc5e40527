/*
 * Reads the autocomplete product list with AppUtils on whatever thread runs the task. It then
 * posts the change to the activity's suggestionAdapter to the UI thread, because adapter changes
 * must happen there.
 */
package notification;

import com.calrelia.rc_toys.ui.productlist.ProductListActivity;
import com.calrelia.rc_toys.util.AppUtils;

import java.util.List;

/**
 * Loads the search suggestions of the results screen off the UI thread and puts them into the
 * screen's suggestion adapter on the UI thread. Mode 8 is the results screen.
 */
public final class SuggestionLoadTask implements Runnable {
    /**
     * Stored only; run does not read it.
     */
    public final int mode;
    public final ProductListActivity activity;

    public SuggestionLoadTask(int mode, ProductListActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        List suggestions = AppUtils.loadAutoCompleteProducts(activity);
        activity.runOnUiThread(() -> {
            // A missing suggestion file leaves the box without suggestions.
            if (suggestions != null) {
                // Clearing first makes the adapter hold exactly the loaded list, with nothing left
                // over from an earlier load.
                activity.suggestionAdapter.clear();
                activity.suggestionAdapter.addAll(suggestions);
                activity.suggestionAdapter.notifyDataSetChanged();
            }
        });
    }
}
