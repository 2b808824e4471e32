/*
 * Static list helpers plus a shared object that builds insertion-ordered sets and ignores banner
 * events. Empty input to the builders maps to the shared EmptyList instance, and single elements
 * to an immutable singleton list.
 */
package rating;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import common.Preconditions;
import collections.ArrayUtils;
import collections.EmptyList;

import banner.BannerListener;
import factory.ObjectFactory;

public class ListUtilsKt implements ObjectFactory, BannerListener {
  public static final ListUtilsKt INSTANCE = new ListUtilsKt();

  @Override
  public Object construct() {
    // Each call returns a new empty LinkedHashSet, which keeps elements in insertion order.
    return new LinkedHashSet<>();
  }

  @Override
  public void onBannerAdShown() {}

  @Override
  public void onBannerAdClicked() {}

  @Override
  public void onBannerAdLoaded() {}

  static public final List listOf(Object... elements) {
    Preconditions.checkNotNull(elements, "elements");
    // A zero-length array gives the shared empty list rather than a new list.
    return elements.length > 0 ? ArrayUtils.asList(elements) : EmptyList.INSTANCE;
  }

  static public final void throwIndexOverflow() {
    throw new ArithmeticException("Index overflow has happened.");
  }

  static public final List listOfNonNull(Object... elements) {
    // Always a new mutable ArrayList: (a, null, b) yields [a, b], and all-null input yields an
    // empty list; a null array itself throws NullPointerException in the loop.
    List nonNull = new ArrayList<>();
    for (Object element : elements) {
      if (element != null) {
        nonNull.add(element);
      }
    }
    return nonNull;
  }

  static public final List singletonList(Object obj) {
    // The result is immutable and holds exactly one element, which may be null.
    List singletonList = Collections.singletonList(obj);
    Preconditions.checkExpressionValueIsNotNull(singletonList, "singletonList(element)");
    return singletonList;
  }

  // Swaps empty and one-element lists for the shared empty list or a singleton list.
  static public final List ensureNonEmpty(List list) {
    int size = list.size();
    if (size != 0) {
      if (size != 1) {
        // Lists of two or more elements come back as the same object, e.g. a size-3 list is
        // returned unchanged.
        return list;
      }
      return singletonList(list.get(0));
    }
    return EmptyList.INSTANCE;
  }
}
