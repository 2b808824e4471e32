package app.ads;

import android.content.Context;

/**
 * A web view for ads, with the layout flag of its config.
 */
public class AdWebViewImpl extends AdWebView {
    public int layoutFlag;

    public AdWebViewImpl(Context context) {
        super(context);
    }

    public void setLayoutFlag(int layoutFlag) {
        this.layoutFlag = layoutFlag;
    }
}
