package unnamed;

import android.view.InputEvent;

import java.util.List;

/** A pointer event: its changes (oe3) and the platform input event behind it, if any. */
public final class he3 {
    public final List a;
    private final InputEvent inputEvent;

    public he3(List changes, InputEvent inputEvent) {
        this.a = changes;
        this.inputEvent = inputEvent;
    }

    /** The platform input event this pointer event came from; null when there is none. */
    public final InputEvent a() {
        return this.inputEvent;
    }
}
