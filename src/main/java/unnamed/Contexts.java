package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher under the Java code's name (kotlinx-coroutines-android's). */
public final class Contexts {
    public static final MainDispatcher mainDispatcher = new MainDispatcher(kotlinx.coroutines.Dispatchers.getMain());
    /** The composition local of the Android context; ComposeView provides its own. */
    public static final LocalKey CONTEXT = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> CompositionLocals.noLocalProvided("LocalContext"));

    private Contexts() {
    }

    /** Holds the main dispatcher and its immediate form as fields. */
    public static final class MainDispatcher {
        public final MainCoroutineDispatcher dispatcher;
        public final MainCoroutineDispatcher immediate;

        MainDispatcher(MainCoroutineDispatcher dispatcher) {
            this.dispatcher = dispatcher;
            this.immediate = dispatcher.getImmediate();
        }
    }
}
