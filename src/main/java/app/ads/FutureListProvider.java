/*
 * Result source whose result is a list of listenable futures of T; it adds no members of its own.
 */
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface FutureListProvider<T> extends ResultSource<List<ListenableFuture<T>>>
{
}
