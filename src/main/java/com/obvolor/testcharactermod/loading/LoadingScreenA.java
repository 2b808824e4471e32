package com.obvolor.testcharactermod.loading;

import com.obvolor.testcharactermod.R;
import com.obvolor.testcharactermod.ui.TitleActivity;

/**
 * Opened from the home screen; shows its title.
 */
public class LoadingScreenA extends TitleActivity {
    public LoadingScreenA() {
        super(R.string.title_level2);
    }
}
