/*
 * Wires a ProductListAdapter$ProductViewHolder to its item layout: the constructor looks up each
 * id in the source view and stores the result in the holder, and unbind later clears those same
 * fields. The holder is referenced until unbind, so each instance binds one holder and can release
 * it only once.
 */
package com.calrelia.rc_toys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.rc_toys.R;

public class ProductListAdapter$ProductViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind; null afterwards marks the bindings as released.
     */
    private ProductListAdapter$ProductViewHolder target;

    /**
     * Eleven required lookups; any id missing from the item layout throws at bind time and names
     * the field.
     */
    public ProductListAdapter$ProductViewHolder_ViewBinding(ProductListAdapter$ProductViewHolder target, View source) {
        this.target = target;

        // cv is cast-checked as an androidx CardView, so the layout must use that class or a
        // subclass of it.
        target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
        // Each lookup both finds the view by id and checks its class; a view of the wrong class
        // fails here, just like a missing id.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.store = Utils.findRequiredViewAsType(source, R.id.store, "field 'store'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
        target.ratingProduct = Utils.findRequiredViewAsType(source, R.id.ratingProduct, "field 'ratingProduct'", AppCompatRatingBar.class);
        target.retingCount = Utils.findRequiredViewAsType(source, R.id.retingCount, "field 'retingCount'", TextView.class);
        // goToStore accepts any View type, so it has no cast check.
        target.goToStore = Utils.findRequiredView(source, R.id.goToStore, "field 'goToStore'");
        target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
    }


    @Override
    public void unbind() {
        final ProductListAdapter$ProductViewHolder target = this.target;
        // Unbind works once: a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so a second call hits the check
        // above.
        this.target = null;


        // Nulling every view field lets the holder drop its row views; the binding field is left
        // as it is.
        target.cv = null;
        target.ivPhoto = null;
        target.tvDiscount = null;
        target.tvName = null;
        target.store = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.ratingProduct = null;
        target.retingCount = null;
        target.goToStore = null;
        target.favorite = null;

    }
}
