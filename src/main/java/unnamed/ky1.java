package unnamed;

/** A property read with no argument (kotlin's KProperty0): b() reads it, g() is its reflected form. */
public interface ky1 extends cy1 {
    Object b();

    cy1 g();
}
