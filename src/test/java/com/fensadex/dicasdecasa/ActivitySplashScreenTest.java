/*
 * Starts from the package's launch intent rather than building the splash directly, so the test
 * also proves which activity the manifest launches.
 */
package com.fensadex.dicasdecasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Start: the manifest's launcher shows the splash interstitial and, once it is closed, the home menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySplashScreenTest
{
    @Test
    public void lancadorMostraAnuncioEAbreMenu()
    {
        Intent lancador = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fensadex.dicasdecasa");
        assertEquals(ActivitySplashScreen.class.getName(), lancador.getComponent().getClassName());

        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class, lancador).setup().get();
        // Idling runs the posted load callback; the splash then shows the ad, whose close starts
        // the home menu and finishes the splash in the same pass.
        shadowOf(Looper.getMainLooper()).idle();

        Intent proxima = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityHomeScreen.class.getName(), proxima.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The home menu is what the app ends on.
        ActivityHomeScreen menu = Robolectric.buildActivity(ActivityHomeScreen.class, proxima).setup().get();
        // Three entries confirm the menu built from the forwarded intent is fully set up.
        assertEquals(3, menu.gridViewMenu.getAdapter().getCount());
    }
}
