// Stand-in for the Google Mobile Ads SDK, which is not served here: only what this app calls.
package com.google.ads.mediation.admob;

/**
 * Names the AdMob network when a request carries its extras.
 */
public final class AdMobAdapter
{
}
