/*
 * Tic-tac-toe for the generic search. Nine cells are stored row by row, each either 0 for empty or
 * JOUEURMIN or JOUEURMAX. jouer and dejouer set or clear a cell and flip the side to move, so they
 * must be paired in reverse order, as the search does. toString encodes the board plus the side to
 * move, and serves as the cache key and as the basis for equals and hashCode.
 */
import java.util.ArrayList;

public class JeuMorpion extends JeuAbstrait {
  private int[] plateau= new int[9];
  
  public int getValeur(int i, int j) {
    // Cell (i, j) is column i of row j, so (2, 1) maps to index 5.
    return plateau[i+3*j];    
  }
  
  /**
   * Checks rows, then columns, then both diagonals, returning the owner of the first full line; an
   * empty cell never counts as an owner. With no such line and no empty cell left, the game is a
   * draw.
   */
  public int estFini() {
    for(int i=0;i<9; i+=3) 
      if  
           (plateau[i]!=0 && plateau[i]==plateau[i+1] && plateau[i]==plateau[i+2])
             return plateau[i];
    for(int i=0;i<3; i++) 
      if 
           (plateau[i]!=0 && plateau[i]==plateau[i+3] && plateau[i]==plateau[i+6])
             return plateau[i];          
    if 
        (plateau[0]!=0 && plateau[0]==plateau[4] && plateau[0]==plateau[8])
          return plateau[0];
    if 
        (plateau[2]!=0 && plateau[2]==plateau[4] && plateau[2]==plateau[6])
          return plateau[2];
    for(int i=0;i<9; i++)
      if (plateau[i]==0)
           return JeuAbstrait.PASFINI;
    return JeuAbstrait.NUL;
  }
  
  public double evaluation(boolean trie) {
    if (trie) {        
      Couple c = getH().get(toString());
      if (c!=null) return c.getValeur();
    }
    // Without a cached value, a non-final position gets a random score in [-0.5, 0.5), so repeated
    // searches may choose different moves.
    return Math.random()-0.5;
  }
  
  public void jouer(CoupAbstrait C) {
    CoupMorpion cm=(CoupMorpion) C;
    if (isLeJoueur()) plateau[cm.getZone()] = JOUEURMAX;
    else plateau[cm.getZone()]=JOUEURMIN;
    setLeJoueur(!isLeJoueur());
  }
  
  public void dejouer(CoupAbstrait C) {
    CoupMorpion cm=(CoupMorpion) C;
    plateau[cm.getZone()]=0;
    setLeJoueur(!isLeJoueur());    
  }
  
  public ArrayList<CoupAbstrait> listeCoups() {
    ArrayList<CoupAbstrait> liste=new ArrayList<CoupAbstrait>();
    for(int i=0;i<9; i++)
      if (plateau[i]==0) liste.add(new CoupMorpion(i));
    return liste;
  }
  
  public String toString() {
    StringBuffer B=new StringBuffer();
    for(int i=0;i<9; i++)
      B.append(plateau[i]);
    // The trailing 'o' marks the computer to move, so the same board gives distinct keys for each
    // side.
    if (isLeJoueur())B.append('o');
    return B.toString();
  }
  
  public boolean equals(Object O) {
    if (O instanceof JeuMorpion) {
       if (this.toString().equals(O.toString())) return true;
       else return false;
    }    else return false;
  }
  
  public int hashCode() {
    return toString().hashCode();
  }
  
}
