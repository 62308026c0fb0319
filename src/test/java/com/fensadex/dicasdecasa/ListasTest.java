/*
 * Robolectric checks run once per list through verificarLista, which reads res/raw/cha.json itself
 * and compares it with the list rows, the taps and the detail screen. Each list activity keeps a
 * static tap counter, mostrarAnuncio, and a static chaSelecionado that the detail screen reads;
 * the supplier argument reads that field only after a tap, so it sees the item that tap chose.
 */
package com.fensadex.dicasdecasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Control.Cha;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.Scanner;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The dicas and receitas lists of res/raw/cha.json, and the detail screen that a tap opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ListasTest
{
    @Before
    public void iniciar()
    {
        // Both counters are static and survive between tests, so each test starts at the first-tap
        // case.
        ActivityDicasJason.mostrarAnuncio = 0;
        ActivityReceitasjason.mostrarAnuncio = 0;
    }

    @Test
    public void listaDeDicasAbreADica() throws Exception
    {
        verificarLista(ActivityDicasJason.class, "dicas", ActivityDicas.class, () -> ActivityDicasJason.chaSelecionado);
    }

    @Test
    public void listaDeReceitasAbreAReceita() throws Exception
    {
        verificarLista(ActivityReceitasjason.class, "receitas", ActivityReceitas.class, () -> ActivityReceitasjason.chaSelecionado);
    }

    private void verificarLista(Class<? extends Activity> classeLista, String chave, Class<? extends Activity> classeDetalhe, Supplier<Cha> selecionado) throws Exception
    {
        // The \\A delimiter matches only at the start of input, so next() returns the whole
        // resource as one token.
        Scanner leitor = new Scanner(RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.cha), "UTF-8").useDelimiter("\\A");
        JSONArray itens = new JSONObject(leitor.next()).getJSONArray(chave);

        Activity lista = Robolectric.buildActivity(classeLista).setup().get();
        // Runs the posted ad load so the interstitial is ready before any tap.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rvChas = lista.findViewById(R.id.rvChas);

        assertEquals(itens.length(), rvChas.getAdapter().getItemCount());
        for (int i = 0; i < itens.length(); i++)
        {
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
            // loop assumes every item fits in the Robolectric window.
            TextView nome = rvChas.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvNomeCha);
            assertEquals(itens.getJSONObject(i).getString("nome"), nome.getText().toString());
        }

        // First tap: the detail screen opens at once, for result 1.
        InterstitialAd anuncio = ReflectionHelpers.getField(lista, "mInterstitialAd");
        rvChas.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Still loaded: the first tap leaves the ad unshown.
        assertTrue("o primeiro toque não mostra o anúncio", anuncio.isLoaded());
        ShadowActivity.IntentForResult aberta = shadowOf(lista).getNextStartedActivityForResult();
        assertEquals(classeDetalhe.getName(), aberta.intent.getComponent().getClassName());
        assertEquals(1, aberta.requestCode);
        assertEquals(itens.getJSONObject(0).getString("nome"), selecionado.get().getNome());

        // A later tap shows the loaded ad, and the screen opens for this tap's item when it is closed.
        int ultimo = itens.length() - 1;
        // With five items ultimo is 4, the last row; with one item it is row 0 again.
        rvChas.findViewHolderForAdapterPosition(ultimo).itemView.performClick();
        // show() clears the loaded flag as the ad closes, so false here means the ad went through
        // its show.
        assertFalse(anuncio.isLoaded());
        aberta = shadowOf(lista).getNextStartedActivityForResult();
        assertEquals(classeDetalhe.getName(), aberta.intent.getComponent().getClassName());
        assertEquals(itens.getJSONObject(ultimo).getString("nome"), selecionado.get().getNome());

        // The detail screen shows the chosen item.
        Activity detalhe = Robolectric.buildActivity(classeDetalhe, aberta.intent).setup().get();
        // The intent carries no extras, so the detail screen's text comes from the static
        // selection set by the tap.
        assertEquals(itens.getJSONObject(ultimo).getString("nome"), ((TextView) detalhe.findViewById(R.id.tvNomeCha)).getText().toString());
        assertEquals(itens.getJSONObject(ultimo).getString("informacoes"), ((TextView) detalhe.findViewById(R.id.tvInformacoesCha)).getText().toString());
        ImageView imagem = detalhe.findViewById(R.id.ivIconeCha);
        // getIdentifier turns the item's imagem name into the drawable id the screen must have
        // loaded, the same lookup ActivityDicas does.
        assertEquals(detalhe.getResources().getIdentifier(itens.getJSONObject(ultimo).getString("imagem"), "drawable", detalhe.getPackageName()), shadowOf(imagem.getDrawable()).getCreatedFromResId());
    }
}
