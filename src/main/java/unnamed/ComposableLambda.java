package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content as a value: block (taking the composer and changed flags last, after any
 * parameter) runs inside its own restart group, so a state read in it runs it again. A remembered
 * instance takes the newest block at each pass (update).
 */
public final class ComposableLambda extends yb0 implements Lambda2, Function3<Object, Object, Object, Object> {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return f(composer, changed);
    }

    @Override
    public Object invoke(Object parameter, Object composer, Object changed) {
        return super.invoke(parameter, composer, changed);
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
