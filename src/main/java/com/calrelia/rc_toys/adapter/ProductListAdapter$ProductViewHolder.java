/*
 * Holds the views of one product row for the list adapter; the annotated fields stay null until
 * ProductListAdapter$ProductViewHolder_ViewBinding fills them from the item view.
 */
package com.calrelia.rc_toys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;

import com.calrelia.rc_toys.R;

import androidx.recyclerview.widget.RecyclerView;

public class ProductListAdapter$ProductViewHolder extends RecyclerView.ViewHolder {
    /**
     * The fields are package-private because the binding class in the same package writes them
     * directly.
     */
    @BindView(R.id.cv)

    CardView cv;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;

    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.store)
    ImageView store;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvOldPrice)
    TextView tvOldPrice;
    @BindView(R.id.ratingProduct)
    AppCompatRatingBar ratingProduct;
    @BindView(R.id.retingCount)
    TextView retingCount;
    @BindView(R.id.goToStore)

    View goToStore;

    @BindView(R.id.favorite)
    ImageView favorite;

    /**
     * The constructor never sets binding, so it stays null unless other code assigns it.
     */
    public ViewDataBinding binding;

    public ProductListAdapter$ProductViewHolder(View itemView) {
        super(itemView);

    }
}
