// Stand-in for the ad service's full-screen ad: it serves no ad, so loading brings nothing, the
// listener is never called and show() shows nothing. The ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Unlike the library's, this does not require an ad unit ID.
     */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void show() {
    }
}
