package unnamed;

/**
 * Composable content as a value: block runs inside its own restart group, so a state read in it
 * runs it again. A remembered instance takes the newest block at each pass (update).
 */
public final class ComposableLambda implements ed1 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object f(Object composer, Object changed) {
        Composer current = ((Composer) composer).startRestartGroup(key);
        Object result = ((ed1) block).f(current, changed);
        RecomposeScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (nextComposer, ignored) -> f(nextComposer, changed);
        }
        return result;
    }

    /** The ComposableLambda remembered at the composer's position, holding block. */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        ComposableLambda lambda;
        if (value == ComposerDefaults.EMPTY) {
            lambda = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda) value;
            lambda.update(block);
        }
        composer.endReplaceGroup();
        return lambda;
    }
}
