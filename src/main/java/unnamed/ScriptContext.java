/*
 * Bundles a host, an audio focus helper and a coroutine scope with a Compose state that starts as
 * null and a shared flow built from that state.
 */
package unnamed;

public final class ScriptContext {
    public boolean active;
    public final FlowSource stateFlow;
    public final DataStoreAccess host;
    public final AudioFocusHelper scope;
    public final CoroutineScope engine;


    public final androidx.compose.runtime.MutableState state = FlowTransforms.createState((Object) null);

    public ScriptContext(DataStoreAccess host, AudioFocusHelper scope, CoroutineScope engine) {
        this.host = host;
        this.scope = scope;
        this.engine = engine;
        // Field initializers run before the constructor body, so state is already set when the
        // flow is built from it here.
        this.stateFlow = ShareFlowBuilder.toSharedFlow(this.state);
    }
}
