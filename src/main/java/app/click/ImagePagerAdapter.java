/*
 * Supplies pages to a ViewPager in two forms chosen by kind. Kind 0 treats data as a String array
 * of image URLs and shows each one in a padded ImageView. Other kinds treat data as a List of
 * Product and inflate a card with name, picture and a link that opens the product. The caller sets
 * activity and data after construction, and they must be in place before the pager asks for pages.
 * Each page view is also its own key, which destroyItem and isViewFromObject rely on.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.ui.displayoffer.DisplayOffer;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.appcompat.app.AppCompatActivity;

import base.BaseActivity;

import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter {

    public AppCompatActivity activity;
    public Object data;
    public final int kind;


    public ImagePagerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object object) {
        switch (kind) {
            case 0:
                viewPager.removeView((ImageView) object);
                break;
            default:
                viewPager.removeView((View) object);
        }
    }

    @Override
    public final int getCount() {
        switch (kind) {
            case 0:
                // Kind 0 casts data with no null check; the list kind counts null as zero pages.
                return ((String[]) data).length;
            default:
                List<?> items = (List<?>) data;
                return items != null ? items.size() : 0;
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int position) {
        switch (kind) {
            case 0:
                ImageView image = new ImageView((DisplayOffer) activity);
                // 32 pixels of padding on each side; Glide then loads the URL at this position and
                // caches the decoded resource on disk.
                image.setPadding(32, 32, 32, 32);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                com.bumptech.glide.Glide.with(image.getContext()).load(((String[]) data)[position]).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(image);
                // Added at child index 0; the view itself is returned as the page key.
                viewPager.addView(image, 0);
                return image;
            default:
                Product product = (Product) ((List<?>) data).get(position);

                // Inflate item
                LayoutInflater inflater = LayoutInflater.from((BaseActivity) activity);

                // Inflated without a parent and attached by the addView call below.
                View uiRoot = inflater.inflate(R.layout.item_image_display_offer, null, false);

                // get views
                TextView productName = uiRoot.findViewById(R.id.tv_product_name);
                TextView productLinkTv = uiRoot.findViewById(R.id.tv_product_link);
                ImageView productIv = uiRoot.findViewById(R.id.iv_product);

                // set data
                productName.setText(product.getName());
                productLinkTv.setText(((BaseActivity) activity).getString(R.string.product_link));
                // Only the first entry of the ;;-separated picture list is shown, e.g.
                // a.jpg;;b.jpg loads a.jpg.
                com.bumptech.glide.Glide.with(productIv.getContext()).load(product.getPictureListUrl().split(";;")[0]).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(productIv);
                // The link text opens this page's product through ProductClickListener in mode 1,
                // which reads data again at click time.
                productLinkTv.setOnClickListener(new ProductClickListener(this, position, 1));

                viewPager.addView(uiRoot);

                // return item view
                return uiRoot;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        switch (kind) {
            case 0:
                // Identity comparison works because instantiateItem returns the page view itself.
                return view == (ImageView) object;
            default:
                return view == object;
        }
    }
}
