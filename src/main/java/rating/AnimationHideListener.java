/*
 * Animation listener that hides the light view of the game activity it holds once an animation
 * finishes. The start and repeat callbacks do nothing.
 */
package rating;

import android.view.View;
import android.view.animation.Animation;

import com.obvolor.testcharactermod.loading2.GameActivity;

public final class AnimationHideListener implements Animation.AnimationListener {
  public final GameActivity activity;

  public AnimationHideListener(GameActivity gameActivity) {
    this.activity = gameActivity;
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // INVISIBLE hides the view but keeps its layout space, so surrounding views do not shift when
    // the animation ends.
    this.activity.lightView.setVisibility(View.INVISIBLE);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }
}
