/*
 * When run, passes its URL to the sender, on whichever thread or executor runs this task.
 */
package app.ads;

public final class AdDispatchRunnable implements Runnable {
    public final AdUrlSender sender;
    public final String url;
    public final int kind;

    public AdDispatchRunnable(AdUrlSender sender, String url, int kind) {
        this.sender = sender;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        sender.send(url);
    }
}
