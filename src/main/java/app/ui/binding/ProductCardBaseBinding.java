/*
 * Abstract base for a product card binding. It keeps the card, the rating bar and a text view as
 * final fields set by the constructor, plus the mutable mProduct that a subclass's setProduct
 * stores for its next bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.calrelia.rc_toys.data.model.Product;
import com.google.android.material.card.MaterialCardView;

public abstract class ProductCardBaseBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final AppCompatRatingBar ratingBar;
    public Product mProduct;
    public final TextView textView;

    public ProductCardBaseBinding(View view, MaterialCardView materialCardView, AppCompatRatingBar appCompatRatingBar, TextView textView) {
        super(view);
        this.card = materialCardView;
        this.ratingBar = appCompatRatingBar;
        this.textView = textView;
    }
}
