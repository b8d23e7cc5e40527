/*
 * Abstract base for a product detail layout binding. It holds a card, a spacer view, a frame
 * container, a rating bar and a title text view, all final and assigned in the constructor, plus
 * the mutable mProduct that subclasses store and read when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.calrelia.rc_toys.data.model.Product;
import com.google.android.material.card.MaterialCardView;

public abstract class ProductBaseBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final FrameLayout container;
    public final AppCompatRatingBar ratingBar;
    public Product mProduct;
    public final View spacer;
    public final TextView titleView;

    public ProductBaseBinding(View view, MaterialCardView materialCardView, View spacer, FrameLayout frameLayout, AppCompatRatingBar appCompatRatingBar, TextView textView) {
        super(view);
        this.card = materialCardView;
        this.spacer = spacer;
        this.container = frameLayout;
        this.ratingBar = appCompatRatingBar;
        this.titleView = textView;
    }
}
