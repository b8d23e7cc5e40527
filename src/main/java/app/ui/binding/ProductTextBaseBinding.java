/*
 * Abstract binding base holding one final text view, assigned in the constructor, for subclasses
 * to fill during binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductTextBaseBinding extends ViewDataBinding {
    public final TextView textView;

    public ProductTextBaseBinding(View view, TextView textView) {
        super(view);
        this.textView = textView;
    }
}
