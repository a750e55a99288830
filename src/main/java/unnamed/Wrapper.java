package unnamed;

import kotlin.jvm.functions.Function3;

/** A modifier element built by a composable factory (modifier, composer, flags) when it is combined. */
public abstract class Wrapper implements SessionElement {
    public final Function3 content;

    protected Wrapper(Function3 content) {
        this.content = content;
    }
}
