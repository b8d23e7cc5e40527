package com.google.android.material.slider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import accessibility.NodeAction;
import accessibility.NodeInfo;
import touch.VirtualViewHelper;

/**
 * Exposes each slider value as a virtual view whose id is its index in getValues().
 */
public final class e_2 extends VirtualViewHelper {
    public final Rect r;
    public final BaseSlider q;

    public e_2(BaseSlider baseSlider) {
        super(baseSlider);
        this.r = new Rect();
        this.q = baseSlider;
    }

    /**
     * Returns the first index whose rect from v contains the point, so the lower index wins where
     * rects overlap; -1 if none does.
     */
    @Override
    public final int n(float x, float y) {
        for (int index = 0; index < this.q.getValues().size(); index++) {
            Rect rect = this.r;
            this.q.v(index, rect);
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
    public final void o(ArrayList arrayList) {
        for (int index = 0; index < this.q.getValues().size(); index++) {
            arrayList.add(Integer.valueOf(index));
        }
    }

    @Override
    public final boolean s(int virtualViewId, int action, Bundle bundle) {
        BaseSlider slider = this.q;
        if (!slider.isEnabled()) {
            return false;
        }
        // These are the scroll forward (4096) and scroll backward (8192) actions.
        if (action == 4096 || action == 8192) {
            int sliderConstant = BaseSlider.s0;
            float step = slider.c0;
            // A step of 0 is treated as a step of 1.
            if (step == 0.0f) {
                step = 1.0f;
            }
            // With more than 20 steps, the step grows by the rounded ratio: 100 steps gives step ×
            // 5, and 30 steps gives step × 2.
            float stepCount = (slider.V - slider.U) / step;
            float maxSteps = 20;
            // Large ranges move in coarser increments.
            if (!(stepCount <= maxSteps)) {
                step *= Math.round(stepCount / maxSteps);
            }
            if (action == 8192) {
                step = -step;
            }
            // When k() is true, the direction flips again.
            if (slider.k()) {
                step = -step;
            }
            float floatValue = ((Float) slider.getValues().get(virtualViewId)).floatValue() + step;
            float valueFrom = slider.getValueFrom();
            float valueTo = slider.getValueTo();
            // The new value is clamped to [valueFrom, valueTo].
            if (floatValue < valueFrom) {
                floatValue = valueFrom;
            } else if (floatValue > valueTo) {
                floatValue = valueTo;
            }
            // Only when t accepts the value are the slider redrawn and p notified for this id.
            if (slider.t(virtualViewId, floatValue)) {
                slider.w();
                slider.postInvalidate();
                p(virtualViewId);
                return true;
            }
        } else if (action == 16908349) {
            if (bundle != null && bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
                float progress = bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
                int sliderConstant = BaseSlider.s0;
                if (slider.t(virtualViewId, progress)) {
                    slider.w();
                    slider.postInvalidate();
                    p(virtualViewId);
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Set progress is always offered; scroll actions are offered only while enabled and not
     * already at that bound.
     */
    @Override
    public final void u(int virtualViewId, NodeInfo node) {
        node.addNodeAction(NodeAction.SET_PROGRESS);
        BaseSlider slider = this.q;
        List values = slider.getValues();
        float floatValue = ((Float) values.get(virtualViewId)).floatValue();
        float valueFrom = slider.getValueFrom();
        float valueTo = slider.getValueTo();
        if (slider.isEnabled()) {
            if (floatValue > valueFrom) {
                node.addAction(8192);
            }
            if (floatValue < valueTo) {
                node.addAction(4096);
            }
        }
        // Range type 1 is a float range.
        AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue);
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        accessibilityNodeInfo.setRangeInfo(rangeInfo);
        node.setClassName(SeekBar.class.getName());
        StringBuilder sb = new StringBuilder();
        if (slider.getContentDescription() != null) {
            sb.append(slider.getContentDescription());
            sb.append(",");
        }
        // With several values, the last index and index 0 each get their own label and the middle
        // ones get none, then the formatted value follows.
        if (values.size() > 1) {
            if (virtualViewId == slider.getValues().size() - 1) {
                sb.append(slider.getContext().getString(2131886281));
            } else if (virtualViewId == 0) {
                sb.append(slider.getContext().getString(2131886282));
            }
            sb.append(slider.f(floatValue));
        }
        node.setContentDescription(sb.toString());
        Rect rect = this.r;
        slider.v(virtualViewId, rect);
        node.setBoundsInParent(rect);
    }
}
