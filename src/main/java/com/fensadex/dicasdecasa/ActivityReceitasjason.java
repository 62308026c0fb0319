/*
 * Same flow as ActivityDicasJason, but fills receitas from the "receitas" array of the same raw
 * resource R.raw.cha and opens ActivityReceitas. onCreate starts the banner and interstitial
 * loads, calls consultarDados, then binds the adapter over receitas. Taps hand the chosen item
 * over through the static chaSelecionado, because the Intent has no extras. The static
 * mostrarAnuncio lets the first tap pass without an ad; later taps show the interstitial when it
 * is loaded and navigate on close, or navigate directly when it is not.
 */
package com.fensadex.dicasdecasa;

import Control.Cha;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityReceitasjason extends AppCompatActivity {

    RecyclerView rvChas;
    private AdView adView;
    private InterstitialAd mInterstitialAd;
    /**
     * Static hand-over slot, written just before each start of ActivityReceitas and never cleared
     * in this class.
     */
    public static Cha chaSelecionado;

    public ArrayList<Cha> receitas;
    private AdapterListaChas adapter;

    /**
     * Per-process counter for this screen only: 0 before the first row tap, 1 after it, with no
     * reset here; it is independent of the counter of the same name in ActivityDicasJason.
     */
    static int mostrarAnuncio = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receitasjason);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        rvChas = findViewById(R.id.rvChas);

        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_RECEITAS");

        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Requested early so an interstitial may be loaded by the time a second tap checks
        // isLoaded.
        mInterstitialAd.loadAd(adRequest1);

        try
        {
            // Assigns receitas, so it has to come before the adapter that wraps the list.
            consultarDados();

            adapter = new AdapterListaChas(receitas, this);

            rvChas.setHasFixedSize(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvChas.setLayoutManager(layoutManager);

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvChas.getContext(), layoutManager.getOrientation());
            rvChas.addItemDecoration(dividerItemDecoration);

            rvChas.setAdapter(adapter);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    private void consultarDados() throws JSONException
    {
        try
        {
            // Copies the raw resource into a String 1024 chars at a time as UTF-8, stopping when
            // read returns -1.
            InputStream is = getResources().openRawResource(R.raw.cha);
            final Writer writer = new StringWriter();

            char[] buffer = new char[1024];
            try
            {
                Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                int n;

                while ((n = reader.read(buffer)) != -1)
                {
                    writer.write(buffer, 0, n);
                }
            }
            finally
            {
                // The stream is closed in finally whether or not reading succeeds.
                is.close();
            }

            receitas = new ArrayList<Cha>();

            final String jsonString = writer.toString();

            JSONObject dadosJson = new JSONObject(jsonString);
            // Throws if "receitas" is missing or is not a JSON array.
            JSONArray jsonArray = dadosJson.getJSONArray("receitas");

            for(int i=0; i<jsonArray.length(); i++)
            {
                JSONObject chaJson = jsonArray.getJSONObject(i);

                // Every element must carry nome, informacoes and imagem; one without them throws,
                // so receitas keeps only the elements before it.
                Cha newCha = new Cha(chaJson.getString("nome"), chaJson.getString("informacoes"), chaJson.getString("imagem"));

                receitas.add(newCha);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();

            // Errors end here as a short Toast with the exception message; nothing is rethrown to
            // onCreate.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private class AdapterListaChas extends RecyclerView.Adapter<ActivityReceitasjason.AdapterListaChas.ViewHolder>
    {
        private ArrayList<Cha> chas;
        private Context context;

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            public TextView tvNomeCha;
            public ImageView ivIconeCha;


            public ViewHolder(View itemView)
            {
                super(itemView);

                ivIconeCha = itemView.findViewById(R.id.ivIconeCha);
                tvNomeCha = itemView.findViewById(R.id.tvNomeCha);
            }
        }

        public AdapterListaChas(ArrayList<Cha> chas, Context context)
        {
            this.chas = chas;
            this.context = context;
        }

        @Override
        public ActivityReceitasjason.AdapterListaChas.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Inflated with attachToRoot false so the RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_item_cha, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ActivityReceitasjason.AdapterListaChas.ViewHolder holder, int position)
        {
            // Rebinding sets a fresh listener so a recycled row opens its current item.
            final Cha cha = chas.get(position);

            holder.tvNomeCha.setText(cha.getNome());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // Example: tap one reads 0, sets 1 and opens directly; tap two reads 1 and
                    // tries the interstitial.
                    if(mostrarAnuncio == 0)
                    {
                        mostrarAnuncio++;

                        chaSelecionado = cha;

                        Intent it = new Intent(ActivityReceitasjason.this, ActivityReceitas.class);
                        startActivityForResult(it, 1);
                    }
                    else
                    {
                        if (mInterstitialAd.isLoaded())
                        {
                            // Replaces any earlier listener so onAdClosed opens the item tapped
                            // this time.
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed()
                                {
                                    // Reloads before navigating so another ad can be ready for the
                                    // next tap.
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    mInterstitialAd.loadAd(adRequest);

                                    chaSelecionado = cha;

                                    Intent it = new Intent(ActivityReceitasjason.this, ActivityReceitas.class);
                                    startActivityForResult(it, 1);
                                }
                            });

                            mInterstitialAd.show();
                        }
                        else
                        {
                            // Interstitial not loaded yet: open immediately without an ad.
                            chaSelecionado = cha;

                            Intent it = new Intent(ActivityReceitasjason.this, ActivityReceitas.class);
                            startActivityForResult(it, 1);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return chas.size();
        }
    }
}
