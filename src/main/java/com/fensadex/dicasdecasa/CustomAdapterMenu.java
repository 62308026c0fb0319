/*
 * Builds the home grid cells from parallel label and image arrays and routes each tap to the
 * activity whose label matches. It shares state with ActivityHomeScreen through that class's
 * statics: the interstitial, its helpers and the contador counter. The first tap in a process
 * navigates directly and sets contador to 1; later taps, when an interstitial is loaded, show it
 * and navigate only after it is closed, reloading the next ad first.
 */
package com.fensadex.dicasdecasa;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

/**
 * Grid adapter for the home menu. listaOpcoes and listaImagens are parallel arrays indexed by
 * position.
 */
public class CustomAdapterMenu extends BaseAdapter
{
    String [] listaOpcoes;
    Context context;
    int [] listaImagens;
    /**
     * Static, so each construction replaces it with an inflater from the latest context.
     */
    private static LayoutInflater inflater=null;

    public CustomAdapterMenu(ActivityHomeScreen mainActivity, String[] listaOpcoesMenu, int[] listaImagensMenu)
    {
        listaOpcoes = listaOpcoesMenu;
        context = mainActivity;
        listaImagens = listaImagensMenu;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class Holder
    {
        TextView tv;
        ImageView img;
    }

    @Override
    public int getCount()
    {
        return listaOpcoes.length;
    }

    @Override
    public Object getItem(int position)
    {

        // Returns the position itself, not the label.
        return position;
    }

    @Override
    public long getItemId(int position)
    {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {

        Holder holder= new Holder();

        // convertView is not reused: every call inflates a fresh row with no parent.
        View rowView = inflater.inflate(R.layout.template_item_menu, null);
        holder.tv=rowView.findViewById(R.id.tvNomeChaMenu);
        holder.img=rowView.findViewById(R.id.ivIconeChaMenu);

        holder.tv.setText(listaOpcoes[position]);
        holder.img.setImageResource(listaImagens[position]);

        rowView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // Both must hold: contador != 0 skips the very first tap, and isAdLoaded keeps
                // show from running on an unloaded ad; mostrarAnuncio then checks contador again.
                if (ActivityHomeScreen.isAdLoaded() && ActivityHomeScreen.contador != 0)
                {
                    ActivityHomeScreen.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // The next ad is requested before navigating so it can be ready for a
                            // later tap.
                            ActivityHomeScreen.carregarAnuncio();

                            // Targets are chosen by exact label text, so these strings must match
                            // ActivityHomeScreen.listaOpcoesMenu; a label with no match does
                            // nothing.
                            if (listaOpcoes[position].equals("Informações")) {
                                Intent intent1 = new Intent(context, ActivityInformacoes.class);
                                v.getContext().startActivity(intent1);
                            } else if (listaOpcoes[position].equals("Dicas")) {
                                Intent intent1 = new Intent(context, ActivityDicasJason.class);
                                v.getContext().startActivity(intent1);
                            } else if (listaOpcoes[position].equals("Receitas")) {
                                Intent intent1 = new Intent(context, ActivityReceitasjason.class);
                                v.getContext().startActivity(intent1);
                            }
                        }
                    });

                    ActivityHomeScreen.mostrarAnuncio();
                }
                else
                    {
                        if (listaOpcoes[position].equals("Informações")) {
                            Intent intent1 = new Intent(context, ActivityInformacoes.class);
                            v.getContext().startActivity(intent1);
                        } else if (listaOpcoes[position].equals("Dicas")) {
                            Intent intent1 = new Intent(context, ActivityDicasJason.class);
                            v.getContext().startActivity(intent1);
                        } else if (listaOpcoes[position].equals("Receitas")) {
                            Intent intent1 = new Intent(context, ActivityReceitasjason.class);
                            v.getContext().startActivity(intent1);
                        }
                    }

                    // Runs after either branch and only moves 0 to 1. Example: the first tap sees
                    // 0, navigates directly, then sets 1; the second tap shows the ad if one is
                    // loaded.
                    if (ActivityHomeScreen.contador == 0)
                    {
                        ActivityHomeScreen.contador++;
                    }
            }
        });
        return rowView;
    }
}
