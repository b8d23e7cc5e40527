/*
 * Binding for the sub-category holder, which keeps no view fields. The constructor only checks
 * that the source has a LinearLayout with id subCategory, failing otherwise, and then records the
 * holder. unbind clears that record and throws if called twice.
 */
package com.calrelia.rc_toys.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.rc_toys.R;

public class SubCategoryListAdapter$CustomerViewHolder_ViewBinding implements Unbinder {

    private SubCategoryListAdapter$CustomerViewHolder target;

    public SubCategoryListAdapter$CustomerViewHolder_ViewBinding(SubCategoryListAdapter$CustomerViewHolder target, View source) {
        Utils.findRequiredViewAsType(source, R.id.subCategory, "field 'subCategory'", LinearLayout.class);
        this.target = target;
    }


    @Override
    public void unbind() {
        final SubCategoryListAdapter$CustomerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    }
}
