package unnamed;

import kotlin.Function;
import java.io.Serializable;

/**
 * Only the sixth parameter is typed, as Serializable.
 */
public interface Function6 extends Function {
   Object invoke(Object param1, Object param2, Object param3, Object param4, Object param5, Serializable param6);
}
