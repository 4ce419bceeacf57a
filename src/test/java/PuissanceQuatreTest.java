/*
 * Checks PuissanceQuatre by replaying columns from a digit string, the human first: a blocking
 * reply from the search, wins along a row, a column and both diagonals, a full-board draw, and
 * undoing the last disc.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PuissanceQuatreTest {
  // Joue les colonnes données, l'humain d'abord.
  private PuissanceQuatre partie(String colonnes) {
    PuissanceQuatre p=new PuissanceQuatre();
    for (char c: colonnes.toCharArray()) p.jouer(new CoupPQ(c-'0'));
    return p;
  }

  @Test
  public void lOrdinateurBloqueLaLigneDeTrois() {
    // Comme GraphicPQ : le coup de l'humain, puis la réponse de iA2(8,false).
    PuissanceQuatre p=partie("0011");
    assertTrue(p.coupValide(2));
    p.jouer(new CoupPQ(2));
    CoupAbstrait C=p.iA2(8,false);
    p.jouer(C);
    assertEquals(JeuAbstrait.JOUEURMAX, p.getValeur(3,0));
    assertEquals(JeuAbstrait.PASFINI, p.estFini());
    assertFalse(p.isLeJoueur());
    // Avec le cache, chaque position garde sa propre entrée : même réponse.
    assertEquals(3, ((CoupPQ) partie("00112").iA(4,true)).getColonne());
    assertEquals(3, ((CoupPQ) partie("00112").iA2(8,true)).getColonne());
  }

  @Test
  public void quatreEnLigneColonneEtDiagonales() {
    assertEquals(JeuAbstrait.JOUEURMIN, partie("0011223").estFini());
    assertEquals(JeuAbstrait.JOUEURMAX, partie("60011223").estFini());
    assertEquals(JeuAbstrait.JOUEURMIN, partie("0101010").estFini());
    // Ten moves leave the human on (0,0), (1,1) and (2,2); the eleventh, in column 3, lands on
    // (3,3) and completes the rising diagonal, while the last case completes (6,0) to (3,3), the
    // falling one.
    assertEquals(JeuAbstrait.PASFINI, partie("0112322363").estFini());
    assertEquals(JeuAbstrait.JOUEURMIN, partie("01123223633").estFini());
    assertEquals(JeuAbstrait.JOUEURMIN, partie("65543443033").estFini());
  }

  @Test
  public void plateauPleinColonnePleineEtDejouer() {
    PuissanceQuatre p=partie("211602654223342006535516544566002430433111");
    assertEquals(JeuAbstrait.NUL, p.estFini());
    assertTrue(p.listeCoups().isEmpty());
    assertEquals(JeuAbstrait.JOUEURMAX, p.getValeur(1,5));
    p.dejouer(new CoupPQ(1));
    assertEquals(0, p.getValeur(1,5));
    assertTrue(p.isLeJoueur());
    assertTrue(p.coupValide(1));
    assertFalse(p.coupValide(0));
    assertEquals(1, p.listeCoups().size());
    assertEquals(JeuAbstrait.PASFINI, p.estFini());
  }
}
