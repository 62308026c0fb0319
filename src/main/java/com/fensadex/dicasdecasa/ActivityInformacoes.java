/*
 * Opens the information screen: it inflates activity_informacoes and makes the layout's toolbar
 * the action bar.
 */
package com.fensadex.dicasdecasa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows the app's information text under its toolbar.
 */
public class ActivityInformacoes extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informacoes);

        // Looked up only after setContentView, which supplies the layout holding it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

}
