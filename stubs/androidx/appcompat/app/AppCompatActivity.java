// Stand-in for androidx.appcompat (its AAR needs resources Debian's aapt can't build): a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
