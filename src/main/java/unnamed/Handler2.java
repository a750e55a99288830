/*
 * A two-argument callback that takes a Subject and a second object and returns nothing.
 */
package unnamed;

public interface Handler2 {
  void accept(Subject param, Object args);
}
