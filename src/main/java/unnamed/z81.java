package unnamed;

/** Restart blocks of composables taking one content lambda, chosen by tag; 3 is TitleBar's. */
public final class z81 implements ed1 {
    public final ComposableLambda content;
    public final int changed;
    public final byte tag;

    public z81(ComposableLambda content, int changed, byte tag) {
        this.content = content;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object f(Object composer, Object flags) {
        NavigationScreens.TitleBar(content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
