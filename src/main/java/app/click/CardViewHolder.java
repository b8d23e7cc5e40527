/*
 * Holds the card, image and name views of one RecyclerView row; the code that fills these public
 * fields is not in this file.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public MaterialCardView cardView;
    public ImageView image;
    public TextView name;

    public CardViewHolder(View view) {
        super(view);
    }
}
