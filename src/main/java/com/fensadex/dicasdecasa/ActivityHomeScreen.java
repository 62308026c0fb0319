/*
 * Home screen showing a three-cell menu grid built by CustomAdapterMenu, plus a banner ad. It
 * creates a static interstitial that the adapter drives through carregarAnuncio, isAdLoaded and
 * mostrarAnuncio, with contador marking whether the first menu tap has happened. onCreate must run
 * before those static helpers, since interstitialAd is null until it is assigned here.
 */
package com.fensadex.dicasdecasa;

import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityHomeScreen extends AppCompatActivity
{

    GridView gridViewMenu;
    Context context;
    public static InterstitialAd interstitialAd;
    private AdView adView;
    public static int contador = 0;

    /**
     * CustomAdapterMenu matches these labels by exact text to pick the target activity; this array
     * and listaImagensMenu are read by the same index.
     */
    public static String[] listaOpcoesMenu = {
            "Informações",
            "Dicas",
            "Receitas"
    } ;

    public static int[] listaImagensMenu = {
            R.drawable.informacoes,
            R.drawable.icone,
            R.drawable.receitas,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        gridViewMenu = findViewById(R.id.gridViewMenu);
        adView = findViewById(R.id.adView);
        gridViewMenu.setAdapter(new CustomAdapterMenu(ActivityHomeScreen.this, listaOpcoesMenu, listaImagensMenu));

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_HOME");
        carregarAnuncio();
    }

    public static void carregarAnuncio() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public static boolean isAdLoaded() {
        if (interstitialAd.isLoaded()) {
            return true;
        } else {
            return false;
        }
    }

    public static void mostrarAnuncio() {
        // Shows nothing until contador is non-zero; the caller checks isAdLoaded first.
        if (contador != 0) {
            interstitialAd.show();
        }
    }


}
