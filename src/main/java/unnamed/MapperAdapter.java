/*
 * Adapts two callables to sx3. i sends a value to the function, and q sends a scope and value to
 * first.f; the two paths share no state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MapperAdapter implements sx3 {

    public final ed1 first;

    public final Function1 second;

    public MapperAdapter(ed1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object value) {
        return this.second.invoke(value);
    }

    @Override
    public final Object q(mw3 scope, Object value) {
        return this.first.f(scope, value);
    }
}
