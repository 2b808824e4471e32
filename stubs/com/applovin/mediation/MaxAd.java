// Stand-in for AppLovin MAX: a loaded ad.
package com.applovin.mediation;

public class MaxAd {
}
