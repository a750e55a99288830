package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher under another name; see Contexts. */
public final class MainDispatcherHolder {
    public static final Contexts.MainDispatcher dispatcher = Contexts.mainDispatcher;
    public static final MainCoroutineDispatcher DISPATCHER = Contexts.mainDispatcher.dispatcher;

    private MainDispatcherHolder() {
    }
}
