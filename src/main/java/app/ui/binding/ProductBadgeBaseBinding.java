/*
 * Abstract data binding base that holds a card view and a label text view, both final and set once
 * by the constructor for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProductBadgeBaseBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final TextView labelView;

    public ProductBadgeBaseBinding(View view, TextView textView, MaterialCardView materialCardView) {
        super(view);
        this.card = materialCardView;
        this.labelView = textView;
    }
}
