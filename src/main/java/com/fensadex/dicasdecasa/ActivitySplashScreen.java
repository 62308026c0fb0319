/*
 * Launch screen that requests an interstitial, shows it as soon as it has loaded, and moves on to
 * the home menu once the user closes it.
 */
package com.fensadex.dicasdecasa;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Launcher. Shows the splash interstitial once it has loaded, and opens the home menu when it is
 * closed.
 */
public class ActivitySplashScreen extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final InterstitialAdSplashScreen anuncio = new InterstitialAdSplashScreen(getApplication());
        anuncio.createWallAd();
        // The listener is attached before the request below, so the load callback has somewhere to
        // go.
        anuncio.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded()
            {
                if (anuncio.isAdLoaded())
                {
                    anuncio.displayLoadedAd();
                }
            }

            @Override
            public void onAdClosed()
            {
                startActivity(new Intent(ActivitySplashScreen.this, ActivityHomeScreen.class));
                // finish() drops the splash from the back stack, so Back from the menu does not
                // return here.
                finish();
            }
        });
        anuncio.requestNewInterstitial();
    }

}
