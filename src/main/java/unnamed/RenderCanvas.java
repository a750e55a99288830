package unnamed;

/** A drawing in progress that a ScriptContext's state holds; done once it is finished (LazyTaskRunner 1 drops it otherwise). */
public final class RenderCanvas {
    public boolean done;
}
