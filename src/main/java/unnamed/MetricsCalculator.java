package unnamed;

/** Computes window metrics for the layout tracker; the plain tracker here asks it for none. */
public final class MetricsCalculator {
}
