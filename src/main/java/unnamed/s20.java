package unnamed;

import java.util.Random;

/** The process-wide random source. */
public final class s20 {
    public static final Random b = new Random();
}
