package unnamed;

import java.util.List;
import java.util.Objects;

/** Text with styled spans (SpanRange) over parts of it; spans may be null when there are none. */
public final class StyledText implements CharSequence {
    public final String text;
    public final List spans;

    public StyledText(String text, List spans) {
        this.text = text;
        this.spans = spans;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    /** The text from start to end with the spans that reach into it, cut to it. */
    @Override
    public StyledText subSequence(int start, int end) {
        return new StyledText(text.substring(start, end), SpanUtils.spansInRange(this, start, end, null));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && text.equals(((StyledText) other).text)
                && Objects.equals(spans, ((StyledText) other).spans);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Objects.hashCode(spans);
    }

    @Override
    public String toString() {
        return text;
    }
}
