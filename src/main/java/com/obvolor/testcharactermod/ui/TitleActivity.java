/*
 * Shows a fixed title on the plain layout. Each subclass passes a string resource id to the
 * constructor, and onCreate puts that string in the screen_title view.
 */
package com.obvolor.testcharactermod.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvolor.testcharactermod.R;

/**
 * A plain screen opened from the home screen; it shows its title.
 */
public abstract class TitleActivity extends AppCompatActivity {
    /**
     * A string resource id, fixed for the life of the instance.
     */
    private final int title;

    /**
     * Subclasses call this from their no-argument constructors, which the system uses to create
     * activities.
     */
    protected TitleActivity(int title) {
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain screen_title, which the next line looks up and casts to
        // TextView.
        setContentView(R.layout.screen_plain);
        ((TextView) findViewById(R.id.screen_title)).setText(title);
    }
}
