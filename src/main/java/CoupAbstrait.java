/**
 * Marker type with no methods; each game casts it to its own move class.
 */
public interface CoupAbstrait {
  // Interface décrivant un coup;
  // pour un jeu, il faut implémenter cette interface.
}
