/*
 * Runnable that copies the game activity's current progress value into its progress bar.
 */
package rating;

import com.obvolor.testcharactermod.loading2.GameActivity;

public final class ProgressUpdater implements Runnable {
  public final GameActivity activity;

  public ProgressUpdater(GameActivity gameActivity) {
    this.activity = gameActivity;
  }

  @Override
  public final void run() {
    // progressNow is read when run executes, not when the runnable is built.
    this.activity.progressBar.setProgress(this.activity.progressNow);
  }
}
