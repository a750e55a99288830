package unnamed;

/** The area a probe source covers; its callers only pass it on. */
public interface Bounds {
}
