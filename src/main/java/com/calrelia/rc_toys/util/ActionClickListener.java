/*
 * Each instance handles a click by branching on the mode fixed at construction, and casts the host
 * activity to the type that branch needs. MAJApp gives its two buttons modes 0 and 1. The default
 * branch expects a FavoriteListActivity host.
 */
package com.calrelia.rc_toys.util;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.calrelia.rc_toys.ui.favorite.FavoriteListActivity;
import com.calrelia.rc_toys.ui.productlist.ProductListActivity;

// Mode 0 closes the update screen, 1 opens the store page, anything else opens the product list.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; it is set once in the constructor and never changes.
     */
    public final int mode;
    /**
     * Cast separately in each branch, so a host of the wrong type for the mode fails with
     * ClassCastException when clicked.
     */
    public final androidx.appcompat.app.AppCompatActivity host;

    public ActionClickListener(androidx.appcompat.app.AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        androidx.appcompat.app.AppCompatActivity activity = this.host;
        switch (mode) {
            case 0: {
                MAJApp app = (MAJApp) activity;
                app.finish();
                return;
            }
            case 1: {
                MAJApp app = (MAJApp) activity;
                app.getClass();
                try {
                    String url = "https://play.google.com/store/apps/details?id=com.calrelia.rc_toys";
                    // A VIEW intent with a web URI lets the system pick any installed app that can
                    // show that address.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    app.startActivity(intent);
                } catch (Exception exception) {
                    Toast toast = Toast.makeText(app, "Navigator not installed.", Toast.LENGTH_SHORT);
                    toast.show();
                }
                return;
            }
            default: {
                FavoriteListActivity listActivity = (FavoriteListActivity) activity;
                listActivity.getClass();
                Intent intent = new Intent(listActivity, ProductListActivity.class);
                // The two extras ask the product list for a "toys" search with source "jsoup".
                intent.putExtra("from", "jsoup");
                intent.putExtra("query", "toys");
                listActivity.startActivity(intent);
            }
        }
    }
}
