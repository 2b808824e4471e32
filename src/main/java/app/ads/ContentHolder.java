package app.ads;

/** What a page's text is collected for; handed back to the {@link ContentListener}. */
public interface ContentHolder {
}
