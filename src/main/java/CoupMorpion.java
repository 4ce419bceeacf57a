public class CoupMorpion implements CoupAbstrait {
  // Coup du morpion : l'indice de la case jouée, de 0 à 8 (i + 3*j).
  private int zone;

  public CoupMorpion(int zone) {
    this.zone=zone;
  }

  public int getZone() {return zone;}
}
