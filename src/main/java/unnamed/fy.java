package unnamed;

/** How a shape is drawn (Compose's DrawStyle): filled (x51) or stroked. */
public abstract class fy {
}
