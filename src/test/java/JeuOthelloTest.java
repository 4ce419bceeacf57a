/*
 * Checks JeuOthello through its public moves only: each disc is looked up in listeCoups so it
 * carries its flip list, then played in turn starting with the human. The tests cover a search
 * reply, the opening flips, flips in several directions undone by dejouer, a forced pass and the
 * end-of-game disc count.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JeuOthelloTest {
  // Le coup légal en (x,y), cherché dans listeCoups comme le fait GraphicOthello.
  private CoupOthello coup(JeuOthello jo, int x, int y) {
    for (CoupAbstrait ca: jo.listeCoups()) {
      CoupOthello co=(CoupOthello) ca;
      if (co.getX()==x && co.getY()==y) return co;
    }
    return null;
  }

  // Joue les cases (x,y) données deux à deux, l'humain d'abord.
  private JeuOthello partie(int... xy) {
    JeuOthello jo=new JeuOthello();
    for (int k=0;k<xy.length; k+=2) jo.jouer(coup(jo,xy[k],xy[k+1]));
    return jo;
  }

  @Test
  public void lHumainJoueEtLOrdinateurRepond() {
    JeuOthello jo=partie(2,3);
    assertEquals(1, jo.getValeur(3,3));
    // After the human's capture the counts are 4 to 1; the reply places one disc and here flips
    // one, giving the 3 to 3 checked below.
    CoupOthello C=(CoupOthello) jo.iA2(5,false);
    assertTrue(jo.listeCoups().contains(C));
    jo.jouer(C);
    assertEquals(2, jo.getValeur(C.getX(),C.getY()));
    assertEquals(3, jo.getNbrMax());
    assertEquals(3, jo.getNbrMin());
    assertFalse(jo.isLeJoueur());
  }

  @Test
  public void ouverturesEtRetournementsDansPlusieursDirections() {
    JeuOthello jo=new JeuOthello();
    assertEquals(4, jo.listeCoups().size());
    assertEquals("[(3,3)=>[null]]", coup(jo,2,3).getRetourne().toString());
    assertEquals("[(3,3)=>[null]]", coup(jo,3,2).getRetourne().toString());
    assertEquals("[(4,4)=>[null]]", coup(jo,4,5).getRetourne().toString());
    assertEquals("[(4,4)=>[null]]", coup(jo,5,4).getRetourne().toString());
    // Five moves leave the computer to play; (4,2) then flips (3,2), (3,3) and (4,3) along three
    // directions, and dejouer must restore the same toString, which covers both the board and the
    // turn.
    jo=partie(2,3, 2,2, 3,2, 2,4, 1,3);
    String avant=jo.toString();
    CoupOthello co=coup(jo,4,2);
    jo.jouer(co);
    assertEquals(2, jo.getValeur(3,2));
    assertEquals(2, jo.getValeur(3,3));
    assertEquals(2, jo.getValeur(4,3));
    assertEquals(1, jo.getValeur(2,3));
    jo.dejouer(co);
    assertEquals(avant, jo.toString());
  }

  @Test
  public void passeQuandSeulLAutrePeutJouer() {
    // After eight moves the human has no legal cell while the computer has one, so listeCoups
    // offers a single pass.
    JeuOthello jo=partie(2,3, 2,2, 2,1, 1,1, 4,5, 2,0, 0,0, 0,2);
    String avant=jo.toString();
    assertEquals(1, jo.listeCoups().size());
    CoupOthello co=(CoupOthello) jo.listeCoups().get(0);
    assertTrue(co.isPasse());
    assertEquals(JeuAbstrait.PASFINI, jo.estFini());
    jo.jouer(co);
    assertTrue(jo.isLeJoueur());
    assertFalse(((CoupOthello) jo.listeCoups().get(0)).isPasse());
    jo.dejouer(co);
    assertEquals(avant, jo.toString());
  }

  @Test
  public void finEtVainqueurAuxPions() {
    JeuOthello jo=partie(2,3, 2,2, 2,1, 1,3, 0,4, 5,3, 6,3, 2,4, 3,5);
    assertTrue(jo.listeCoups().isEmpty());
    assertEquals(13, jo.getNbrMin());
    assertEquals(JeuAbstrait.JOUEURMIN, jo.estFini());
    jo=partie(2,3, 2,2, 2,1, 2,4, 4,5, 2,0, 3,2, 5,4, 3,5, 3,6);
    assertEquals(14, jo.getNbrMax());
    assertEquals(JeuAbstrait.JOUEURMAX, jo.estFini());
  }
}
