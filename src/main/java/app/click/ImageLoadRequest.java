package app.click;

import android.widget.ImageView;

import com.calrelia.rc_toys.adapter.ProductListAdapter;

/**
 * Holds everything one image load needs: the adapter, the row position, the target view and the
 * URL. All fields are fixed at construction.
 */
public final class ImageLoadRequest {
    public final ImageView imageView;
    public final String imageUrl;
    public final int position;
    public final ProductListAdapter adapter;

    public ImageLoadRequest(ProductListAdapter adapter, int position, ImageView imageView, String imgUrl) {
        this.adapter = adapter;
        this.position = position;
        this.imageView = imageView;
        this.imageUrl = imgUrl;
    }

}
