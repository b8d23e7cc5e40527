/*
 * Holds one TextView label for a RecyclerView row; the field starts null.
 */
package app.click;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView label;
    public TextViewHolder(View view) {
        super(view);
    }
}
