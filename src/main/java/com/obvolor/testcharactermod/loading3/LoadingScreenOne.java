package com.obvolor.testcharactermod.loading3;

import com.obvolor.testcharactermod.R;
import com.obvolor.testcharactermod.ui.TitleActivity;

/**
 * Opened from the home screen; shows its title.
 */
public class LoadingScreenOne extends TitleActivity {
    public LoadingScreenOne() {
        super(R.string.title_level4);
    }
}
