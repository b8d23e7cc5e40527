/*
 * Navigation bar item that supplies its own item layout and default margin resources. When the
 * parent leaves the height unspecified, it keeps its measured height at least as large as the
 * spec's size.
 */
package app.navigation;

import android.content.Context;
import android.view.View;

import com.calrelia.rc_toys.R;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavItemView extends NavigationBarItemView {

    public NavItemView(Context context) {
        super(context);
    }

    @Override
    public final int getItemLayoutResId() {
        return R.layout.navigation_menu_item;
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return R.dimen.navigation_margin;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // In UNSPECIFIED mode the height is raised to at least the spec size:
        // measured 48 with spec 56 gives 56.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int max = Math.max(getMeasuredHeight(), size);
            // The width and its state from super.onMeasure are kept; only the height is replaced.
            setMeasuredDimension(getMeasuredWidthAndState(), View.resolveSizeAndState(max, heightMeasureSpec, 0));
        }
    }
}
