// Stand-in for AppLovin MAX: an error.
package com.applovin.mediation;

public class MaxError {
}
