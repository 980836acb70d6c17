// Stand-in for AdMob's ad size: only the BANNER constant.
package com.google.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
