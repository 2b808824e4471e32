/*
 * One shared instance that holds the process-wide flag store.
 */
package app.ads;

public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();

    public final FlagStore flags = FlagStore.INSTANCE;
}
