package unnamed;

/** Something that gives its d12 (DispatchTask kind 21). */
public interface th4 {
    Object a();
}
