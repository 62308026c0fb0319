// Stand-in for the Google Mobile Ads SDK, which is not served here: only what this app calls.
package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * A request for one ad. The stand-in asks no network, so the request carries nothing.
 */
public final class AdRequest
{
    public static final class Builder
    {
        public Builder addNetworkExtrasBundle(Class<?> adaptador, Bundle extras)
        {
            return this;
        }

        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
