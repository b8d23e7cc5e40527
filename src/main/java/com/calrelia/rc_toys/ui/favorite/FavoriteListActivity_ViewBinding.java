/*
 * Binds the five views of FavoriteListActivity to their layout ids and releases them again. Each
 * constructor looks the views up under a root view and writes them into the activity's fields, and
 * unbind clears those fields once.
 */
package com.calrelia.rc_toys.ui.favorite;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.rc_toys.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public class FavoriteListActivity_ViewBinding implements Unbinder {
    private FavoriteListActivity target;

    /**
     * Uses the window's decor view as the root, so the whole activity layout is searched.
     */
    public FavoriteListActivity_ViewBinding(FavoriteListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception naming the field if the id is missing or the view has a
     * different type, so a layout change that drops one of these ids breaks the screen at bind
     * time.
     */
    public FavoriteListActivity_ViewBinding(FavoriteListActivity target, View source) {
        this.target = target;

        // The quoted strings only label the field in that failure message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.rvFavorite = Utils.findRequiredViewAsType(source, R.id.rvFavorite, "field 'rvFavorite'", RecyclerView.class);
        target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
        target.btnBrowse = Utils.findRequiredViewAsType(source, R.id.btnBrowse, "field 'btnBrowse'", MaterialButton.class);
    }

    /**
     * Clears the target reference before the views, so a second call finds it null and throws.
     */
    @Override
    public void unbind() {
        FavoriteListActivity target = this.target;
        // Bindings can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even if the activity object outlives its
        // window.
        target.toolbar = null;
        target.collapsingToolbarLayout = null;
        target.rvFavorite = null;
        target.flipper = null;
        target.btnBrowse = null;
    }
}
