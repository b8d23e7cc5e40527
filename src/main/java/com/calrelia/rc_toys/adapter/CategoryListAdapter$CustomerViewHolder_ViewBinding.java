/*
 * Copies the category row's views from an inflated item into a holder, and clears them again on
 * unbind. The constructor looks up each id in the source view and casts the view where a type is
 * needed. A lookup fails if its id is absent.
 */
package com.calrelia.rc_toys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.rc_toys.R;

public class CategoryListAdapter$CustomerViewHolder_ViewBinding implements Unbinder {

    private CategoryListAdapter$CustomerViewHolder target;

    public CategoryListAdapter$CustomerViewHolder_ViewBinding(CategoryListAdapter$CustomerViewHolder target, View source) {
        this.target = target;

        target.cv = Utils.findRequiredView(source, R.id.cv, "field 'cv'");
        target.roundedImage = Utils.findRequiredViewAsType(source, R.id.roundedImage, "field 'roundedImage'", ImageView.class);
        target.catTitle = Utils.findRequiredViewAsType(source, R.id.cat_title, "field 'catTitle'", TextView.class);
    }


    @Override
    public void unbind() {
        final CategoryListAdapter$CustomerViewHolder target = this.target;
        // A second unbind finds target null and throws, so each binding unbinds at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.cv = null;
        target.roundedImage = null;
        target.catTitle = null;

    }
}
