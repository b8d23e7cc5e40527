/*
 * Builds and shows a new rating prompt on each call to update, wiring its three buttons
 * differently. The rate button writes a flag through a preferences editor and opens an external
 * link. The share button gets its listener only after the dialog exists. The later button just
 * lets the dialog close.
 */
package home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import app.click.ClickActionListener;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;
import com.calrelia.rc_toys.util.AppUtils;

/**
 * The home screen's share and rate prompt. Share posts the share chooser and closes the prompt
 * (ClickActionListener's last mode); rate opens the app's store page and saves "is_rate_btn_click",
 * after which the back press no longer prompts; later only closes it. With finishAfter (the back
 * press) the home screen finishes once the prompt is closed.
 */
public final class HomePageHelper {

    public static void update(HomePageActivity activity, boolean finishAfter) {
        // The editor is opened up front and captured by the rate lambda; it is written only if
        // that button is tapped.
        SharedPreferences.Editor editor = activity.getSharedPreferences("com.calrelia.rc_toys", Context.MODE_PRIVATE).edit();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_prompt_title)
                .setMessage(R.string.rate_prompt_message)
                .setPositiveButton(R.string.rate_prompt_share, null)
                .setNeutralButton(R.string.rate_prompt_rate, (d, which) -> {
                    editor.putBoolean("is_rate_btn_click", true);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the flag is seen immediately even if the activity finishes
                    // right after.
                    editor.apply();
                    // AlertDialog closes itself after a button with a listener is tapped, so the
                    // link opens while the prompt goes away.
                    AppUtils.openExternalLink(activity, "https://play.google.com/store/apps/details?id=com.calrelia.rc_toys");
                })
                .setNegativeButton(R.string.rate_prompt_later, null)
                .create();
        if (finishAfter) {
            // Any dismissal finishes the home screen, not only the later button: a button, the
            // back key or a tap outside all do.
            dialog.setOnDismissListener(d -> activity.finish());
        }
        dialog.show();
        // Set after show(), when the button exists; it does not close the prompt by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickActionListener(5, activity, dialog));
    }
}
