package app.ads;

/**
 * Renders the ads of a render session.
 */
public interface Renderer {
}
