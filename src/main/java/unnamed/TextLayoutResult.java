package unnamed;

import android.text.Layout;

/** A laid-out text: where each of its lines starts (top, in pixels). */
public final class TextLayoutResult {
    public final Layout layout;

    public TextLayoutResult(Layout layout) {
        this.layout = layout;
    }

    public float getLineTop(int line) {
        return layout.getLineTop(line);
    }
}
