package unnamed;

/** The frame shapes the UI can draw, listed in ShapeStyles. */
public enum ShapeStyle {
    CLASSIC, ROUNDED, ORNATE, MINIMAL
}
