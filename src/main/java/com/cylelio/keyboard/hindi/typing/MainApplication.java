package com.cylelio.keyboard.hindi.typing;

import android.app.Application;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.cylelio.keyboard.hindi.typing.Extras_dsr.Ads_dsr;

/**
 * Loads the application-wide interstitial that Main_dsr shows when it is created.
 */
public class MainApplication extends Application {
    public static InterstitialAd mInterstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Ads_dsr.INADMOBID);
        // A shown interstitial cannot be shown again, so a new one is requested after each close.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Ads_dsr.MOBDEVCID).build();
        mInterstitialAd.loadAd(adRequest);
    }
}
