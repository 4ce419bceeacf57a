/**
 * Exemple : le coeur d'IA utilisé comme bibliothèque sur le morpion. Joue les cases données en
 * arguments (l'humain d'abord, puis chacun son tour), affiche le plateau et le coup que
 * l'ordinateur choisit par iA (minimax) et par iA2 (alpha-beta, avec le cache).
 */
public class ExempleMorpion {
  public static void main(String[] args) {
    JeuMorpion jm=new JeuMorpion();
    for (String a: args) jm.jouer(new CoupMorpion(Integer.parseInt(a)));
    for(int j=0;j<3; j++)
      System.out.println(""+jm.getValeur(0,j)+jm.getValeur(1,j)+jm.getValeur(2,j));
    if (jm.estFini()!=JeuAbstrait.PASFINI) {
      System.out.println("Fini : "+jm.estFini());
    } else {
      System.out.println("iA : case "+((CoupMorpion) jm.iA(9,false)).getZone());
      System.out.println("iA2 : case "+((CoupMorpion) jm.iA2(9,true)).getZone());
    }
  }
}
