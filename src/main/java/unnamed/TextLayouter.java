package unnamed;

/** Prepares a text for measuring in a style with its fonts (the font local's value, PainterNode). */
public interface TextLayouter {
    CharSequence layout(String text, TextStyle style);
}
