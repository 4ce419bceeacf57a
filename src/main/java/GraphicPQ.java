/*
 * Plays Connect Four in a Swing window on a 7 by 6 grid, the human (red circles) against the
 * computer (blue squares), sharing one PuissanceQuatre state. A mouse release picks a column; if
 * the game is running, the column is accepted by coupValide and it is the human's turn, a CoupPQ
 * is played. The board is painted at once, then the computer replies via alpha-beta at depth 8.
 * Once the game ends, the next release starts a new one.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

@SuppressWarnings("serial")
class GraphicPQ extends JPanel implements MouseListener {
  private int level=8;
  private static final int TAILLEX=7;
  private static final int TAILLEY=6;
  private static final int NBRPIXELS = 50;
  private PuissanceQuatre jpq = new PuissanceQuatre();
  private JFrame cadre;
  
  public void paintComponent(Graphics g) {
    int fini = jpq.estFini();
    if (fini!= PuissanceQuatre.PASFINI) g.setColor(Color.WHITE);
    g.fillRect(0,0,this.getWidth(),this.getHeight());
    if (fini!= PuissanceQuatre.PASFINI) g.setColor(Color.BLUE);
    else g.setColor(Color.cyan);
    switch (fini) {
     case PuissanceQuatre.PASFINI:
        if (!jpq.isLeJoueur())
        g.drawString("A vous de jouer",10,350);
        else g.drawString("Je reflechis ...",10,350);
       break;
     case PuissanceQuatre.JOUEURMIN:
       g.drawString("J'ai perdu :(",10,350); break;
     case PuissanceQuatre.JOUEURMAX:
       g.drawString("J'ai gagné :)",10,350); break;
     case PuissanceQuatre.NUL:
       g.drawString("Match nul",10,350);break;
    }
    for(int x = 0; x < TAILLEX; x++) 
      for(int y = 0; y < TAILLEY; y++) {
        // Game row 0 is drawn at the bottom: screen row y shows game row 5 - y, so the top screen
        // row y = 0 shows row 5.
        if (jpq.getValeur(x,TAILLEY-1-y) == PuissanceQuatre.JOUEURMAX) {
          g.setColor(Color.blue);
          g.fillRect(x*NBRPIXELS+5,y*NBRPIXELS+5,NBRPIXELS-10,NBRPIXELS-10);
        }
        if (jpq.getValeur(x,TAILLEY-1-y) == PuissanceQuatre.JOUEURMIN) {
          g.setColor(Color.red);
          g.fillOval(x*NBRPIXELS+5,y*NBRPIXELS+5,NBRPIXELS-10,NBRPIXELS-10);
        }
      }
    g.setColor(Color.orange);
    for(int i=0;i<=TAILLEX; i++) 
        g.drawLine(i*NBRPIXELS,0,i*NBRPIXELS,TAILLEY*NBRPIXELS);
    for(int i=0;i<=TAILLEY; i++) 
        g.drawLine(0,i*NBRPIXELS,TAILLEX*NBRPIXELS,i*NBRPIXELS);
  }
  
  
  public void mouseClicked(MouseEvent e) {}   
  
  public void mouseEntered(MouseEvent e) {}   
  
  public void mouseExited(MouseEvent e) {}    
  
  public void mousePressed(MouseEvent e) {}   
  
  public void mouseReleased(MouseEvent e) { 
    // After the game ends, any release resets to a new game rather than playing.
    if (jpq.estFini() != PuissanceQuatre.PASFINI) {
      jpq= new PuissanceQuatre();
    } else {
    // Only the column is used for the move; for example, a release at (120, 30) picks column 2.
    // The row only serves to check that the click lies on the grid.
    int x=e.getX()/NBRPIXELS;
    int y=e.getY()/NBRPIXELS;
    if (x<TAILLEX&& y<TAILLEY && jpq.coupValide(x) && !jpq.isLeJoueur()) {
      jpq.jouer(new CoupPQ(x));
      // Drawn now: the search below holds the event thread, so a queued repaint would wait for it.
      paintImmediately(0,0,getWidth(),getHeight());
      if (jpq.estFini()== PuissanceQuatre.PASFINI) {
        // The computer's reply is searched without the position cache, on the event thread, so the
        // window is unresponsive until it returns.
        CoupAbstrait C = jpq.iA2(level,false);
        jpq.jouer(C);
      }
    }
    }
    cadre.repaint();
  }
  public void go() {
    cadre=new JFrame();
    cadre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    addMouseListener(this);
    cadre.getContentPane().add(this);
    cadre.setSize(400,400);
    cadre.setVisible(true);
  }
  public static void main(String[] args) {
    GraphicPQ P = new GraphicPQ();
    P.go();
  }
}
