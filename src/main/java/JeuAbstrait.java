import java.util.ArrayList;
import java.util.HashMap;

public abstract class JeuAbstrait {
  // Classe permettant de décrire un jeu pour une IA;
  // pour ajouter un jeu, il suffit d'étendre cette classe;
  // il faut décrire comment jouer et déjouer les coups;
  // il faut décrire comment calculer, sur une position qui n'est pas finale,
  // la valeur de cette position; il faut décrire la liste
  // des coups possibles sur une position donnée

  private boolean leJoueur;  // vrai correspond à l'ordinateur (joueur max),
                             // faux au joueur humain.

  public static final int PASFINI = 0;
  public static final int JOUEURMIN = 1;
  public static final int JOUEURMAX = 2;
  public static final int NUL = 3;

  public static final double VALEURMIN = -1.0;
  public static final double VALEURMAX = 1.0;
  public static final double VALEURNUL = 0.0;
  
  /**
   * Cache from position to best result; each iA or iA2 call with trie true creates a fresh one,
   * and lookups happen only then. The key is toString(), which must describe the board and the
   * side to move.
   */
  private HashMap<String,Couple> H;
    
  public boolean isLeJoueur() {return leJoueur;}

  public void setLeJoueur(boolean lJ) {leJoueur= lJ;}

  public abstract void jouer(CoupAbstrait C);

  public abstract void dejouer(CoupAbstrait C);

  public abstract double evaluation(boolean trie);  // attention : double

  public abstract int estFini();

  public abstract ArrayList<CoupAbstrait> listeCoups();

  /**
   * Plain minimax; terminal positions score -1, 0 or 1, and depth zero falls back on evaluation.
   */
  private Couple minMax(int prof, boolean trie)  {
    int fin = estFini();
    switch (fin) {
      case JeuAbstrait.JOUEURMIN:
        return  new Couple(null,VALEURMIN);
      case JeuAbstrait.JOUEURMAX:
        return  new Couple(null,VALEURMAX);
      case JeuAbstrait.NUL:
        return  new Couple(null,VALEURNUL);
      default:
        if (prof == 0) {
          return new Couple(null,evaluation(trie));
        } else {
          if (trie) {
            Couple cc=H.get(toString());
            if (cc!=null) return cc;
          }
          boolean joueur = isLeJoueur();
          Couple meilleur;
          // Starting just outside [-1, 1] lets any real result replace this value; with no legal
          // move, the null move and this value are returned.
          if (joueur) meilleur= new Couple(null, VALEURMIN-0.1);
	        else meilleur= new Couple(null, VALEURMAX+0.1);
          ArrayList<CoupAbstrait> L = listeCoups();
          for (CoupAbstrait c: L){
            // Every jouer must be undone by dejouer before the next move, because the search walks
            // one shared board.
            jouer(c);
            Couple res = minMax(prof - 1,trie);
            if (joueur && res.getValeur() > meilleur.getValeur()) {
              meilleur.setC(c);
              meilleur.setValeur(res.getValeur());
            }
	          if (!joueur && res.getValeur() < meilleur.getValeur()) {
              meilleur.setC(c);
              meilleur.setValeur(res.getValeur());
            }
            dejouer(c);
          }
          // The entry is stored under the position's text taken now, as the board changes later.
          if (trie) H.put(toString(),meilleur);
          return meilleur;
        }
    }
  }

/**
 * A and B bound the window; a cutoff returns the bound together with a null move.
 */
private Couple alphaBeta(int prof, double A,double B,boolean trie)  {
    int fin = estFini();
    switch (fin) {
      case JeuAbstrait.JOUEURMIN:
        return  new Couple(null,VALEURMIN);
      case JeuAbstrait.JOUEURMAX:
        return  new Couple(null,VALEURMAX);
      case JeuAbstrait.NUL:
        return  new Couple(null,VALEURNUL);
      default:
        if (prof == 0) {
          return new Couple(null,evaluation(trie));
        } else {
          if (trie) {
            Couple cc=H.get(toString());
            if (cc!=null) return cc;
          }
          boolean joueur = isLeJoueur();
          double A0=A, B0=B;
          Couple meilleur;
          if (joueur) meilleur= new Couple(null, VALEURMIN-0.1);
	    else meilleur= new Couple(null, VALEURMAX+0.1);
          ArrayList<CoupAbstrait> L = listeCoups();
          for (CoupAbstrait c: L){
            
            jouer(c);
            if (joueur) {
              Couple res = alphaBeta(prof - 1,A,B,trie);
              // Raising A may close the window; the move is undone before returning, so the board
              // is restored.
              A=Math.max(A, res.getValeur());
              if (B<=A) {
                dejouer(c);
                return new Couple(null,B);
              }
              if (res.getValeur() > meilleur.getValeur()) {
                meilleur.setC(c);
                meilleur.setValeur(res.getValeur());
              }
            }
	          if (!joueur) {
              Couple res= alphaBeta(prof-1,A,B,trie);
              B=Math.min(B, res.getValeur());
              if (B<=A) {
                dejouer(c);
                return new Couple(null,A);
              }
              if (res.getValeur() < meilleur.getValeur()) {
                meilleur.setC(c);
                meilleur.setValeur(res.getValeur());
              }
            }
            dejouer(c);
          }
       // end for c
       // Only a value strictly inside the starting window is exact; any other is just a bound.
       if (trie && meilleur.getValeur()>A0 && meilleur.getValeur()<B0) H.put(toString(),meilleur);      
       return meilleur;
    }
  }
}

 public HashMap<String, Couple> getH() {
     return H;
 }

  public CoupAbstrait iA(int prof, boolean trie) {
// MinMax : naïf    
    if (trie)  H = new HashMap<String,Couple>();
    Couple res = minMax(prof,trie);
    System.out.println("MinMax : "+res.getValeur());
    return res.getC();
  }

  public CoupAbstrait iA2(int prof, boolean trie) {
// alpha-beta
    if (trie)  H = new HashMap<String,Couple>();
    // The initial window of -1.2 to 1.2 lies outside the sentinel values of plus or minus 1.1.
    Couple res = alphaBeta(prof,-1.2,1.2,trie);
   System.out.println("Alpha-beta : "+res.getValeur());
    return res.getC();
 }  
}
