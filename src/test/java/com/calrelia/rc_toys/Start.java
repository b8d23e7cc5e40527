/*
 * Launches the app's launcher activity under Robolectric, follows the one activity it starts (if
 * any), and reports that screen's class name, the text of every shown TextView and a PNG of its
 * decor view. start() runs the sequence, launch() turns an intent's component into a built
 * activity, and printTexts walks the view tree. StandInServer and the Device calls come before the
 * first build because setup() runs the activity's create, start and resume at once.
 */
package com.calrelia.rc_toys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * The app's start, not a test of a job (left out of the default test run): with the stand-in
 * server up, it launches the manifest's launcher activity under Robolectric as Android would (the
 * Application first), follows its hand-on to the next screen, prints that screen's visible texts
 * and saves a screenshot to target/start.png.
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        Application application = RuntimeEnvironment.getApplication();
        Device.online(true);
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity first = launch(launcher);
        // getNextStartedActivity takes the first intent the launcher activity started during
        // setup; when it started none, the launcher activity itself is the screen reported.
        Intent next = shadowOf(first).getNextStartedActivity();
        Activity screen = next != null ? launch(next) : first;
        // Background work (the backend's init data, suggestions) answers on the main looper.
        Device.settle(3000);
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(root);
        // Width and height come from the layout done during setup; native graphics mode makes
        // draw() produce real pixels, and createBitmap throws if either size is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target/ must already exist;
        // try-with-resources closes the file even when compress fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    /**
     * Needs an explicit component, as launch intents and activity-to-activity intents here carry;
     * passing the intent lets the activity read its extras through getIntent().
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth first in child order; isShown is false when the view or any ancestor is not visible,
     * so a hidden subtree is skipped whole, and buttons print too since they are TextViews.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
