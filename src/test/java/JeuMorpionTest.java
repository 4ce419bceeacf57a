import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JeuMorpionTest {
  // Joue les cases données, l'humain d'abord.
  private JeuMorpion partie(int... cases) {
    JeuMorpion jm=new JeuMorpion();
    for (int c: cases) jm.jouer(new CoupMorpion(c));
    return jm;
  }

  @Test
  public void lOrdinateurBloqueEtGagne() {
    for (boolean trie: new boolean[] {false,true}) {
      // L'humain menace la ligne 0-1-2 : l'ordinateur doit prendre 2.
      assertEquals(2, ((CoupMorpion) partie(0,4,1).iA(2,trie)).getZone());
      assertEquals(2, ((CoupMorpion) partie(0,4,1).iA2(2,trie)).getZone());
      // L'ordinateur gagne en 5 plutôt que de bloquer en 2.
      assertEquals(5, ((CoupMorpion) partie(0,3,1,4,8).iA(2,trie)).getZone());
      assertEquals(5, ((CoupMorpion) partie(0,3,1,4,8).iA2(2,trie)).getZone());
    }
    // Sur la colonne 1-4-7, le cache ne doit pas garder une borne d'alpha-beta pour une valeur.
    assertEquals(1, ((CoupMorpion) partie(4,6,7).iA2(9,true)).getZone());
  }

  @Test
  public void lignesColonnesDiagonalesEtNul() {
    assertEquals(JeuAbstrait.JOUEURMIN, partie(0,3,1,4,2).estFini());
    assertEquals(JeuAbstrait.JOUEURMAX, partie(0,1,3,4,8,7).estFini());
    assertEquals(JeuAbstrait.JOUEURMIN, partie(0,1,4,2,8).estFini());
    assertEquals(JeuAbstrait.JOUEURMIN, partie(2,0,4,1,6).estFini());
    assertEquals(JeuAbstrait.NUL, partie(0,4,8,1,7,6,2,5,3).estFini());
    assertEquals(JeuAbstrait.PASFINI, partie(0,4,8,1,7,6,2,5).estFini());
  }
}
