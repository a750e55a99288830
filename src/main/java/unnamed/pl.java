/*
 * A one-step suspend lambda that passes the dark flag to a callback. invoke makes a new instance
 * through create and runs it at once, so each invoke calls the callback once, with the flag fixed
 * at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** NavigationHost's effect when the theme is chosen: tells the activity (its callback) whether the UI is dark. */
public final class pl extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onThemeChanged;
    public final boolean dark;

    public pl(Function1 onThemeChanged, boolean dark, Continuation completion) {
        super(2, completion);
        this.onThemeChanged = onThemeChanged;
        this.dark = dark;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new pl(onThemeChanged, dark, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return (((pl) (Object) create(scope, (Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with, so in that case the callback is never
        // called.
        kotlin.ResultKt.throwOnFailure(result);
        onThemeChanged.invoke(dark);
        return Unit.INSTANCE;
    }
}
