package app.click;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * Row holder whose label starts null and must be assigned after construction.
 */
public final class TextViewHolder extends ItemHolder {
    public TextView label;
    public TextViewHolder(View view) {
        super(view);
    }
}
