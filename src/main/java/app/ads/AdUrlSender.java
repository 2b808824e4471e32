package app.ads;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

/** Sends pings with an HTTP GET on its executor. */
public class AdUrlSender {
    public final Executor executor;

    public AdUrlSender(Executor executor) {
        this.executor = executor;
    }

    /** GETs the URL and returns the response code, or -1 when it could not be sent. */
    public int send(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            return connection.getResponseCode();
        } catch (IOException | RuntimeException e) {
            AdLogger.warn("Failed to send ping " + url, e);
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
