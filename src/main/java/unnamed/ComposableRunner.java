package unnamed;

import kotlin.jvm.functions.Function2;

/** Runs composable content (a Function2 of composer and flags) under a modifier. */
public final class ComposableRunner {
    private ComposableRunner() {
    }

    public static void run(Object modifier, Function2 content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }
}
