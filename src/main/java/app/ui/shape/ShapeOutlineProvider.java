package app.ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import shape.ShapeOutlineDrawable;

/**
 * Builds the view outline from its shape, so shadows and clipping follow that shape.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect clipRect = new Rect();
    public final ShapeableImageView view;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.view = shapeableImageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.view;
        // Without B the outline is left unchanged.
        if (shapeableImageView.B != null) {
            // Lazily create the drawable used to compute the outline
            if (shapeableImageView.A == null) {
                shapeableImageView.A = new ShapeOutlineDrawable(shapeableImageView.B);
            }
            RectF rectF = shapeableImageView.s;
            Rect rect = this.clipRect;
            // Each edge is rounded to the nearest int, e.g. (0.4, 0.6, 10.5, 20.2) becomes (0, 1,
            // 11, 20). The rect is reused to avoid allocating on each call.
            rectF.round(rect);
            // Bounds are set on every call so the outline tracks size changes.
            shapeableImageView.A.setBounds(rect);
            shapeableImageView.A.getOutline(outline);
        }
    }
}
