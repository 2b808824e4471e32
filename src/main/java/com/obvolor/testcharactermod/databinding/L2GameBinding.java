/*
 * Inflates the l2_game layout and looks up its views once, so GameActivity can reach them through
 * fields instead of repeated lookups.
 */
package com.obvolor.testcharactermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import animation.AnimationView;

import com.obvolor.testcharactermod.R;

/**
 * View binding for layout l2_game: one field per view with an id.
 */
public final class L2GameBinding {

    public final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final FrameLayout playArea;
    public final AnimationView animationView;
    public final View lightView;
    public final Button rate;

    /**
     * Each lookup returns null if the layout has no view with that id, and a null field would only
     * fail later when it is used.
     */
    private L2GameBinding(LinearLayout rootView) {
        this.rootView = rootView;
        progressBar = rootView.findViewById(R.id.l2_progress);
        playArea = rootView.findViewById(R.id.l2_play_area);
        animationView = rootView.findViewById(R.id.l2_animation);
        lightView = rootView.findViewById(R.id.l2_light);
        rate = rootView.findViewById(R.id.l2_rate);
    }

    public static L2GameBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must attach the root, as
        // GameActivity does with setContentView.
        return new L2GameBinding((LinearLayout) inflater.inflate(R.layout.l2_game, null, false));
    }

    /**
     * Returns the same root that the fields were looked up from.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
