package com.obvolor.testcharactermod.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvolor.testcharactermod.R;

/**
 * Opened from the home screen; shows its title.
 */
public class AllFnfActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.title_all_fnf);
    }
}
