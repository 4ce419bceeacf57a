/**
 * Terminal and depth-zero results carry a null move; only the search loops set one.
 */
public class Couple {
  // Couple (coup, valeur) utilisé pour les calculs d'IA
  private CoupAbstrait C;
  private double valeur;
  public Couple(CoupAbstrait c, double valeur) {
    C=c;
    this.valeur=valeur;
  }
  public CoupAbstrait getC() {
    return C;
  }
  public double getValeur() {
    return valeur;
  }
  public void setC(CoupAbstrait c) {
    C=c;
  }
  public void setValeur(double valeur) {
    this.valeur=valeur;
  }
}
