package unnamed;

/** The composer as the lazy-list item code sees it; Event is the one implementation. */
public abstract class ComposerHandle {
    public abstract ComposerHandle startRestartGroup(int key);

    public abstract RestartScope endRestartGroup();

    public abstract boolean changedInt(int value);

    public abstract boolean changedObject(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean shouldExecute(int parametersChanged, boolean changed);

    public abstract void skipToGroupEnd();
}
