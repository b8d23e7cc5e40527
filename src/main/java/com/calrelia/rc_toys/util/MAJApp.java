/*
 * Activity for the update screen. It shows its layout with a toolbar and title, and gives its
 * close and rate buttons an ActionClickListener in modes 0 and 1; those listeners cast their host
 * back to this class.
 */
package com.calrelia.rc_toys.util;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.calrelia.rc_toys.R;

public class MAJApp extends androidx.appcompat.app.AppCompatActivity {

    public Button exitButton;
    public Button rateButton;

    /**
     * Mode given to the close button's listener.
     */
    public static final int DEFAULT_ARG = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mise_a_jour);

        exitButton = findViewById(R.id.close_btn);
        rateButton = findViewById(R.id.rate_btn);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.update_dialog_title);

        // getSupportActionBar returns the toolbar set just above, so it is non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        exitButton.setOnClickListener(new ActionClickListener(this, DEFAULT_ARG));
        rateButton.setOnClickListener(new ActionClickListener(this, 1));
    }

}
