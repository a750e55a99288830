package unnamed;

/** The observed value an EnabledChecker belongs to. */
public interface Session2 {
}
