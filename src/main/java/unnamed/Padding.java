package unnamed;

/** How a scrolling container flings (Compose's FlingBehavior as its node keeps it); only handed on here. */
public interface Padding {
}
