/*
 * Runnable that ends a game round: unless the activity is finishing, it adds the round's score to
 * the stored running total, saves the round score on its own, then starts the next loading screen
 * and closes the game activity.
 */
package rating;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.safedk.android.utils.Logger;
import com.obvolor.testcharactermod.loading2.GameActivity;
import com.obvolor.testcharactermod.loading2.LoadingProgressSecondActivity;

public final class ScoreSaveRunnable implements Runnable {
  public final GameActivity activity;

  public ScoreSaveRunnable(GameActivity gameActivity) {
    this.activity = gameActivity;
  }

  @Override
  public final void run() {
    // If the activity's isFinishing flag is already set, nothing is saved and no screen is
    // started.
    if (this.activity.isFinishing) {
      return;
    }
    SharedPreferences allScore = this.activity.getSharedPreferences("allscore", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = allScore.edit();
    // The stored total defaults to 0 when absent; with a total of 200 and a score of 50, 250 is
    // written.
    edit.putInt("allscore", this.activity.score + allScore.getInt("allscore", 0));
    // commit writes synchronously, so both values are stored before the next activity is launched.
    edit.commit();
    SharedPreferences.Editor scoreEdit = this.activity.getSharedPreferences("score", Context.MODE_PRIVATE).edit();
    scoreEdit.putInt("score", this.activity.score);
    scoreEdit.commit();

    startActivityLogged(this.activity, new Intent(this.activity, LoadingProgressSecondActivity.class));
    // Finishing after the start call removes the game activity from the back stack once the next
    // screen is requested.
    this.activity.finish();
  }

  // Logs the call and starts the activity; a null intent is ignored.
  public static void startActivityLogged(Context context, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    context.startActivity(intent);
  }
}
