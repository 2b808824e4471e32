/*
 * Result listener that shows a loaded composition in the game activity's animation view and plays
 * it.
 */
package rating;

import animation.Composition;
import animation.ResultListener;

import com.obvolor.testcharactermod.loading2.GameActivity;

public final class CompositionLoadListener implements ResultListener {
  public final GameActivity activity;

  public CompositionLoadListener(GameActivity gameActivity) {
    this.activity = gameActivity;
  }

  @Override
  public final void onResult(Object composition) {
    // The cast fails with ClassCastException for any other result type; setting comes first so
    // playback uses this composition.
    this.activity.binding.animationView.setComposition((Composition) composition);
    this.activity.binding.animationView.playAnimation();
  }
}
