/*
 * Groups an adapter, its listener and a name without change after construction. Renderers cast the
 * adapter and listener to the concrete types they need.
 */
package app.ads;

public final class AdapterHolder<AdapterT, ListenerT extends AdapterListener>
{
    /**
     * The adapter.
     */
    public final AdapterT adapter;

    /**
     * The listener for the adapter.
     */
    public final ListenerT listener;

    /**
     * Passed into the request module when a renderer builds the loaded ad.
     */
    public final String name;

    public AdapterHolder(AdapterT adapter, ListenerT listener, String name)
    {
        this.adapter = adapter;
        this.listener = listener;
        this.name = name;
    }
}
