/*
 * A List subtype that adds no methods, implemented by ProtoArrayList.
 */
package app.ads;

import java.util.List;

public interface ProtoList<E> extends List<E> {
}
