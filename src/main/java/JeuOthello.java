import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

public class JeuOthello extends JeuAbstrait {
  private static final int TAILLE=8;
  /**
   * plateau[x][y] : colonne x, ligne y; 0 est vide, JOUEURMIN l'humain
   * (noir), JOUEURMAX l'ordinateur (blanc).
   */
  private int[][] plateau= new int[TAILLE][TAILLE];

  public JeuOthello() {
    plateau[3][3]=JOUEURMAX; plateau[4][4]=JOUEURMAX;
    plateau[3][4]=JOUEURMIN; plateau[4][3]=JOUEURMIN;
  }

  public int getValeur(int x, int y) {
    return plateau[x][y];
  }

  private int compte(int joueur) {
    int n=0;
    for(int x=0;x<TAILLE; x++)
      for(int y=0;y<TAILLE; y++)
        if (plateau[x][y]==joueur) n++;
    return n;
  }

  public int getNbrMax() {return compte(JOUEURMAX);}

  public int getNbrMin() {return compte(JOUEURMIN);}

  /**
   * Les pions que joueur retournerait en posant en (x,y), dans les huit directions; la liste est
   * vide si la case est prise ou si rien n'est retourné.
   */
  private LinkedList<CoupOthello> retournes(int x, int y, int joueur) {
    LinkedList<CoupOthello> liste=new LinkedList<CoupOthello>();
    if (plateau[x][y]!=0) return liste;
    for(int dx=-1;dx<=1; dx++)
      for(int dy=-1;dy<=1; dy++) {
        LinkedList<CoupOthello> ligne=new LinkedList<CoupOthello>();
        int i=x+dx, j=y+dy;
        while (i>=0 && i<TAILLE && j>=0 && j<TAILLE && plateau[i][j]==3-joueur) {
          ligne.add(new CoupOthello((short)i,(short)j));
          i+=dx; j+=dy;
        }
        if (i>=0 && i<TAILLE && j>=0 && j<TAILLE && plateau[i][j]==joueur) liste.addAll(ligne);
      }
    return liste;
  }

  private ArrayList<CoupAbstrait> coups(int joueur) {
    ArrayList<CoupAbstrait> liste=new ArrayList<CoupAbstrait>();
    for(int x=0;x<TAILLE; x++)
      for(int y=0;y<TAILLE; y++) {
        LinkedList<CoupOthello> r=retournes(x,y,joueur);
        if (!r.isEmpty()) {
          CoupOthello co=new CoupOthello((short)x,(short)y);
          co.setRetourne(r);
          liste.add(co);
        }
      }
    return liste;
  }

  private int joueur() {
    if (isLeJoueur()) return JOUEURMAX;
    return JOUEURMIN;
  }

  public ArrayList<CoupAbstrait> listeCoups() {
    ArrayList<CoupAbstrait> liste=coups(joueur());
    // Sans coup, le joueur passe si l'autre peut jouer.
    if (liste.isEmpty() && !coups(3-joueur()).isEmpty())
      liste.add(new CoupOthello((short)-1,(short)-1));
    return liste;
  }

  public int estFini() {
    if (!listeCoups().isEmpty()) return JeuAbstrait.PASFINI;
    if (getNbrMax()>getNbrMin()) return JeuAbstrait.JOUEURMAX;
    if (getNbrMax()<getNbrMin()) return JeuAbstrait.JOUEURMIN;
    return JeuAbstrait.NUL;
  }

  public double evaluation(boolean trie) {
    // Différence des pions, entre -1 et 1 tant que la partie n'est pas finie.
    return (getNbrMax()-getNbrMin())/(double)(TAILLE*TAILLE);
  }

  public void jouer(CoupAbstrait C) {
    CoupOthello co=(CoupOthello) C;
    if (!co.isPasse()) {
      plateau[co.getX()][co.getY()]=joueur();
      for (CoupOthello r: co.getRetourne())
        plateau[r.getX()][r.getY()]=joueur();
    }
    setLeJoueur(!isLeJoueur());
  }

  public void dejouer(CoupAbstrait C) {
    CoupOthello co=(CoupOthello) C;
    setLeJoueur(!isLeJoueur());
    if (!co.isPasse()) {
      plateau[co.getX()][co.getY()]=0;
      for (CoupOthello r: co.getRetourne())
        plateau[r.getX()][r.getY()]=3-joueur();
    }
  }

  // La clé de la position dans le cache : le plateau et le joueur qui a le trait.
  public String toString() {
    return Arrays.deepToString(plateau)+isLeJoueur();
  }
}
