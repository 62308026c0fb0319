package Control;

/**
 * One item of the raw JSON resource: a dica or a receita. imagem is the name of a drawable.
 */
public class Cha
{
    private String nome;
    private String informacoes;
    private String imagem;

    public Cha(String nome, String informacoes, String imagem)
    {
        this.nome = nome;
        this.informacoes = informacoes;
        this.imagem = imagem;
    }

    public String getNome()
    {
        return nome;
    }

    public String getInformacoes()
    {
        return informacoes;
    }

    public String getImagem()
    {
        return imagem;
    }
}
