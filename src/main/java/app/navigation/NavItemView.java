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
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Mode 0 is UNSPECIFIED. In that mode the height is raised to at least the spec size:
        // measured 48 with spec 56 gives 56.
        if (MeasureSpec.getMode(i2) == 0) {
            int size = MeasureSpec.getSize(i2);
            int max = Math.max(getMeasuredHeight(), size);
            setMeasuredDimension(getMeasuredWidthAndState(), View.resolveSizeAndState(max, i2, 0));
        }
    }
}
