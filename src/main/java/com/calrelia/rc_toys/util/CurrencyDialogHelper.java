/*
 * Builds and shows a single-choice currency dialog on the home page. The currencies come from the
 * currency.json asset, are parsed with Gson and fill an ArrayAdapter. A picked row goes to
 * CurrencyPickListener together with an editor on the app's preferences.
 */
package com.calrelia.rc_toys.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;
import com.google.gson.Gson;

import java.util.List;

public abstract class CurrencyDialogHelper {
    public static void showCurrencyDialog(HomePageActivity activity) {
        // The file name must match wherever the currency prefs are read.
        SharedPreferences preferences = activity.getSharedPreferences("com.calrelia.rc_toys", Context.MODE_PRIVATE);
        // Nothing is written through this editor unless the user picks a row, so cancelling leaves
        // the preferences unchanged.
        SharedPreferences.Editor editor = preferences.edit();

        String assetFile = AppUtils.readAssetFile(activity, "currency.json");
        // An empty string from readAssetFile means no dialog is shown at all.
        if (!assetFile.equals("")) {
            List currencies = new Gson().fromJson(assetFile, new CurrencyListTypeToken().getType());
            ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.select_dialog_singlechoice);
            // The items are the parsed MyCurrency objects, and ArrayAdapter shows each row as the
            // item's toString text.
            adapter.addAll(currencies);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getResources().getString(R.string.all_select_currency));
            builder.setNegativeButton("cancel", new DismissClickListener());
            CurrencyPickListener listener = new CurrencyPickListener(adapter, editor, activity);
            // A tap on a row reports its index, which CurrencyPickListener maps back to an item
            // through this same adapter.
            builder.setAdapter(adapter, listener);

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
