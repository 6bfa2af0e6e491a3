// Stand-in for the ad service's listener (an ad service is not rebuilt; no ad network is reachable
// here). Called members only.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
