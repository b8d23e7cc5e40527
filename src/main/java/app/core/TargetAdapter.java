/*
 * A single adapter class that implements many unrelated callback interfaces, each method casting
 * the one target field to the type its interface needs. A MenuController serves hover events, and
 * a TelemetryData serves accept. A Zj serves b and o, and a RecyclerView.LayoutManager serves the
 * child and parent bounds getters. Other targets are an ExtendedFloatingActionButton for the size
 * getters, a CollapsingTextHelper for apply, a StringBuilder for the jsoup visitor, a V0_2 for
 * createSnapshot, a RecyclerView for detachChild and a zzz for onOverlayEvent. An instance
 * therefore only works for the interfaces its target fits, and other methods fail on the cast.
 */
package app.core;

import android.graphics.Typeface;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.V0_2;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelia.rc_toys.ConApplication;
import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.E4_2;
import com.google.android.gms.internal.ads.Sx;
import com.google.android.gms.internal.ads.Zj;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.j7;
import com.google.android.gms.internal.ads.q7;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import data.Repository;
import factory.ObjectFactory;
import com.google.android.material.resources.CancelableFontCallback;

import java.util.HashMap;

import javax.inject.Provider;

import androidx.appcompat.view.menu.MenuBuilder;
import app.ui.menu.MenuController;
import app.ui.menu.MenuItemHolder;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeVisitor;

import presentation.HomePagePresenter;
import presentation.UseCase;

import recycler.BoundsCallback;

import remote.ServiceCall;

import runnables.DeferredRunnable;

import sizing.SizeSpec;


import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import com.google.android.material.internal.CollapsingTextHelper;

import androidx.lifecycle.ViewModelProvider;

public final class TargetAdapter implements Provider, SizeSpec, MenuItemHoverListener, Sx, CancelableFontCallback.ApplyFont, MenuBuilder.Callback, NodeVisitor, BoundsCallback, ObjectFactory, ServiceCall {
    /**
     * Set by the one-argument constructor. With the no-argument constructor it stays null, which
     * accept writes out as an absent TelemetryData.
     */
    public Object target;

    public TargetAdapter(Object target){
        this.target=target;
    }
    public TargetAdapter(){

    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        MenuController controller=(MenuController) target;
        // A null token clears every pending callback and message on the handler, not only this
        // menu's.
        controller.handler.removeCallbacksAndMessages(null);
        int position = -1;

        // The search compares by reference. For example, with three menus and menu at index 1,
        // position becomes 1 and next is the holder at index 2.
        for(int i = 0; i < controller.menus.size(); ++i) {
            if (menu == ((MenuItemHolder)controller.menus.get(i)).menu) {
                position = i;
                break;
            }
        }

        // A menu not found in menus schedules nothing.
        if (position == -1) {
            return;
        }

        MenuItemHolder next = null;
        // next stays null when menu is the last one.
        if (position + 1 < controller.menus.size()) {
            next = (MenuItemHolder)controller.menus.get(position + 1);
        }

        // The runnable gets this adapter, the next holder (possibly null), the hovered item and
        // the menu, with the selector 8.
        DeferredRunnable updateIndicatorRunnable = new DeferredRunnable(this, next, item,menu
                ,8);
        // This runs 200 ms from now on the uptime clock. Posting with menu as the token lets
        // onItemHoverExit cancel it for that menu alone.
        long updateTime = SystemClock.uptimeMillis() + 200L;
        controller.handler.postAtTime(updateIndicatorRunnable,menu, updateTime);
    }
    @Override
    public void accept(Object o, Object o2) {
        // The call writes the interface token, then a presence flag followed by the TelemetryData
        // when present, and sends transaction code 1 to the service's remote binder. The task is
        // completed with null right after sending, since no reply is read.
        try {
            TelemetryClient client=(TelemetryClient) o;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
            TelemetryService service=((TelemetryService)client.getService());
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            Parcelable telemetryData = (TelemetryData) this.target;
            // The flag 0 or 1 tells the receiver whether a TelemetryData follows in the parcel.
            if (telemetryData == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetryData.writeToParcel(parcel, 0);
            }
            try {
                // FLAG_ONEWAY: no reply parcel is passed and the call does not wait for the
                // remote side.
                service.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // The finally block returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }

            // This line is reached only if sending succeeded; on any throwable the task stays
            // incomplete and the throwable propagates.
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions such as RemoteException escape accept undeclared.
            // The outer throw only makes the statement a throw for flow analysis, since rethrow
            // does not return normally.
            throw  rethrow(thrown);
        }
    }

    @Override
    public void b(Object o) {
        // The method wraps the zzbk signal in an E4_2 built with 17 and hands it to N0 while
        // holding the Zj's monitor.
        Zj adsTarget = (Zj)this.target;
        zzbk signal = (zzbk)o;

        // It locks the same object as o, so the two calls reach N0 one at a time.
        synchronized(adsTarget) {
            adsTarget.N0(new E4_2(17, signal));
        }

    }

    @Override
    public int getParentEnd() {
        // The end is the width minus the right padding: width 1080 and paddingRight 24 give 1056.
        RecyclerView.LayoutManager layoutManager=(RecyclerView.LayoutManager) target;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public int getChildStart(View view) {
        // The start subtracts the left margin from the decorated left edge, so decorated left 100
        // and leftMargin 8 give 92. The cast requires a child of a RecyclerView.
        ViewGroup.MarginLayoutParams params= (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) target).getDecoratedLeft(view) - params.leftMargin;
    }

    @Override
    public View getChildAt(int index) {
        return     ((RecyclerView.LayoutManager) target).getChildAt(index);
    }

    @Override
    public int getParentStart() {
        // The start is the left padding alone, the counterpart of getParentEnd.
        return     ((RecyclerView.LayoutManager) target).getPaddingLeft();
    }

    @Override
    public int getChildEnd(View view) {
        // The end adds the right margin, so start and end span the decorated bounds plus margins.
        RecyclerView.LayoutParams params=  (RecyclerView.LayoutParams) view.getLayoutParams();
               return  ((RecyclerView.LayoutManager) target).getDecoratedRight(view) + params.rightMargin;
    }

    @Override
    public Object get() {
        // This is non-null because ApplicationHolder rejects null at construction.
        ConApplication application = ((ApplicationHolder)target).application;
        c1_2.g(application);
        return application;
    }

    @Override
    public int getHeight() {
        // Measured height is only meaningful after the button has been measured.
        return ((ExtendedFloatingActionButton)target).getMeasuredHeight();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Both width and height wrap the content.
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getExtraWidthStart() {
        return ((ExtendedFloatingActionButton)target).getPaddingStart();
    }

    /**
     * Twice the smaller of the two paddings is taken off and both are added back. With start 16,
     * end 24 and measured width 200, the result is 200 - 32 + 16 + 24 = 208.
     */
    @Override
    public int getWidth() {
        // Measured width minus both collapsed paddings, plus the start and end paddings: 200 - 2*16 + 8 + 8 = 184.
        return ((ExtendedFloatingActionButton)target).getMeasuredWidth() - (2 * Math.min(((ExtendedFloatingActionButton)target).getPaddingStart(), ((ExtendedFloatingActionButton)target).getPaddingEnd())) + ((ExtendedFloatingActionButton)target).getPaddingStart() + ((ExtendedFloatingActionButton)target).getPaddingEnd();
    }

    @Override
    public void apply(Typeface typeface) {
        CollapsingTextHelper helper=(CollapsingTextHelper) target;
        // Layout is recalculated only when the collapsed typeface changes.
        helper.setCollapsedTypeface(typeface);

    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    /**
     * The RecyclerView is told the child left the window, and its animation is cleared before
     * removal. For an index with no child, the notice is skipped but removeViewAt still runs.
     */
    public void detachChild(int index) {
        RecyclerView recyclerView=(RecyclerView) target;
        View view = recyclerView.getChildAt(index);
        if (view != null) {
            recyclerView.onChildDetachedFromWindow(view);
            view.clearAnimation();
        }

        recyclerView.removeViewAt(index);
    }

    @Override
    public void o(Throwable throwable) {
        // A failure is reported by passing the throwable's message, which may be null, in an ry
        // built with 7 to N0 under the same lock as b.
        Zj adsTarget = (Zj)target;
        String error = throwable.getMessage();

        synchronized(adsTarget) {
            adsTarget.N0(new ry(error, 7));
        }

    }

    @Override
    public int getExtraWidthEnd() {
        return ((ExtendedFloatingActionButton)target).getPaddingEnd();
    }

    @Override
    public void tail(Node node, int depth) {
        if (node instanceof Element) {
            // After a non-inline element ends, one space is added before a following text or
            // inline sibling, but only while the builder does not end in a space.
            if (!((Element)node).tag().isInline()) {
                Node next = node.nextSibling();
                if ((next instanceof TextNode || next instanceof Element && ((Element)next).tag().isInline()) && !((StringBuilder)target).toString().endsWith(" ")) {
                    ((StringBuilder)target).append(' ');
                }
            }
        }

    }

    @Override
    public Object createSnapshot() {
        V0_2 state=(V0_2) target;
       return  new HomePagePresenter((Repository)state.d,(Repository)state.e,(Repository)state.f,(Repository)state.o,(UseCase)state.s,(UseCase)state.t,(ViewModelProvider)state.w);
    }

    @Override
    public void head(Node node, int depth) {
        // Text nodes are appended as they are, with no trimming or separator.
        if (node instanceof TextNode) {
            ((StringBuilder)target).append(((TextNode)node).text());
        } else if (node instanceof Element) {
            Element element = (Element)node;
            // A block or br element adds a space only when the builder is non-empty and does not end
            // in a space, so no space is added at the very start.
            if ( ((StringBuilder)target).length() > 0 && (element.isBlock() || element.nameIs("br")) && !((StringBuilder)target).toString().endsWith(" ")) {
                ((StringBuilder)target).append(' ');
            }
        }

    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        MenuController controller=(MenuController) target;
        // Removes only what was posted with this menu as token, such as the runnable
        // onItemHoverEnter schedules.
        controller.handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Handles an fv overlay event on the zzz target. A non-empty message is stored in overlay.a
     * unless q7.qb reads true. The event code then selects a callback name, which is passed with a
     * map to overlay.a.
     */
    public void onOverlayEvent(fv event) {
        zzz overlay=(zzz)target;
        String message = event.b;
        if (!TextUtils.isEmpty(message)) {
            j7 flag = q7.qb;
            if (!(Boolean)zzbe.zzc().a(flag)) {
                overlay. a = message;
            }
        }
        int code= event. a;
        HashMap hashMap;
        // For example, 8153 calls "onLMDOverlayClicked" with an empty map. Codes not listed, such
        // as 8154, fire no callback, though the message may already be stored.
        switch (code) {

            case 8152:
                hashMap = new HashMap();

                overlay.a(hashMap, "onLMDOverlayOpened");
                break;
            case 8153:
                hashMap = new HashMap();

                overlay. a(hashMap, "onLMDOverlayClicked");
                break;
            case 8155:
                hashMap = new HashMap();

                overlay.a(hashMap, "onLMDOverlayClose");
                break;
            case 8157:
                // For 8157 no callback fires, and the reset also clears any message stored above
                // for this same event.
                overlay. a = null;
                overlay. b = null;
                overlay. e = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                hashMap = new HashMap();

                // The code is sent as text, so 8161 gives the map {"error": "8161"}.
                hashMap.put("error", String.valueOf(code));
                overlay. a(hashMap, "onLMDOverlayFailedToOpen");
                break;
            default:
                break;
        }


    }



    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T has no effect at runtime, so x is thrown as it is, never wrapped, while
        // callers see a RuntimeException return type.
        throw (T)x;
    }

}
