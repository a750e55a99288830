package unnamed;

import android.view.View;

/** Merged helper: the window-insets controller of a view, or (with a kind) a draw scope's context. */
public final class og1 {
    public final Object a;
    public final byte kind;

    public og1(View view) {
        this.a = view;
        this.kind = 0;
    }

    public og1(Object owner, byte kind) {
        this.a = owner;
        this.kind = kind;
    }
}
