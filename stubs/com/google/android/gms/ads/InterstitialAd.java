// Stand-in for the Google Mobile Ads SDK, which is not served here: only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. loadAd answers later on the main looper, as the SDK does; show() stands for a
 * user who sees the ad and closes it.
 */
public final class InterstitialAd
{
    private final Handler principal = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener()
    {
    };
    private boolean carregado;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void setAdListener(AdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd(AdRequest request)
    {
        principal.post(new Runnable()
        {
            @Override
            public void run()
            {
                carregado = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded()
    {
        return carregado;
    }

    public void show()
    {
        if (carregado)
        {
            carregado = false;
            listener.onAdClosed();
        }
    }
}
