package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Composable content as a value: block run in a restart group of key, with the composer and change mask (ed1 or
 * Function2), a parameter first (Function3), or two (Function4: a lazy item's scope and index). ComposableLambda is
 * its usual form.
 */
public class yb0 implements ed1, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;

    public yb0(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object f(Object composer, Object changed) {
        Composer current = ((Composer) composer).startRestartGroup(key);
        Object result = block instanceof ed1 ? ((ed1) block).f(current, changed) : ((Function2) block).invoke(current, changed);
        RecomposeScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> f(next, changed);
        }
        return result;
    }

    public Object invoke(Object parameter, Object composer, Object changed) {
        Composer current = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function3) block).invoke(parameter, current, changed);
        RecomposeScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> invoke(parameter, next, changed);
        }
        return result;
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        Composer current = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function4) block).invoke(first, second, current, changed);
        RecomposeScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> invoke(first, second, next, changed);
        }
        return result;
    }
}
