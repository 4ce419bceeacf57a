/*
 * Plays Othello in a Swing window between the human (black discs, the min player) and the computer
 * (white discs, the max player), using one shared JeuOthello state. Each mouse release either
 * starts a new game once the current one is over, or plays the human's move. That move is a board
 * square, or the Passer button when a pass is the only legal move. The computer's reply is then
 * computed right away by alpha-beta search. paintComponent redraws the board, score and status
 * from that state, and go must run before any event because mouseReleased repaints through cadre.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

@SuppressWarnings("serial")
class GraphicOthello extends JPanel implements MouseListener {
  /**
   * Search depth given to iA2 for each computer reply. The search runs on the event thread, so a
   * larger depth freezes the window longer.
   */
  private int level=5;
  private static final int TAILLEX=8;
  private static final int TAILLEY=8;
  /**
   * Side of one square in pixels, so the board spans 8*35 = 280 pixels and the status text at
   * y=350 sits below it.
   */
  private static final int NBRPIXELS = 35;
  private JeuOthello jo = new JeuOthello();
  private JFrame cadre;
  
  public void paintComponent(Graphics g) {
    int fini = jo.estFini();
    if (fini != JeuAbstrait.PASFINI) 
      g.setColor(Color.WHITE);
    g.fillRect(0,0,this.getWidth(),this.getHeight());
    g.setColor(Color.GREEN);
    g.fillRect(0,0,TAILLEX*NBRPIXELS,TAILLEY*NBRPIXELS);
    if (fini!= JeuAbstrait.PASFINI) g.setColor(Color.BLUE);
    else g.setColor(Color.cyan);
    switch (fini) {
     case JeuAbstrait.PASFINI:
        if (!jo.isLeJoueur())
        g.drawString("A vous de jouer ("+jo.getNbrMax()+" moi, "+jo.getNbrMin()+" vous)",10,350);
        else g.drawString("Je reflechis ...",10,350);
       break;
     case JeuAbstrait.JOUEURMIN:
       g.drawString("J'ai perdu :(  ("+jo.getNbrMax()+" moi, "+jo.getNbrMin()+" vous)",10,350); break;
     case JeuAbstrait.JOUEURMAX:
       g.drawString("J'ai gagné :)  ("+jo.getNbrMax()+" moi, "+jo.getNbrMin()+" vous)",10,350); break;
     case JeuAbstrait.NUL:
       g.drawString("Match nul",10,350);break;
    }
    for(int x = 0; x < TAILLEX; x++) 
      for(int y = 0; y < TAILLEY; y++) {
        // The computer's discs are drawn white and the human's black; an empty square stays empty.
        if (jo.getValeur(x,y) == JeuAbstrait.JOUEURMAX) {
          g.setColor(Color.white);
          g.fillOval(x*NBRPIXELS+5,y*NBRPIXELS+5,25,25);
        }
        if (jo.getValeur(x,y) == JeuAbstrait.JOUEURMIN) {
          g.setColor(Color.black);
          g.fillOval(x*NBRPIXELS+5,y*NBRPIXELS+5,25,25);
        }
      }
    g.setColor(Color.black);
    for(int i=0;i<=TAILLEX; i++) 
        g.drawLine(i*NBRPIXELS,0,i*NBRPIXELS,TAILLEY*NBRPIXELS);
    for(int i=0;i<=TAILLEY; i++) 
        g.drawLine(0,i*NBRPIXELS,TAILLEX*NBRPIXELS,i*NBRPIXELS);
    
    // The Passer button is drawn only when the single legal move is a pass, which is the same test
    // mouseReleased applies before accepting a click on it.
    ArrayList<CoupAbstrait> l = jo.listeCoups();
    if (l.size()==1) {
      CoupOthello co =(CoupOthello) l.get(0);
      if (co.isPasse()) {
        g.setColor(Color.red);
        g.drawRect(300,50,70,20);
        g.drawString("Passer",317,65);      
      }
    }
  }
  
  
  public void mouseClicked(MouseEvent e) {}   
  
  public void mouseEntered(MouseEvent e) {}   
  
  public void mouseExited(MouseEvent e) {}    
  
  public void mousePressed(MouseEvent e) {}   
  
  public void mouseReleased(MouseEvent e) { 
    if (jo.estFini() != JeuAbstrait.PASFINI) {
      // Once the game is over, any release starts a fresh game instead of playing a move.
      jo= new JeuOthello();
    } else {
    // Pixel to square: a release at (100, 40) gives square (2, 1), since 100/35 = 2 and 40/35 = 1.
    short x=(short)(e.getX()/NBRPIXELS);
    short  y=(short)(e.getY()/NBRPIXELS);
    ArrayList<CoupAbstrait> l = jo.listeCoups();
    
    // The button occupies x 300 to 370 and y 50 to 70, the rectangle paintComponent draws; clicks
    // exactly on its border are ignored.
    if (e.getX()<300+70 && e.getX()>300 && e.getY()<50+20 &&e.getY()>50) {
      if (!jo.isLeJoueur() && l.size()==1) {
        CoupOthello co =(CoupOthello) l.get(0);
        if (co.isPasse()) {
          jo.jouer(co);
          // Drawn now: the search below holds the event thread, so a queued repaint would wait for it.
          paintImmediately(0,0,getWidth(),getHeight());
          if (jo.estFini()==JeuAbstrait.PASFINI) {
            // The reply uses alpha-beta without the position cache (trie false).
            CoupAbstrait C = jo.iA2(level,false);
            jo.jouer(C);
          }
        }
      }
    }
    
    // Only a square that appears in the list of legal moves is played. Any other click changes
    // nothing but still triggers the repaint below.
    if (x<TAILLEX && y<TAILLEY && !jo.isLeJoueur()) {
      for (CoupAbstrait ca:l) {
        CoupOthello co =(CoupOthello) ca;
        if (co.getX() == x && co.getY() ==y) {
          jo.jouer(co);
          paintImmediately(0,0,getWidth(),getHeight());
          if (jo.estFini()== JeuAbstrait.PASFINI) {
            CoupAbstrait C = jo.iA2(level,false);
            jo.jouer(C);
          }
        }
      } // for
    } // if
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
    GraphicOthello P = new GraphicOthello();
    P.go();
  }
}
