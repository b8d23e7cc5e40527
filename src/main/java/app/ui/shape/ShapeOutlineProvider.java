/*
 * Supplies the outline for a ShapeableImageView from its shape appearance model, so that the
 * outline follows the shape within the view's padding instead of the full view bounds. The outline
 * is computed from the image view held at construction, not from the view passed to getOutline.
 */
package app.ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    /**
     * Reused on every outline pass to hold the rounded, padding-inset bounds, so no new Rect is
     * allocated each time.
     */
    public final Rect clipRect = new Rect();
    public final ShapeableImageView view;
    /**
     * Created on the first outline pass from the model current at that moment, then reused while
     * it stays non-null.
     */
    public MaterialShapeDrawable shadowDrawable;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.view = shapeableImageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.view;
        // Without a shape appearance model the outline is left unchanged.
        if (shapeableImageView.getShapeAppearanceModel() != null) {
            // Lazily create the drawable used to compute the outline
            if (this.shadowDrawable == null) {
                this.shadowDrawable = new MaterialShapeDrawable(shapeableImageView.getShapeAppearanceModel());
            }
            // Content box inside the padding: for example, width 100, height 60 and padding 8 on
            // every side give 8,8 to 92,52.
            RectF rectF = new RectF(shapeableImageView.getPaddingLeft(), shapeableImageView.getPaddingTop(), shapeableImageView.getWidth() - shapeableImageView.getPaddingRight(), shapeableImageView.getHeight() - shapeableImageView.getPaddingBottom());
            Rect rect = this.clipRect;
            // Rounding is needed because Drawable bounds take an integer Rect.
            rectF.round(rect);
            this.shadowDrawable.setBounds(rect);
            this.shadowDrawable.getOutline(outline);
        }
    }
}
