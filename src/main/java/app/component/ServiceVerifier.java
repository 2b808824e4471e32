/*
 * Contract for checking a service component under a given mode, failing with
 * ServiceVerificationException, and for listing names.
 */
package app.component;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ServiceVerifier {

    void verify(Context context, ComponentName componentName, int mode)
        throws ServiceVerificationException;

    List<String> getNames();

}
