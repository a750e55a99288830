package unnamed;

/** A source of a typeface that text layout resolves, such as a font file. */
public interface FontSource {
}
