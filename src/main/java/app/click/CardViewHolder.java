package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import recycler.ItemHolder;

/**
 * Card row holder. All three views start null and are filled in after construction.
 */
public final class CardViewHolder extends ItemHolder {
    public MaterialCardView cardView;
    public ImageView image;
    public TextView name;

    public CardViewHolder(View view) {
        super(view);
    }
}
