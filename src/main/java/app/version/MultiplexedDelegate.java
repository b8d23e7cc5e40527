/*
 * Many unrelated callback and provider interfaces are bundled in one class, and each instance
 * wraps a single delegate object for the interface that delegate belongs to. Constructors fix the
 * type and usually build or store the delegate. Most methods cast delegate to the class they
 * expect, while get, onApplyWindowInsets and toString switch on type. A caller must invoke only
 * the methods that match how the instance was built, or the cast throws ClassCastException. The
 * static instance, created with type 0 by LibraryVersionComponent, holds a HashSet that
 * VersionInfo locks and copies.
 */
package app.version;

import A3.h_2;

import F.q_2;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;

import J2.P_2;
import J2.i_2;
import J2.p_2;

import N3.o_2;

import O2.B0_2;
import O2.G_2;
import O2.I_2;
import O2.K_2;
import O2.N_2;
import O2.Q_2;
import O2.d0_2;
import O2.f1_2;
import O2.i1_2;

import androidx.core.view.ViewCompat;
import R.g;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import androidx.core.view.accessibility.AccessibilityViewCommand;


import androidx.room.Room;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.O0_2;
import androidx.appcompat.widget.TintTypedArray;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.data.config.AppDatabase;
import com.calrelia.rc_toys.data.dao.ProductDao;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.internal.ads.Au;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.l3;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import androidx.appcompat.view.menu.BaseMenuPresenter;

import okhttp3.Cache;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiplexedDelegate implements OnApplyWindowInsetsListener, RequestManagerTreeNode, AccessibilityViewCommand, h_2, P_2, L3.b_2, M3.a_2, i1_2, K_2, g, OnSuccessListener, OnFailureListener, OnCanceledListener, U1.b_2, MenuPresenter.Callback, d3.h_2, Au, ActionBarDrawerToggle.Delegate, O0_2, Provider, k3_2, i3.f_2 {
    /**
     * Process-wide registry read by LibraryVersionComponent.create. It is volatile so that its
     * double-checked lazy initialization publishes the fully built object.
     */
    public static volatile MultiplexedDelegate instance;
    // Selects which of the combined roles this instance plays.
    public final int type;
    /**
     * Wrapped object whose class depends on how the instance was built. It is not final because g
     * replaces it with the receiver that y later reads.
     */
    public Object delegate;

    /**
     * Generic constructor for roles with no dedicated constructor. The caller must pair type with
     * a delegate of the matching class.
     */
    public MultiplexedDelegate(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Passes heading=false to the six-argument obtain, so only position, spans and selection are
     * set. Type 14 marks the wrapper.
     */
    public static MultiplexedDelegate obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        AccessibilityNodeInfo.CollectionItemInfo ci = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
        return new MultiplexedDelegate(14, ci);
    }

    /**
     * Builds one JSON object with the event name and a nested parameters object that holds every
     * bundle key with its value. Name "click" with bundle {id=5} gives
     * {"name":"click","parameters":{"id":5}}, and an empty bundle yields "parameters":{}. A value
     * JSONObject cannot hold, such as NaN, throws JSONException to the caller.
     */
    public static String serializeEvent(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    public void registerEventListener(F3.c_2 listener) {
        g0_2 measurement = (g0_2) this.delegate;
        c0_2 wrapper;
        // The duplicate check and the insert run under one lock on the list, so two threads cannot
        // both add the same listener. A duplicate is found by equals against each stored Pair's
        // first element and leaves the list unchanged.
        synchronized (measurement.e) {
            for (int index = 0; index < measurement.e.size(); index++) {
                if (listener.equals(((Pair) measurement.e.get(index)).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            // The wrapper is created once and stored with its listener, so the stored wrapper is
            // the same one handed on below.
            wrapper = new c0_2(listener);
            measurement.e.add(new Pair(listener, wrapper));
        }
        // Direct registration is tried only when measurement.i exists, and success returns at
        // once.
        if (measurement.i != null) {
            try {
                measurement.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ignored) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when i is null or when the direct call threw one of the listed exceptions. The
        // same wrapper is then handed to measurement.b inside a Y_2.
        measurement.b(new Y_2(measurement, wrapper));
    }

    /**
     * Picks a target field of logger from level and the two flags, then forwards the message with
     * up to three arguments.
     */
    public void log(int level, String message, List args, boolean primary, boolean fallback) {
        q_2 service = (O2.Y_2) this.delegate;
        I_2 logger;
        G_2 target;
        // Levels map as 1→m, 2→g/h/f, 4→n and 5→j/k/i, and every other value, 3 included, maps to
        // l. For levels 2 and 5, primary wins over fallback: level 5 with primary false and
        // fallback true picks i, and with both false it picks k. Each branch passes logger to
        // d0_2.f before reading the field.
        switch (level - 1) {
            case 0:
                logger = ((d0_2) service.a).i;
                d0_2.f(logger);
                target = logger.m;
                break;
            case 1:
                if (primary) {
                    logger = ((d0_2) service.a).i;
                    d0_2.f(logger);
                    target = logger.g;
                } else if (!fallback) {
                    logger = ((d0_2) service.a).i;
                    d0_2.f(logger);
                    target = logger.h;
                } else {
                    logger = ((d0_2) service.a).i;
                    d0_2.f(logger);
                    target = logger.f;
                }
                break;
            case 3:
                logger = ((d0_2) service.a).i;
                d0_2.f(logger);
                target = logger.n;
                break;
            case 4:
                if (primary) {
                    logger = ((d0_2) service.a).i;
                    d0_2.f(logger);
                    target = logger.j;
                } else if (!fallback) {
                    logger = ((d0_2) service.a).i;
                    d0_2.f(logger);
                    target = logger.k;
                } else {
                    logger = ((d0_2) service.a).i;
                    d0_2.f(logger);
                    target = logger.i;
                }
                break;
            default:
                logger = ((d0_2) service.a).i;
                d0_2.f(logger);
                target = logger.l;
                break;
        }
        // The argument count picks the call: one argument goes to b(arg, message), two go to c(a0,
        // a1, message) and three go to d(message, a0, a1, a2). With no arguments or more than
        // three, only the message goes through a, so any arguments are dropped.
        int size = args.size();
        if (size != 0) {
            if (size != 1) {
                if (size != 2) {
                    if (size != 3) {
                        target.a(message);
                        return;
                    } else {
                        target.d(message, args.get(0), args.get(1), args.get(2));
                        return;
                    }
                }
                target.c(args.get(0), args.get(1), message);
                return;
            }
            target.b(args.get(0), message);
            return;
        }
        target.a(message);
    }

    /**
     * For a sub-menu, the whole root menu is closed first with close(false). Then the presenter's
     * own callback, if one is set, is told about the original menu.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allClosing) {
        boolean isSubMenu;

        if (menu instanceof SubMenuBuilder) {
            isSubMenu = true;
        } else {
            isSubMenu = false;
        }
        if (isSubMenu) {
            ((SubMenuBuilder) menu).getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((BaseMenuPresenter) this.delegate).getCallback();
        if (callback != null) {
            callback.onCloseMenu(menu, allClosing);
        }
    }

    /**
     * Nothing changes without a support action bar. Otherwise the drawable and the content
     * description are set together.
     */
    @Override
    public void setActionBarUpIndicator(Drawable drawable, int contentDescRes) {
        AppCompatDelegate appDelegate = (AppCompatDelegate) this.delegate;
        ActionBar actionBar = appDelegate.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    /**
     * Passes i and the wall-clock milliseconds since startMillis to x.l; a start of 1000 with the
     * clock at 1250 passes 250.
     */
    @Override
    public void c(int i, long startMillis) {
        ((zzk) this.delegate).x.l(i, System.currentTimeMillis() - startMillis);
    }

    /**
     * Requires the ContentInfo delegate from the type-13 constructor. getFlags, getSource and
     * getWrapped read the same object.
     */
    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.delegate).getClip();
    }

    /**
     * view must be a ViewPager2, or the cast throws ClassCastException.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        int currentItem = ((ViewPager2) view).getCurrentItem();
        int previousItem = currentItem - 1;
        ViewPager2 viewPager2 = (ViewPager2) view;
        // Moves to the previous page only when user input is enabled, yet always reports the action as handled.
        // At item 0 the target is -1.
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(previousItem, true);
        }
        return true;
    }

    /**
     * Publishes value through the AtomicReference delegate, so another thread that reads the
     * reference sees it.
     */
    @Override
    public void f(i_2 value) {
        ((AtomicReference) this.delegate).set(value);
    }

    /**
     * Swaps the delegate for receiver but keeps type, and y then forwards events to it. A null
     * receiver makes y drop events.
     */
    @Override
    public void g(N3.m_2 receiver) {
        this.delegate = receiver;
        // Logged only when debug logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Each call builds a new object. Type 19 builds a Z1.k_2 from the Context in the delegate's d
     * field, a fixed name and Z1.k_2.o. Every other type, including 27 from the NetworkModule
     * constructor, asks the delegate Provider for the ConApplication and returns an OkHttp Cache
     * in its cache directory.
     */
    @Override
    public Object get() {
        switch (type) {
            case 19: {
                Context context = (Context) ((U1.c_2) this.delegate).d;
                int schemaVersion = Z1.k_2.o;
                return new Z1.k_2(context, "com.google.android.datatransport.events", schemaVersion);
            }
            default: {
                ConApplication app = (ConApplication) ((Provider) this.delegate).get();

                // 10 × 1024 × 1024 = 10,485,760 bytes, the maximum size given to the Cache.
                int cacheSize = 10 * 1024 * 1024;

                return new Cache(app.getCacheDir(), cacheSize);
            }
        }
    }

    /**
     * Twice the smaller horizontal padding plus the icon size. Paddings 16 and 20 with a 24 icon
     * give 16 × 2 + 24 = 56.
     */
    @Override
    public int getHeight() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.delegate;
        return Math.min(button.getPaddingStart(), button.getPaddingEnd()) * 2 + button.getIconSize();
    }

    /**
     * Gives square parameters, because width and height both come from getHeight.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.delegate;
        return new ViewGroup.LayoutParams(getWidth(), getHeight());
    }

    /**
     * Returns the same value as getHeight, which keeps the result square.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.delegate;
        return getHeight();
    }

    /**
     * Accepts only a null or empty str; any other value throws IllegalStateException. The getClass
     * call throws NullPointerException if n is null, before the event goes to s with origin
     * "auto", name "_err", the bundle and the current time.
     */
    @Override
    public void h(String str, Bundle bundle) {
        B0_2 b0_2 = (B0_2) this.delegate;
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((d0_2) b0_2.a).n.getClass();
        b0_2.s("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Smaller of the start and end padding, so paddings 16 and 20 give 16. The result is the same
     * as l.
     */
    @Override
    public int i() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.delegate;
        return Math.min(button.getPaddingStart(), button.getPaddingEnd());
    }

    /**
     * Handles the response to an upload of the row ids held in worker.x. Success needs status 200
     * or 204 with no exception, so status 200 with an exception, or any 500, takes the failure
     * branch. The outer finally resets worker.t and calls B whichever branch runs or throws.
     */
    @Override
    public void j(String source, int status, IOException exception, byte[] body, Map headers) {
        f1_2 worker = (f1_2) this.delegate;
        worker.j().h();
        worker.b();
        try {
            // A null body becomes an empty array, so its size is logged as 0.
            if (body == null) {
                body = new byte[0];
            }
            // The queued ids are held locally, and worker.x is cleared before either branch runs.
            ArrayList queued = worker.x;
            v2.w_2.i(queued);
            worker.x = null;
            if ((status == 200 || status == 204) && exception == null) {
                try {
                    // Records the success time in i.g and resets i.h to 0 before any queue rows
                    // are removed.
                    Q_2 lastSuccess = worker.i.g;
                    ((z2.b_2) worker.l()).getClass();
                    lastSuccess.b(System.currentTimeMillis());
                    worker.i.h.b(0L);
                    worker.D();
                    worker.k().n.c(status, Integer.valueOf(body.length), "Successful upload. Got network response. code, size");
                    O2.k_2 store = worker.c;
                    f1_2.I(store);
                    // Q runs before the deletions, r runs only after every row has been handled,
                    // and R sits in a finally block, so R runs whether the loop finishes or
                    // throws.
                    store.Q();
                    try {
                        Iterator it = queued.iterator();
                        while (it.hasNext()) {
                            Long rowId = (Long) it.next();
                            try {
                                O2.k_2 queueStore = worker.c;
                                f1_2.I(queueStore);
                                long longValue = rowId.longValue();
                                queueStore.h();
                                queueStore.i();
                                SQLiteDatabase database = queueStore.E();
                                try {
                                    // Each id must delete exactly one queue row. Any other count
                                    // becomes an SQLiteException, which is logged and rethrown.
                                    if (database.delete("queue", "rowid=?", new String[]{String.valueOf(longValue)}) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException deleteError) {
                                    I_2 logger = ((d0_2) queueStore.a).i;
                                    d0_2.f(logger);
                                    logger.f.b(deleteError, "Failed to delete a bundle in a queue table");
                                    throw deleteError;
                                }
                            } catch (SQLiteException rowError) {
                                ArrayList arrayList = worker.y;
                                // A failed row is skipped only when its id is listed in worker.y.
                                // Otherwise the error leaves the loop and reaches the
                                // database-error catch below.
                                if (arrayList == null || !arrayList.contains(rowId)) {
                                    throw rowError;
                                }
                            }
                        }
                        O2.k_2 commitStore = worker.c;
                        f1_2.I(commitStore);
                        commitStore.r();
                    } finally {
                        O2.k_2 endStore = worker.c;
                        f1_2.I(endStore);
                        endStore.R();
                    }
                    // Reached only when every row was handled. Unless network.A() and F() both
                    // hold, z is set to -1 and D runs in place of u.
                    worker.y = null;
                    N_2 network = worker.b;
                    f1_2.I(network);
                    if (network.A() && worker.F()) {
                        worker.u();
                    } else {
                        worker.z = -1L;
                        worker.D();
                    }
                    // A clean success leaves o at 0. The database-error path instead stores
                    // SystemClock.elapsedRealtime() in o and logs it.
                    worker.o = 0L;
                } catch (SQLiteException dbError) {
                    worker.k().f.b(dbError, "Database error while trying to delete uploaded bundles");
                    ((z2.b_2) worker.l()).getClass();
                    worker.o = SystemClock.elapsedRealtime();
                    worker.k().n.b(worker.o, "Disable upload, time");
                }
            } else {
                worker.k().n.c(status, exception, "Network upload failed. Will retry later. code, error");
                Q_2 lastFailure = worker.i.h;
                ((z2.b_2) worker.l()).getClass();
                lastFailure.b(System.currentTimeMillis());
                // 503 and 429 also record the time in i.f, while other failures such as 500 update
                // only i.h.
                if (status == 503 || status == 429) {
                    Q_2 lastBackoff = worker.i.f;
                    ((z2.b_2) worker.l()).getClass();
                    lastBackoff.b(System.currentTimeMillis());
                }
                O2.k_2 store = worker.c;
                f1_2.I(store);
                // The ids taken from worker.x are handed back to store.S.
                store.S(queued);
                worker.D();
            }
        } finally {
            worker.t = false;
            worker.B();
        }
    }

    @Override
    public boolean isNavigationVisible() {
        AppCompatDelegate appDelegate = (AppCompatDelegate) this.delegate;
        ActionBar actionBar = appDelegate.getSupportActionBar();
        // True only when an action bar exists and DISPLAY_HOME_AS_UP is set in its display options.
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    /**
     * Returns the same value as i.
     */
    @Override
    public int l() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.delegate;
        return Math.min(button.getPaddingStart(), button.getPaddingEnd());
    }

    /**
     * Like c, it passes i and the milliseconds since startMillis to x.n, with two nulls and then
     * str as the last argument.
     */
    @Override
    public void m(int i, String str, long startMillis) {
        ((zzk) this.delegate).x.n(i, System.currentTimeMillis() - startMillis, (Object) null, (Object) null, str);
    }

    /**
     * onSuccess, onFailure and onCanceled each count down the same latch. A latch of count 1 from
     * the type-15 constructor is released by whichever outcome comes first, and further countDown
     * calls leave it at zero.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Type 1 wraps a CoordinatorLayout. Every other type is treated as an AppBarLayout, and the
     * cast throws if the delegate is not one.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (type) {
            case 1: {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
                // All work is skipped when the stored and new insets are equal. The
                // insets are always returned unchanged.
                if (!ObjectsCompat.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
                    // A top inset of 24 keeps hasTopInset true, so the layout draws; an inset of 0
                    // or less clears it.
                    boolean hasTopInset = true;
                    if (insets.getSystemWindowInsetTop() <= 0) {
                        hasTopInset = false;
                    }
                    // willNotDraw is set only when the top inset is not positive and there is no background.
                    coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                    if (!insets.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            View child = coordinatorLayout.getChildAt(index);
                            if (ViewCompat.getFitsSystemWindows(child) && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() != null && insets.isConsumed()) {
                                break;
                            }
                        }
                    }
                    // Layout is requested only when the insets differ from the stored ones.
                    coordinatorLayout.requestLayout();
                }
                return insets;
            }
            default: {
                AppBarLayout appBarLayout = (AppBarLayout) this.delegate;
                WindowInsetsCompat newInsets;
                // Insets count only when the bar fits system windows. Otherwise null is used.
                if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
                    newInsets = insets;
                } else {
                    newInsets = null;
                }
                // Compares against the view's current root insets. When they differ, drawing is
                // enabled only if a status-bar foreground exists, the bar fits system windows and
                // the top inset is positive: a foreground with a top inset of 24 draws, and no
                // foreground sets willNotDraw.
                if (!ObjectsCompat.equals(ViewCompat.getRootWindowInsets(appBarLayout), newInsets)) {
                    appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && newInsets != null && newInsets.getSystemWindowInsetTop() > 0));
                    appBarLayout.requestLayout();
                }
                return insets;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Reads one drawable attribute from the action bar's themed context. It needs a support action
     * bar, because getActionBarThemedContext dereferences it.
     */
    @Override
    public Drawable getThemeUpIndicator() {
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(getActionBarThemedContext(), null, new int[]{2130969060});
        // The drawable is read before the attributes are recycled.
        Drawable drawable = attributes.getDrawable(0);
        attributes.recycle();
        return drawable;
    }

    /**
     * Does nothing without a support action bar, and it changes only the description, not the
     * indicator.
     */
    @Override
    public void setActionBarDescription(int contentDescRes) {
        AppCompatDelegate appDelegate = (AppCompatDelegate) this.delegate;
        ActionBar actionBar = appDelegate.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    /**
     * Returns false when the presenter has no callback set.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        BaseMenuPresenter presenter = (BaseMenuPresenter) this.delegate;
        // A root menu, such as the presenter's own, returns false. A sub-menu is handed to the
        // presenter's callback.
        if (menu == menu.getRootMenu()) {
            return false;
        }
        MenuPresenter.Callback callback = presenter.getCallback();
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.delegate;
    }

    /**
     * Type 2 appends the wrapped fragment as "{fragment=...}", and type 13 prints
     * "ContentInfoCompat{...}" around the info. Every other type falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 2:
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) this.delegate + "}";
            case 13:
                return "ContentInfoCompat{" + (ContentInfo) this.delegate + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Reads the descendants through the fragment's own tree node, so it needs the type-2 fragment
     * delegate.
     */
    @Override
    public Set<RequestManager> getDescendants() {
        return ((SupportRequestManagerFragment) this.delegate).getRequestManagerTreeNode().getDescendants();
    }

    /**
     * Throws NullPointerException when the delegate has no support action bar, because
     * getSupportActionBar returns null then.
     */
    @Override
    public Context getActionBarThemedContext() {
        return ((AppCompatDelegate) this.delegate).getSupportActionBar().getThemedContext();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.delegate).getSource();
    }

    /**
     * Forwards value unchanged to the delegate's c.
     */
    @Override
    public void w(l3 value) {
        ((se) this.delegate).c(value);
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Drops the event when no receiver is set. Otherwise the serialized event gets the prefix
     * "$A$:", so name "click" with an empty bundle gives $A$:{"name":"click","parameters":{}}. It
     * is queued as an N3.j_2 with the time since core.d on the writer's e. A JSONException only
     * logs a warning.
     */
    @Override
    public void y(String name, Bundle bundle) {
        N3.m_2 receiver = (N3.m_2) this.delegate;
        if (receiver != null) {
            try {
                String message = "$A$:" + serializeEvent(name, bundle);
                o_2 core = receiver.a;
                long elapsed = System.currentTimeMillis() - core.d;
                N3.l_2 logWriter = core.g;
                N3.j_2 task = new N3.j_2(logWriter, elapsed, message);
                logWriter.e.d(task);
            } catch (JSONException ignored) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Runs getProducts on AppDatabase.databaseExecutor and blocks the calling thread until it
     * finishes. An ExecutionException or InterruptedException prints its stack trace and returns
     * null, so callers must handle null. The ProductDao delegate comes from the Application
     * constructor.
     */
    public List queryAll() {
        Future future = AppDatabase.databaseExecutor.submit(() -> ((ProductDao) this.delegate).getProducts());
        try {
            return (List) future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each call builds a new p_2 around the Application held in the delegate's e field.
     */
    @Override
    public Object zza_2() {
        Application application = (Application) ((A3.e_2) this.delegate).e;
        return new p_2(application);
    }

    /**
     * Sets only type, so delegate stays null.
     */
    public MultiplexedDelegate(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Type 12 wraps the worker that j casts the delegate to.
     */
    public MultiplexedDelegate(f1_2 worker, String name) {
        this.type = 12;
        this.delegate = worker;
    }

    /**
     * Type 21 creates the Room AppDatabase once per process with double-checked locking on
     * AppDatabase.class and keeps its ProductDao for queryAll. Later calls reuse the existing
     * database.
     */
    public MultiplexedDelegate(Application application) {
        this.type = 21;
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    Context applicationContext = application.getApplicationContext();
                    AppDatabase.instance = Room.databaseBuilder(applicationContext, AppDatabase.class, "room_rc_toys_db_3").build();
                }
            }
        }
        this.delegate = AppDatabase.instance.productDao();
    }

    /**
     * Type 27 keeps the Provider that the default branch of get asks for the ConApplication.
     */
    public MultiplexedDelegate(di.NetworkModule module, Provider provider) {
        this.type = 27;
        this.delegate = provider;
    }

    /**
     * Type 15 gets a CountDownLatch of 1 for the task listeners. Every other type, including 0 for
     * the shared instance, gets an empty HashSet that VersionInfo locks and copies.
     */
    public MultiplexedDelegate(int type) {
        this.type = type;
        switch (type) {
            case 15:
                this.delegate = new CountDownLatch(1);
                return;
            default:
                this.delegate = new HashSet<>();
                return;
        }
    }

    public MultiplexedDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.type = 16;
        // InputContentInfoCompat picks its API 25 or its older implementation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.delegate = new InputContentInfoCompat(contentUri, description, linkUri);
        } else {
            this.delegate = new InputContentInfoCompat(contentUri, description, linkUri);
        }
    }

    public MultiplexedDelegate(ContentInfo info) {
        // 13 is the type toString checks to print "ContentInfoCompat{...}".
        this.type = 13;
        // rejects a null ContentInfo
        info.getClass();
        this.delegate = info;
    }
}
