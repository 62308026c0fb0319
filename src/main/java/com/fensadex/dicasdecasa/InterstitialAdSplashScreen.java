/*
 * Wraps one interstitial created from the Application context. createWallAd must be called before
 * the other methods, since mInterstitialAd is null until then. requestNewInterstitial must then
 * come before isAdLoaded or displayLoadedAd.
 */
package com.fensadex.dicasdecasa;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdSplashScreen
{
    public InterstitialAd mInterstitialAd;
    public Context context;

    public InterstitialAdSplashScreen(Application context) {
        this.context = context;
    }

    public void createWallAd()
    {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_SPLASH");
    }

    public void requestNewInterstitial()
    {
        Bundle bundle = new Bundle();
        // The network extras ask AdMob for ads rated no higher than "T".
        bundle.putString("max_ad_content_rating", "T");
        mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build());
    }

    public boolean isAdLoaded()
    {
        if (mInterstitialAd.isLoaded())
        {
            return true;
        }
        else
            {
                return false;
            }
    }

    public void displayLoadedAd()
    {
        mInterstitialAd.show();
    }

}
