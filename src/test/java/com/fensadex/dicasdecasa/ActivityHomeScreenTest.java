/*
 * Robolectric checks of the home menu: its three grid entries with their names and images, and the
 * tap rule driven by the static ActivityHomeScreen.contador. A first tap opens the chosen screen
 * at once, and later taps show the loaded interstitial and open the screen when it closes. Each
 * test starts from a reset counter and an ad already loaded by idling the main looper.
 */
package com.fensadex.dicasdecasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityHomeScreenTest
{
    /**
     * Screen each grid position must open, by index: 0 information, 1 dicas, 2 receitas.
     */
    private static final Class<?>[] TELAS = {ActivityInformacoes.class, ActivityDicasJason.class, ActivityReceitasjason.class};

    private ActivityHomeScreen menu;

    @Before
    public void iniciar()
    {
        // contador is static and outlives each test, so it is zeroed before the activity is built.
        ActivityHomeScreen.contador = 0;
        menu = Robolectric.buildActivity(ActivityHomeScreen.class).setup().get();
        // Lets the interstitial load.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View item(int posicao)
    {
        return menu.gridViewMenu.getAdapter().getView(posicao, null, menu.gridViewMenu);
    }

    private String telaAberta()
    {
        // getNextStartedActivity takes the intent off Robolectric's queue, so repeated calls see
        // successive starts.
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuMostraAsTresOpcoesComImagens()
    {
        assertNotNull(menu.getSupportActionBar());
        assertEquals(3, menu.gridViewMenu.getAdapter().getCount());
        for (int i = 0; i < 3; i++)
        {
            View linha = item(i);
            assertEquals(ActivityHomeScreen.listaOpcoesMenu[i], ((TextView) linha.findViewById(R.id.tvNomeChaMenu)).getText().toString());
            ImageView imagem = linha.findViewById(R.id.ivIconeChaMenu);
            assertEquals(ActivityHomeScreen.listaImagensMenu[i], shadowOf(imagem.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void primeiroToqueAbreCadaTelaSemAnuncio()
    {
        for (int i = 0; i < 3; i++)
        {
            // Zeroed per position so every tap in this loop is a first tap; afterwards the counter
            // reads 1.
            ActivityHomeScreen.contador = 0;
            item(i).performClick();

            assertEquals(TELAS[i].getName(), telaAberta());
            assertTrue("o primeiro toque não mostra o anúncio", ActivityHomeScreen.isAdLoaded());
            assertEquals(1, ActivityHomeScreen.contador);
        }
    }

    @Test
    public void toqueSeguinteMostraAnuncioEAbreATelaAoFechar()
    {
        // Spends the first-tap case, so every tap in the loop below goes through the ad.
        item(0).performClick();
        assertEquals(ActivityInformacoes.class.getName(), telaAberta());

        for (int i = 0; i < 3; i++)
        {
            assertTrue(ActivityHomeScreen.isAdLoaded());
            item(i).performClick();

            // Shown and closed: the next ad is being requested, and the screen opened on closing.
            assertFalse(ActivityHomeScreen.isAdLoaded());
            assertEquals(TELAS[i].getName(), telaAberta());
            // Lets the ad requested after closing finish loading, so the next pass finds it loaded
            // again.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void informacoesETelaPrincipalMostramBarraETexto()
    {
        AppCompatActivity informacoes = Robolectric.buildActivity(ActivityInformacoes.class).setup().get();
        assertNotNull(informacoes.getSupportActionBar());
        assertNotNull(informacoes.findViewById(R.id.toolbar));
        // innerText joins the text of the window's views, so this proves the information string is
        // on screen.
        assertTrue(shadowOf(informacoes.getWindow().getDecorView()).innerText().contains(informacoes.getString(R.string.texto_informacoes)));

        AppCompatActivity principal = Robolectric.buildActivity(ActivityTelaPrincipal.class).setup().get();
        assertNotNull(principal.getSupportActionBar());
        assertNotNull(principal.findViewById(R.id.toolbar));
    }
}
