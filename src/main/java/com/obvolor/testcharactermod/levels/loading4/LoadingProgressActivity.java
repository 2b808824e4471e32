package com.obvolor.testcharactermod.levels.loading4;

import com.obvolor.testcharactermod.R;
import com.obvolor.testcharactermod.ui.TitleActivity;

/**
 * Opened from the home screen; shows its title.
 */
public class LoadingProgressActivity extends TitleActivity {
    public LoadingProgressActivity() {
        super(R.string.title_level1);
    }
}
