package com.fensadex.dicasdecasa;

import Control.Cha;

/**
 * Same screen as ActivityDicas, for the receita chosen in ActivityReceitasjason.
 */
public class ActivityReceitas extends ActivityDicas
{

    @Override
    protected Cha chaEscolhido()
    {
        return ActivityReceitasjason.chaSelecionado;
    }

}
