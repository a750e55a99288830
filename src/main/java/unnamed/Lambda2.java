package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument lambda of the Compose layer (a block with its receiver, or a composable body). */
public interface Lambda2 extends Function2<Object, Object, Object> {
}
