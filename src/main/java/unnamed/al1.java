package unnamed;

/** What a draw scope draws into (Compose's DrawContext): o() is its size, two floats packed in a long. */
public interface al1 {
    long o();
}
