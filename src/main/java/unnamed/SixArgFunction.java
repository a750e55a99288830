package unnamed;

import java.io.Serializable;

/** A suspend function of five values (its sixth argument is the continuation), as a combine of five flows takes it. */
public interface SixArgFunction {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Serializable continuation);
}
