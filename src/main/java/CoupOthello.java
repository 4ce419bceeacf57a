/*
 * Represents an Othello move as the square (x, y), where a negative x stands for a pass, and it
 * can carry the list of discs it flips. Ordering and equality use only the coordinates, never that
 * list.
 */
import java.util.LinkedList;

public class CoupOthello implements CoupAbstrait,Comparable  {
  private short x;
  private short y;
  private LinkedList<CoupOthello> retourne=null;
  
  public boolean isPasse() {
    if (getX() < 0) return true;
    return false;
  }
    
  public short getX() {return x;}
  
  public short getY() {return y;}
  
  /**
   * Orders by x, then by y: (2,5) comes before (3,0), and (3,0) comes before (3,1). Any other kind
   * of object makes this move compare as smaller.
   */
  public int compareTo(Object O) {
    if (O instanceof CoupOthello) {
      CoupOthello CO = (CoupOthello)O;
      if (CO.getX() < getX()) return 1;
      if (CO.getX() > getX()) return -1;
      if (CO.getY() < getY()) return 1;
      if (CO.getY() > getY()) return -1;
      return 0;         
    } else return -1;
  }
  
  public CoupOthello(short x, short y) {
    this.x=x; this.y=y;
  }
   
  public void setRetourne(LinkedList<CoupOthello> retourne) {
    this.retourne = retourne;
  }
    
  public LinkedList<CoupOthello> getRetourne() {
    return retourne;
  }
    
  public boolean equals(Object O) {
    if (O instanceof CoupOthello) {
      CoupOthello co= (CoupOthello)O;
      if (x==co.getX() && y== co.getY()) return true;
      else return false;
    } else return false;
  }
  
  public String toString() {
    return "("+x+","+y+")=>["+retourne+"]";
  }  
}
