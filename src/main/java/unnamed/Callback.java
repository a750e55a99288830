package unnamed;

import kotlin.jvm.functions.Function2;

/** A holder of composable content (a Function2 of composer and flags). */
public interface Callback {
    Function2 getContent();
}
