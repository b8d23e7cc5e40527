/*
 * Holds the views of one favourite-product row, together with the data-binding object it was
 * inflated from. The constructor passes the binding's root to RecyclerView and then fills the
 * annotated fields through ButterKnife, so every field is set once construction ends.
 */
package com.calrelia.rc_toys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelia.rc_toys.R;
import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public class FavoriteProductListAdapter$CustomerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.cv)
    MaterialCardView cv;
    @BindView(R.id.cardView2)
    View cardView2;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.store)
    ImageView store;
    @BindView(R.id.tvOldPrice)
    TextView tvOldPrice;
    @BindView(R.id.ratingProduct)
    AppCompatRatingBar ratingProduct;
    @BindView(R.id.retingCount)
    TextView retingCount;
    @BindView(R.id.goToStore)
    View goToStore;
    @BindView(R.id.delete)
    ImageView delete;

    /**
     * Kept so the adapter can set the product and flush pending bindings on each bind.
     */
    public final ViewDataBinding binding;

    public FavoriteProductListAdapter$CustomerViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        ButterKnife.bind(this, binding.getRoot());
        this.binding = binding;
    }
}
