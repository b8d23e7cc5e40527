package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

/**
 * Base for bindings that show a single TextView.
 */
public abstract class ProductTextBaseBinding extends e_2 {
    public final TextView textView;

    public ProductTextBaseBinding(View view, TextView textView) {
        super(view);
        this.textView = textView;
    }
}
