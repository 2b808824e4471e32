package com.obvolor.testcharactermod.ui;

import com.obvolor.testcharactermod.R;

/**
 * Opened from the home screen; shows its title.
 */
public class MenuActivity extends TitleActivity {
    public MenuActivity() {
        super(R.string.title_menu);
    }
}
