package com.obvolor.testcharactermod.loading2;

import com.obvolor.testcharactermod.R;
import com.obvolor.testcharactermod.levels.loading2.LoadingProgressActivity;

/**
 * Loading screen after a game: fills like the level's first one, then the score screen opens.
 */
public class LoadingProgressSecondActivity extends LoadingProgressActivity {

    @Override
    public int titleRes() {
        return R.string.title_loading;
    }

    @Override
    public Class<?> nextScreen() {
        return ScoreActivity.class;
    }
}
