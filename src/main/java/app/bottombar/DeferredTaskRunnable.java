/*
 * Runs one of two deferred actions, picked by kind, which each constructor sets. Kind 0 holds a
 * BottomAppBar and its ActionMenuView and only reads them when run. Kind 1 holds a Gk target and a
 * view and forwards them, with flag and offset, to a call on that target.
 * ActionMenuAnimatorListener runs a kind 0 instance directly when its animation ends without a
 * cancel.
 */
package app.bottombar;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.Gk;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.m5;
import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Map;

public final class DeferredTaskRunnable implements Runnable {
    /**
     * What target and view hold depends on kind: the menu view and the bar for kind 0, the Gk
     * object and the passed view for kind 1.
     */
    public final boolean flag;
    public final int kind;
    public final int offset;
    public final Object target;
    public final View view;

    /**
     * The two constructors take flag and offset in opposite order, so callers must match the order
     * of the constructor they use.
     */
    public DeferredTaskRunnable(Gk target, View view, boolean flag, int offset) {
        kind = 1;
        this.target = target;
        this.view = view;
        this.flag = flag;
        this.offset = offset;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int offset = this.offset;
                boolean flag = this.flag;
                BottomAppBar bottomAppBar = (BottomAppBar) this.view;
                ActionMenuView actionMenuView = (ActionMenuView) this.target;
                // The translation is computed by the bar when the runnable executes, not when it is
                // created, so it uses the layout at that time.
                // actionMenuView.setTranslationX(getActionMenuViewTranslationX(actionMenuView, offset, flag)): protected in Material 1.4.0.
                break;
            }
            default: {
                Gk adView = (Gk) this.target;
                m5 adRef = adView.u;
                // Without u the forwarding call is skipped and only the message is passed to
                // zzo.zze.
                if (adRef == null) {
                    zzo.zze("Ad should be associated with an ad view before calling performClickForCustomGesture()");
                } else {
                    View view = ((fl) adRef).zzf();
                    Map firstMap = ((fl) adView.u).zzl();
                    Map secondMap = ((fl) adView.u).zzm();
                    ImageView.ScaleType scaleType = adView.j();
                    boolean flag = this.flag;
                    int offset = this.offset;
                    // Values are read from u at run time, not at construction, and passed along
                    // with the stored view, flag and offset.
                    adView.l.q(this.view, view, firstMap, secondMap, flag, scaleType, offset);
                }
                break;
            }
        }
    }

    public DeferredTaskRunnable(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int offset, boolean flag) {
        kind = 0;
        this.view = bottomAppBar;
        this.target = actionMenuView;
        this.offset = offset;
        this.flag = flag;
    }
}
