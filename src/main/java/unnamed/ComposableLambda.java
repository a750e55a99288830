package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content as a value: block (taking the composer and changed flags last, after any
 * parameter) runs inside its own restart group, so a state read in it runs it again. A remembered
 * instance takes the newest block at each pass (update).
 */
public final class ComposableLambda implements yb0, Lambda2, Function3<Object, Object, Object, Object> {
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
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer current = ((Composer) composer).startRestartGroup(key);
        Object result = block instanceof ed1 ? ((ed1) block).f(current, changed) : ((Function2) block).invoke(current, changed);
        RecomposeScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> invoke(next, changed);
        }
        return result;
    }

    @Override
    public Object invoke(Object parameter, Object composer, Object changed) {
        Composer current = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function3) block).invoke(parameter, current, changed);
        RecomposeScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> invoke(parameter, next, changed);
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
