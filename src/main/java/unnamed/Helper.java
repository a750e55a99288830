package unnamed;

/**
 * The shared helper instance AppLogger keeps.
 */
public final class Helper {
}
