package app.navigation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public final class NavigationBarView extends NavigationBarMenuView {

    public final FrameLayout.LayoutParams menuLayoutParams;
    public int itemMinimumHeight = -1;

    public NavigationBarView(Context context) {
        super(context);
        // Width is MATCH_PARENT and height WRAP_CONTENT; gravity 49 is TOP | CENTER_HORIZONTAL.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        this.menuLayoutParams = layoutParams;
        layoutParams.gravity = 49;
        setLayoutParams(layoutParams);
        // setItemActiveIndicatorResizeable(true): Material 1.4.0 has no active item indicator.
    }

    @Override
    public final NavigationBarItemView createNavigationBarItemView(Context context) {
        return new NavItemView(context);
    }

    public final int makeItemMeasureSpec(int i, int i2, int i3) {
        // Max(1, ...) avoids dividing by zero when there are no items. Example: 600px over 4 items
        // gives 150; an itemMinimumHeight of 200 still yields 150, because the smaller value wins.
        int max = i2 / Math.max(1, i3);
        int i4 = this.itemMinimumHeight;
        // -1 means unset, in which case the size of the width spec is used.
        if (i4 == -1) {
            i4 = MeasureSpec.getSize(i);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(i4, max), 0);
    }

    public final int getItemMinimumHeight() {
        return this.itemMinimumHeight;
    }

    public final int getMenuGravity() {
        return this.menuLayoutParams.gravity;
    }

    public final int measureChildrenHeight(int i, int i2, int i3, View view) {
        int makeMeasureSpec;
        int i4;
        makeItemMeasureSpec(i, i2, i3);
        // All children except the excluded one get the same spec, which is the excluded view's
        // height when one is given. GONE children add 0.
        if (view == null) {
            makeMeasureSpec = makeItemMeasureSpec(i, i2, i3);
        } else {
            makeMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), 0);
        }
        int childCount = getChildCount();
        int i5 = 0;
        for (int i6 = 0; i6 < childCount; i6++) {
            View childAt = getChildAt(i6);
            if (childAt != view) {
                if (childAt.getVisibility() != 8) {
                    childAt.measure(i, makeMeasureSpec);
                    i4 = childAt.getMeasuredHeight();
                } else {
                    i4 = 0;
                }
                i5 += i4;
            }
        }
        return i5;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int i5;
        int childCount = getChildCount();
        int i6 = i3 - i;
        int i7 = 0;
        for (int i8 = 0; i8 < childCount; i8++) {
            View childAt = getChildAt(i8);
            // Children are stacked top to bottom at full width; GONE children take no space.
            if (childAt.getVisibility() != 8) {
                int measuredHeight = childAt.getMeasuredHeight() + i7;
                childAt.layout(0, i7, i6, measuredHeight);
                i5 = measuredHeight;
            } else {
                i5 = i7;
            }
            i7 = i5;
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int i3;
        int view;
        View selectedChild;
        int size = MeasureSpec.getSize(i2);
        int size2 = getMenu().getVisibleItems().size();
        if (size2 > 1 && isShifting(getLabelVisibilityMode(), size2)) {
            // The selected item is measured first; the rest share the remaining height.
            selectedChild = (View) getChildAt(getSelectedItemPosition());
            if (selectedChild != null) {
                i3 = makeItemMeasureSpec(i, size, size2);
                if (selectedChild.getVisibility() != 8) {
                    selectedChild.measure(i, i3);
                    view = selectedChild.getMeasuredHeight();
                } else {
                    view = 0;
                }
                // The selected item's height and count are removed so the others share what
                // remains.
                size -= view;
                size2--;
            } else {
                view = 0;
            }
            // The selected child is skipped inside the loop, so its height is added back here.
            i3 = measureChildrenHeight(i, size, size2, selectedChild) + view;
        } else {
            i3 = measureChildrenHeight(i, size, size2, null);
        }
        setMeasuredDimension(View.resolveSizeAndState(MeasureSpec.getSize(i), i, 0), View.resolveSizeAndState(i3, i2, 0));
    }

    public final void setItemMinimumHeight(int i) {
        // Layout is requested only on a real change; -1 restores the width-based default.
        if (this.itemMinimumHeight != i) {
            this.itemMinimumHeight = i;
            requestLayout();
        }
    }

    public final void setMenuGravity(int i) {
        if (this.menuLayoutParams.gravity != i) {
            this.menuLayoutParams.gravity = i;
            // The params are reassigned so the new gravity takes effect.
            setLayoutParams(this.menuLayoutParams);
        }
    }
}
