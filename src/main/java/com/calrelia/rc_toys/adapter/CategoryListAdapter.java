/*
 * Shows a list of categories in a RecyclerView, with one inflated row per category.
 * onCreateViewHolder inflates the row, binds its views with ButterKnife and stores the root view
 * in the holder. onBindViewHolder loads the category picture with Glide, sets the title and
 * attaches a click listener built from the category. Each bound root view is also kept in
 * attachedViews, which grows as distinct views are bound.
 */
package com.calrelia.rc_toys.adapter;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.Category;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import base.BaseActivity;
import di.AppComponent;

import app.click.ClickActionListener;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CategoryListAdapter extends RecyclerView.Adapter {
    public final BaseActivity activity;
    public final List categories;
    public final ArrayList attachedViews;
    public final SharedPreferences.Editor prefsEditor;

    /**
     * The activity's application must be a ConApplication, because the app component is read from
     * it.
     */
    public CategoryListAdapter(BaseActivity activity, List categories) {
        this.activity = activity;
        this.categories = categories;
        attachedViews = new ArrayList();
        AppComponent appComponent = ((ConApplication) activity.getApplication()).appComponent;
        appComponent.sharedPreferencesProvider.get();
        prefsEditor = (SharedPreferences.Editor) appComponent.editorProvider.get();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_item, parent, false);
        CategoryListAdapter$CustomerViewHolder viewHolder = new CategoryListAdapter$CustomerViewHolder(itemView);
        // The holder does not bind itself, so this call fills cv, roundedImage and catTitle before
        // rootView is set and the holder is returned.
        ButterKnife.bind(viewHolder, itemView);
        viewHolder.rootView = itemView;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryListAdapter$CustomerViewHolder customerViewHolder = (CategoryListAdapter$CustomerViewHolder) holder;
        final Category category = (Category) categories.get(position);
        RequestManager requestManager = Glide.with(customerViewHolder.itemView.getContext());
        RequestBuilder requestBuilder = requestManager.load(category.getCategoryPictureUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        requestBuilder.into(customerViewHolder.roundedImage);
        // A new listener is built on every bind, so a recycled holder's card acts on the category
        // now at this position.
        customerViewHolder.cv.setOnClickListener(new ClickActionListener(0, CategoryListAdapter.this, category));
        customerViewHolder.catTitle.setText(category.getName());
        // Rebinds of recycled holders record their view only once.
        if (!attachedViews.contains(customerViewHolder.rootView)) {
            attachedViews.add(customerViewHolder.rootView);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested.
        return categories != null ? categories.size() : 0;
    }


}
