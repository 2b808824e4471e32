/*
 * Declares the operations for driving an ad request session. They bind handlers and listeners,
 * apply settings that may be null, create, prepare, start and finish sessions, and pause or
 * resume. Resume is the only operation that may throw IOException.
 */
package app.ads;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface AdRequestHandler {
    AdBuilder getBuilder();

    void bindHandler(Handler handler, AdListenerHolder adListenerHolder);

    void attachListener(Handler handler, AdListenerSource adListenerSource);

    void applySettings(AdSession adSession, @Nullable AdSettings adSettings);

    void start(AdSession adSession);

    void getResult();

    void setCallback(AdListenerHolder adListenerHolder);

    void setListener(AdListenerSource adListenerSource);

    void setSession(AdSessionHolder adSessionHolder);

    void prepare(AdSession adSession);

    AdSessionHolder createSession(AdRequestConfig adRequestConfig, AdRequestTarget adRequestTarget, long writeContentLength);

    void finish(AdSession adSession);

    void pause();

    void resume() throws IOException;
}
