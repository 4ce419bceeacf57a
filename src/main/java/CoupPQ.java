public class CoupPQ implements CoupAbstrait {
  // Coup de puissance quatre : la colonne jouée, de 0 à 6.
  private int colonne;

  public CoupPQ(int colonne) {
    this.colonne=colonne;
  }

  public int getColonne() {return colonne;}
}
