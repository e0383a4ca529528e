// Stand-in for the Google Mobile Ads SDK, which this project does not have: with no ad server,
// loadAd loads nothing, so isLoaded() answers false and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * The unit id is ignored; the SDK's InterstitialAd stores it.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
