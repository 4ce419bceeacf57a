import java.util.ArrayList;
import java.util.Arrays;

public class PuissanceQuatre extends JeuAbstrait {
  private static final int TAILLEX=7;
  private static final int TAILLEY=6;
  private static final int[][] DIRECTIONS = {{1,0},{0,1},{1,1},{1,-1}};
  /**
   * plateau[x][y] : colonne x, ligne y comptée depuis le bas; 0 est vide, JOUEURMIN l'humain,
   * JOUEURMAX l'ordinateur. hauteur[x] est le nombre de pions de la colonne x.
   */
  private int[][] plateau= new int[TAILLEX][TAILLEY];
  private int[] hauteur= new int[TAILLEX];

  public int getValeur(int x, int y) {
    return plateau[x][y];
  }

  public boolean coupValide(int x) {
    return hauteur[x] < TAILLEY;
  }

  /**
   * Valeur d'un alignement de quatre cases : le nombre de pions de l'ordinateur s'il est seul
   * dessus, moins le nombre de pions de l'humain s'il est seul dessus, sinon 0.
   */
  private int alignement(int x, int y, int dx, int dy) {
    int nMax=0, nMin=0;
    for(int k=0;k<4; k++) {
      int v=plateau[x+k*dx][y+k*dy];
      if (v==JOUEURMAX) nMax++;
      if (v==JOUEURMIN) nMin++;
    }
    if (nMin==0) return nMax;
    if (nMax==0) return -nMin;
    return 0;
  }

  /**
   * Parcourt tous les alignements du plateau : si gagnant est vrai, rend 4 ou -4 dès qu'un
   * alignement est plein d'un seul côté, sinon 0; si gagnant est faux, rend leur somme.
   */
  private int alignements(boolean gagnant) {
    int somme=0;
    for(int x=0;x<TAILLEX; x++)
      for(int y=0;y<TAILLEY; y++)
        for(int[] d: DIRECTIONS) {
          int fx=x+3*d[0], fy=y+3*d[1];
          if (fx<TAILLEX && fy>=0 && fy<TAILLEY) {
            int a=alignement(x,y,d[0],d[1]);
            if (gagnant && Math.abs(a)==4) return a;
            somme+=a;
          }
        }
    if (gagnant) return 0;
    return somme;
  }

  public int estFini() {
    int a=alignements(true);
    if (a==4) return JeuAbstrait.JOUEURMAX;
    if (a==-4) return JeuAbstrait.JOUEURMIN;
    for(int x=0;x<TAILLEX; x++)
      if (coupValide(x)) return JeuAbstrait.PASFINI;
    return JeuAbstrait.NUL;
  }

  public double evaluation(boolean trie) {
    // Ramène la somme des alignements entre -1 et 1, bornes exclues.
    int s=alignements(false);
    return s/(Math.abs(s)+1.0);
  }

  public void jouer(CoupAbstrait C) {
    CoupPQ cp=(CoupPQ) C;
    int x=cp.getColonne();
    if (isLeJoueur()) plateau[x][hauteur[x]]=JOUEURMAX;
    else plateau[x][hauteur[x]]=JOUEURMIN;
    hauteur[x]++;
    setLeJoueur(!isLeJoueur());
  }

  public void dejouer(CoupAbstrait C) {
    CoupPQ cp=(CoupPQ) C;
    int x=cp.getColonne();
    hauteur[x]--;
    plateau[x][hauteur[x]]=0;
    setLeJoueur(!isLeJoueur());
  }

  public ArrayList<CoupAbstrait> listeCoups() {
    ArrayList<CoupAbstrait> liste=new ArrayList<CoupAbstrait>();
    for(int x=0;x<TAILLEX; x++)
      if (coupValide(x)) liste.add(new CoupPQ(x));
    return liste;
  }

  // La clé de la position dans le cache : le plateau et le joueur qui a le trait.
  public String toString() {
    return Arrays.deepToString(plateau)+isLeJoueur();
  }
}
