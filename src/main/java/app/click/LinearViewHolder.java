/*
 * Holds a single LinearLayout container for one RecyclerView row; the field starts null.
 */
package app.click;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public LinearViewHolder(View view) {
        super(view);
    }
}
