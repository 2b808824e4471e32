/*
 * Converts an AppSetIdInfo into an AppSetIdResult holding its id and scope; the shared INSTANCE
 * keeps no state.
 */
package app.ads;

import com.google.android.gms.appset.AppSetIdInfo;

public final class AppSetIdMapper implements ValueMapper {
    public static final AppSetIdMapper INSTANCE = new AppSetIdMapper();

    @Override
    public final Object apply(Object value) {
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) value;
        return new AppSetIdResult(appSetIdInfo.getId(), appSetIdInfo.getScope());
    }
}
