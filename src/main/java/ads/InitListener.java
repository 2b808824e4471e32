/*
 * A shared, stateless listener that receives the AdMob initialization status and ignores it, so
 * nothing here reacts to initialization finishing.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListener implements OnInitializationCompleteListener
{
  public static final InitListener INSTANCE = new InitListener();

  @Override
  public final void onInitializationComplete(InitializationStatus status) {
  }
}
