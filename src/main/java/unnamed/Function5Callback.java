/*
 * Function type that takes five untyped arguments and returns an untyped result.
 */
package unnamed;

import kotlin.Function;

public interface Function5Callback extends Function<Object> {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
