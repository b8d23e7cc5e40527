/*
 * Caches an offer card's views so binding skips repeated lookups; OffersAdapter.onCreateViewHolder
 * fills every field right after construction.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public MaterialCardView cardView;
    public ImageView image;
    public TextView name; 
    public TextView price;
    public TextView store;
    public ProductViewHolder(View view) {
        super(view);
    }
}
