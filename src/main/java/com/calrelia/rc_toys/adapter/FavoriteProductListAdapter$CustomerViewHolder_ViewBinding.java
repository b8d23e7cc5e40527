/*
 * Fills and clears the twelve view fields of a favourite-product holder. The constructor looks up
 * each id in the source view and casts the view to the field's type. A missing id, or a view of
 * another type, stops binding with an error. cardView2 and goToStore are taken as plain views.
 * unbind sets every field to null, so the holder no longer references the row.
 */
package com.calrelia.rc_toys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.rc_toys.R;
import com.google.android.material.card.MaterialCardView;

public class FavoriteProductListAdapter$CustomerViewHolder_ViewBinding implements Unbinder {

    private FavoriteProductListAdapter$CustomerViewHolder target;

    public FavoriteProductListAdapter$CustomerViewHolder_ViewBinding(FavoriteProductListAdapter$CustomerViewHolder target, View source) {
        this.target = target;

        // Each lookup is independent of the others, so adding a view means a new line here and a
        // matching null assignment in unbind.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
        target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", MaterialCardView.class);
        target.cardView2 = Utils.findRequiredView(source, R.id.cardView2, "field 'cardView2'");
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.store = Utils.findRequiredViewAsType(source, R.id.store, "field 'store'", ImageView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
        target.ratingProduct = Utils.findRequiredViewAsType(source, R.id.ratingProduct, "field 'ratingProduct'", AppCompatRatingBar.class);
        target.retingCount = Utils.findRequiredViewAsType(source, R.id.retingCount, "field 'retingCount'", TextView.class);
        target.goToStore = Utils.findRequiredView(source, R.id.goToStore, "field 'goToStore'");
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    }


    @Override
    public void unbind() {
        final FavoriteProductListAdapter$CustomerViewHolder target = this.target;
        // Clearing target before the fields means a repeated unbind throws instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.ivPhoto = null;
        target.cv = null;
        target.cardView2 = null;
        target.tvDiscount = null;
        target.tvName = null;
        target.tvPrice = null;
        target.store = null;
        target.tvOldPrice = null;
        target.ratingProduct = null;
        target.retingCount = null;
        target.goToStore = null;
        target.delete = null;

    }
}
