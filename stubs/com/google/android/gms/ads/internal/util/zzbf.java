// Stand-in for the Google Mobile Ads SDK: a marker type the library's factories carry.
package com.google.android.gms.ads.internal.util;

public interface zzbf {}
