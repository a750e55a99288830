package unnamed;

/** Sets one property of a UI node: f(node, value). Checks.set applies it when the value is new. */
public interface SetterKey extends ed1 {
}
