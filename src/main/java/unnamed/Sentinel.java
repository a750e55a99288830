package unnamed;

/** The composer's marker for a slot that holds no remembered value yet (ComposerDefaults.EMPTY is one). */
public interface Sentinel {
}
