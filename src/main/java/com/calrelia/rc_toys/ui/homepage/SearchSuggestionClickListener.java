/*
 * Copies the tapped suggestion's text into the search view and submits it as the query.
 */
package com.calrelia.rc_toys.ui.homepage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class SearchSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final HomePageActivity activity;

    public SearchSuggestionClickListener(HomePageActivity homePageActivity) {
        this.activity = homePageActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The row view must be a TextView. Passing true submits the query at once.
        this.activity.searchView.setQuery(((TextView) view).getText(), true);
    }
}
