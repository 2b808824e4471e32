package app.ads;

import java.util.List;

public interface FutureListProvider<T> extends ResultSource<List<AdFuture<T>>>
{
}
