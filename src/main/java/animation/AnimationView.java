package animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Holds the Composition it plays; draws nothing itself (its background shows in its place).
 */
public class AnimationView extends View {

    public Composition composition;
    public boolean animating;

    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(Composition composition) {
        this.composition = composition;
        animating = false;
    }

    // Plays the current composition from its start.
    public void playAnimation() {
        animating = composition != null;
    }
}
