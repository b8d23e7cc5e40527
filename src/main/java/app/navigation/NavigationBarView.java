/*
 * Navigation menu that stacks its items vertically from the top, each spanning the full width.
 * Measuring splits the available height among the visible items. In shifting mode the selected
 * item is measured first, and the others take its height. Item height is capped by
 * itemMinimumHeight, or by the width spec size when that is unset. Menu gravity lives in the
 * shared layout params and is reapplied whenever it changes.
 */
package app.navigation;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public final class NavigationBarView extends NavigationBarMenuView {

    /**
     * The same params object is reused by setMenuGravity, which edits its gravity and applies it
     * again.
     */
    public final FrameLayout.LayoutParams menuLayoutParams;
    /**
     * -1 means unset, in which case makeItemMeasureSpec uses the width spec size as the minimum.
     */
    public int itemMinimumHeight = -1;

    public NavigationBarView(Context context) {
        super(context);
        // Full width, wrapped height, placed at the top and centred horizontally.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        this.menuLayoutParams = layoutParams;
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        setLayoutParams(layoutParams);
        // setItemActiveIndicatorResizeable(true): Material 1.4.0 has no active item indicator.
    }

    @Override
    public final NavigationBarItemView createNavigationBarItemView(Context context) {
        return new NavItemView(context);
    }

    public final int makeItemMeasureSpec(int widthMeasureSpec, int maxHeight, int shareCount) {
        // Math.max guards against a share count of 0. Example: width 360, max height 500, 4 items,
        // minimum unset gives min(360, 500/4 = 125) = 125, as an UNSPECIFIED spec.
        int maxAvailable = maxHeight / Math.max(1, shareCount);
        int minHeight = this.itemMinimumHeight;
        if (minHeight == -1) {
            minHeight = MeasureSpec.getSize(widthMeasureSpec);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(minHeight, maxAvailable), MeasureSpec.UNSPECIFIED);
    }

    public final int getItemMinimumHeight() {
        return this.itemMinimumHeight;
    }

    public final int getMenuGravity() {
        return this.menuLayoutParams.gravity;
    }

    /**
     * Returns the summed height of every child except excludedChild, with GONE children counting
     * as 0.
     */
    public final int measureChildrenHeight(int widthMeasureSpec, int maxHeight, int shareCount, View excludedChild) {
        int childHeightSpec;
        int childHeight;
        makeItemMeasureSpec(widthMeasureSpec, maxHeight, shareCount);
        if (excludedChild == null) {
            childHeightSpec = makeItemMeasureSpec(widthMeasureSpec, maxHeight, shareCount);
        } else {
            // Once a selected child is given, every other item is measured at that child's
            // measured height rather than at a share of maxHeight.
            childHeightSpec = MeasureSpec.makeMeasureSpec(excludedChild.getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
        }
        int childCount = getChildCount();
        int totalHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child != excludedChild) {
                if (child.getVisibility() != View.GONE) {
                    child.measure(widthMeasureSpec, childHeightSpec);
                    childHeight = child.getMeasuredHeight();
                } else {
                    childHeight = 0;
                }
                totalHeight += childHeight;
            }
        }
        return totalHeight;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int nextTop;
        int childCount = getChildCount();
        int width = right - left;
        int childTop = 0;
        // Visible children are placed one below another starting at 0, and GONE children take no
        // space. Example: heights 56, 0 (GONE) and 56 give tops 0 and 56.
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                int childBottom = child.getMeasuredHeight() + childTop;
                child.layout(0, childTop, width, childBottom);
                nextTop = childBottom;
            } else {
                nextTop = childTop;
            }
            childTop = nextTop;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight;
        int selectedHeight;
        View selectedChild;
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        int visibleCount = getMenu().getVisibleItems().size();
        if (visibleCount > 1 && isShifting(getLabelVisibilityMode(), visibleCount)) {
            // The selected item is measured first; the rest share the remaining height.
            selectedChild = getChildAt(getSelectedItemPosition());
            if (selectedChild != null) {
                int selectedHeightSpec = makeItemMeasureSpec(widthMeasureSpec, maxHeight, visibleCount);
                if (selectedChild.getVisibility() != View.GONE) {
                    selectedChild.measure(widthMeasureSpec, selectedHeightSpec);
                    selectedHeight = selectedChild.getMeasuredHeight();
                } else {
                    selectedHeight = 0;
                }
                // The selected item is counted here once, and measureChildrenHeight skips it.
                // Example: max 500 with 4 items leaves 375 and 3 items after a 125-high selected
                // item.
                maxHeight -= selectedHeight;
                visibleCount--;
            } else {
                selectedHeight = 0;
            }
            measuredHeight = measureChildrenHeight(widthMeasureSpec, maxHeight, visibleCount, selectedChild) + selectedHeight;
        } else {
            measuredHeight = measureChildrenHeight(widthMeasureSpec, maxHeight, visibleCount, null);
        }
        // The width takes the spec size. The height is the summed child height resolved against
        // the height spec: kept under UNSPECIFIED, capped under AT_MOST, replaced under EXACTLY.
        setMeasuredDimension(View.resolveSizeAndState(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec, 0), View.resolveSizeAndState(measuredHeight, heightMeasureSpec, 0));
    }

    public final void setItemMinimumHeight(int minHeight) {
        // A relayout is requested only when the value actually changes.
        if (this.itemMinimumHeight != minHeight) {
            this.itemMinimumHeight = minHeight;
            requestLayout();
        }
    }

    public final void setMenuGravity(int gravity) {
        // setLayoutParams is called again so the changed gravity takes effect.
        if (this.menuLayoutParams.gravity != gravity) {
            this.menuLayoutParams.gravity = gravity;
            setLayoutParams(this.menuLayoutParams);
        }
    }
}
