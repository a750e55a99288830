package unnamed;

import kotlin.ResultKt;

/** Rethrows the failure a coroutine was resumed with, as Kotlin's Result does. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
