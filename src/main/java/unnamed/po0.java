package unnamed;

/** A holder that gives its file-path source (DispatchTask kind 1). */
public interface po0 {
    Object b();
}
