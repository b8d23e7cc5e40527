package app.click;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calrelia.rc_toys.adapter.ProductListAdapter;

/**
 * Holds everything one image load needs: the adapter, the row position, the target view and the
 * URL. All fields are fixed at construction. As the load's listener it logs a failed load and
 * leaves the result to Glide.
 */
public final class ImageLoadRequest implements RequestListener<Drawable> {
    public final ImageView imageView;
    public final String imageUrl;
    public final int position;
    public final ProductListAdapter adapter;

    public ImageLoadRequest(ProductListAdapter adapter, int position, ImageView imageView, String imageUrl) {
        this.adapter = adapter;
        this.position = position;
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Log.i("myDebug", "Image load failed (" + position + "): " + imageUrl);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

}
