package app.ads;

import android.content.Context;
import android.webkit.WebView;

/** A web view that shows an ad; its content height, once reported, is the height it takes. */
public class AdWebView extends WebView {
    public int contentHeight;

    public AdWebView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        synchronized (this) {
            if (contentHeight > 0) {
                int height = Math.round(contentHeight * getResources().getDisplayMetrics().density);
                setMeasuredDimension(getMeasuredWidth(), height);
            }
        }
    }
}
