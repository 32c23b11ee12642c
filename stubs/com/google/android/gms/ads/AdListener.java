// Stand-in for the ad service's listener: since no ad is served, neither callback is ever called.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
