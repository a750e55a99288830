package unnamed;

/** Something a measure target unregisters when it leaves. */
public interface Releasable {
}
