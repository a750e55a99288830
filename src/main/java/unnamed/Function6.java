package unnamed;

import java.io.Serializable;

/**
 * Only the sixth parameter is typed, as Serializable. It is Kotlin's six-argument function (a suspend
 * function of five values): the continuation a caller passes is a compiled Kotlin continuation,
 * which is Serializable.
 */
public interface Function6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
   Object invoke(Object param1, Object param2, Object param3, Object param4, Object param5, Serializable param6);

   @Override
   default Object invoke(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6) {
      return invoke(param1, param2, param3, param4, param5, (Serializable) param6);
   }
}
