// Stand-in for AdMob (not rebuilt): a banner's size.
package com.google.android.gms.ads;

public enum AdSize {
    /**
     * An enum here; AdMob's AdSize is a class.
     */
    BANNER
}
