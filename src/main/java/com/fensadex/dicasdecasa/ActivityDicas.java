package com.fensadex.dicasdecasa;

import Control.Cha;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Detail screen of the dica chosen in ActivityDicasJason: its nome, informacoes and the drawable
 * that its imagem names.
 */
public class ActivityDicas extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cha);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Cha cha = chaEscolhido();

        ((TextView) findViewById(R.id.tvNomeCha)).setText(cha.getNome());
        ((TextView) findViewById(R.id.tvInformacoesCha)).setText(cha.getInformacoes());
        ((ImageView) findViewById(R.id.ivIconeCha)).setImageResource(getResources().getIdentifier(cha.getImagem(), "drawable", getPackageName()));
    }

    /**
     * The list passes no extras: the item is read from its static field.
     */
    protected Cha chaEscolhido()
    {
        return ActivityDicasJason.chaSelecionado;
    }

}
