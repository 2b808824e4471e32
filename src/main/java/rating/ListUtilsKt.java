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
    return new LinkedHashSet<>();
  }

  @Override
  public void onBannerAdShown() {}

  @Override
  public void onBannerAdClicked() {}

  @Override
  public void onBannerAdLoaded() {}

  static public final List listOf(Object... iArr) {
    Preconditions.checkNotNull(iArr, "elements");
    // Empty input returns the shared EmptyList instead of wrapping the array.
    return iArr.length > 0 ? ArrayUtils.asList(iArr) : EmptyList.INSTANCE;
  }

  static public final void throwIndexOverflow() {
    throw new ArithmeticException("Index overflow has happened.");
  }

  /**
   * Null elements are dropped; the result is a new mutable list, even when empty.
   */
  static public final List listOfNonNull(Object... iArr) {
    List byteArrayList = new ArrayList<>();
    for (Object byte1 : iArr) {
      if (byte1 != null) {
        byteArrayList.add(byte1);
      }
    }
    return byteArrayList;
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
    // Lists of two or more come back as the same object; the one-element result is read-only.
    if (size != 0) {
      if (size != 1) {
        return list;
      }
      List singletonList = singletonList(list.get(0));
      return singletonList;
    }
    return EmptyList.INSTANCE;
  }
}
