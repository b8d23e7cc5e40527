/*
 * Lets accessibility services see and move each thumb of a BaseSlider. ExploreByTouchHelper calls
 * back into this class to list ids, map touches to ids, describe a thumb and perform actions on
 * it. Every bounds query reuses the single virtualViewBounds rectangle, which the slider refills
 * before each use. Moves go through snapThumbToValue, which copies the value list and hands it
 * back to setValues.
 */
package com.google.android.material.slider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.R;

/**
 * Exposes each slider value as a virtual view whose id is its index in getValues().
 */
public final class SliderAccessibilityHelper extends ExploreByTouchHelper {
    /**
     * Scratch rectangle shared by all calls; its contents are valid only right after
     * updateBoundsForVirturalViewId fills it, so it must not be kept.
     */
    public final Rect virtualViewBounds;
    public final BaseSlider slider;

    public SliderAccessibilityHelper(BaseSlider baseSlider) {
        super(baseSlider);
        this.virtualViewBounds = new Rect();
        this.slider = baseSlider;
    }

    /**
     * Returns the first index whose bounds rect contains the point, so the lower index wins where
     * rects overlap; -1 if none does.
     */
    @Override
    public final int getVirtualViewAt(float x, float y) {
        for (int index = 0; index < this.slider.getValues().size(); index++) {
            Rect rect = this.virtualViewBounds;
            this.slider.updateBoundsForVirturalViewId(index, rect);
            // Coordinates are truncated to int before the test, so x 10.9 is tested as 10.
            if (rect.contains((int) x, (int) y)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Adds one id per value, 0 through size - 1.
     */
    @Override
    public final void getVisibleVirtualViews(List virtualViewIds) {
        for (int index = 0; index < this.slider.getValues().size(); index++) {
            virtualViewIds.add(Integer.valueOf(index));
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle bundle) {
        BaseSlider slider = this.slider;
        // A disabled slider refuses every action, including set progress, and reports it as not
        // handled.
        if (!slider.isEnabled()) {
            return false;
        }
        // These are the scroll forward and scroll backward actions.
        if (action == AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD || action == AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD) {
            float step = slider.getStepSize();
            // A step of 0 is treated as a step of 1.
            if (step == 0.0f) {
                step = 1.0f;
            }
            // With more than 20 steps, the step grows by the rounded ratio: 100 steps gives step ×
            // 5, and 30 steps gives step × 2.
            float stepCount = (slider.getValueTo() - slider.getValueFrom()) / step;
            float maxSteps = 20;
            // Large ranges move in coarser increments.
            if (!(stepCount <= maxSteps)) {
                step *= Math.round(stepCount / maxSteps);
            }
            if (action == AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD) {
                step = -step;
            }
            // In a right-to-left layout the direction flips again.
            if (slider.isRtl()) {
                step = -step;
            }
            // virtualViewId must be a valid index into getValues(). For example, range 0..50 with
            // step 0: step becomes 1, 50 steps give 2.5, which rounds to 3, and a backward scroll
            // in a right-to-left layout flips twice and adds 3.
            float value = ((Float) slider.getValues().get(virtualViewId)).floatValue() + step;
            float valueFrom = slider.getValueFrom();
            float valueTo = slider.getValueTo();
            // The new value is clamped to [valueFrom, valueTo].
            if (value < valueFrom) {
                value = valueFrom;
            } else if (value > valueTo) {
                value = valueTo;
            }
            // Only when the thumb moves are the slider redrawn and this id invalidated.
            if (snapThumbToValue(virtualViewId, value)) {
                // slider.updateHaloHotspot() is private: setValues updates the halo.
                slider.postInvalidate();
                invalidateVirtualView(virtualViewId);
                return true;
            }
        } else if (action == android.R.id.accessibilityActionSetProgress) {
            if (bundle != null && bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
                float progress = bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
                if (snapThumbToValue(virtualViewId, progress)) {
                    // slider.updateHaloHotspot() is private: setValues updates the halo.
                    slider.postInvalidate();
                    invalidateVirtualView(virtualViewId);
                    return true;
                }
            }
            // A missing argument and an unchanged value both report the action as not handled.
            return false;
        }
        // Reached for unknown actions and for scrolls that leave the value unchanged, such as
        // forward at valueTo.
        return false;
    }

    /**
     * Moves the thumb at index to value through the slider's setValues (BaseSlider keeps
     * snapThumbToValue private); true when the value changes.
     */
    private boolean snapThumbToValue(int index, float value) {
        // The copy is edited instead of getValues() itself, so the slider sees the change only
        // through setValues.
        List values = new ArrayList(this.slider.getValues());
        // Exact float equality: a value that differs by any amount counts as a change.
        if (((Float) values.get(index)).floatValue() == value) {
            return false;
        }
        values.set(index, value);
        this.slider.setValues(values);
        return true;
    }

    /**
     * Set progress is always offered; scroll actions are offered only while enabled and not
     * already at that bound.
     */
    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        node.addAction(AccessibilityActionCompat.ACTION_SET_PROGRESS);
        BaseSlider slider = this.slider;
        List values = slider.getValues();
        float value = ((Float) values.get(virtualViewId)).floatValue();
        float valueFrom = slider.getValueFrom();
        float valueTo = slider.getValueTo();
        if (slider.isEnabled()) {
            // At a bound the matching scroll action is left off; for example, at valueFrom only
            // forward is offered.
            if (value > valueFrom) {
                node.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
            }
            if (value < valueTo) {
                node.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
            }
        }
        // Range type 1 is a float range.
        AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, valueFrom, valueTo, value);
        node.unwrap().setRangeInfo(rangeInfo);
        // Reporting the SeekBar class name lets services treat each thumb as a standard seek bar.
        node.setClassName(SeekBar.class.getName());
        StringBuilder sb = new StringBuilder();
        // For example, with two thumbs, id 0 and value 20.0, the text is the optional description
        // and comma, then the start label, then 20.0.
        if (slider.getContentDescription() != null) {
            sb.append(slider.getContentDescription());
            sb.append(",");
        }
        // With several values, the last index and index 0 each get their own label and the middle
        // ones get none, then the formatted value follows.
        if (values.size() > 1) {
            if (virtualViewId == slider.getValues().size() - 1) {
                sb.append(slider.getContext().getString(R.string.material_slider_range_end));
            } else if (virtualViewId == 0) {
                sb.append(slider.getContext().getString(R.string.material_slider_range_start));
            }
            sb.append(String.valueOf(value));
        }
        // With a single value, only the optional content description is used, so the node's
        // description may be empty.
        node.setContentDescription(sb.toString());
        Rect rect = this.virtualViewBounds;
        // Bounds are refilled for this id just before use, since other calls overwrite the shared
        // rect.
        slider.updateBoundsForVirturalViewId(virtualViewId, rect);
        node.setBoundsInParent(rect);
    }
}
