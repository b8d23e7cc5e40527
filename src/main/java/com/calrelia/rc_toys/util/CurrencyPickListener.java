package com.calrelia.rc_toys.util;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;

import com.calrelia.rc_toys.data.model.MyCurrency;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;

public final class CurrencyPickListener implements DialogInterface.OnClickListener {
    public final ArrayAdapter adapter;
    public final SharedPreferences.Editor editor;
    public final HomePageActivity activity;

    public CurrencyPickListener(ArrayAdapter adapter, SharedPreferences.Editor editor, HomePageActivity activity) {
        this.adapter = adapter;
        this.editor = editor;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the row index in adapter, so adapter must be the one backing the shown list, and
        // every item must be a MyCurrency.
        MyCurrency currency = (MyCurrency) adapter.getItem(which);
        String code = currency.getCode();
        editor.putString("currency", code);
        // The rate is saved as a float, so any precision beyond float is lost.
        editor.putFloat("currency_rate", (float) currency.getRate());
        // apply() writes to disk in the background, but the in-memory values are already updated
        // for the relaunched activity.
        editor.apply();

        // Finishing and restarting with the same intent rebuilds the home page using the new
        // currency.
        activity.finish();
        activity.startActivity(activity.getIntent());
    }
}
