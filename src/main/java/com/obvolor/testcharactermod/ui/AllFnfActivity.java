package com.obvolor.testcharactermod.ui;

import com.obvolor.testcharactermod.R;

/**
 * Opened from the home screen; shows its title.
 */
public class AllFnfActivity extends TitleActivity {
    public AllFnfActivity() {
        super(R.string.title_all_fnf);
    }
}
