package unnamed;

/** A qualifier of the object graph, named by a string (a definition's or a scope's). */
public final class og4 {
    public final String a;

    public og4(String value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof og4 && a.equals(((og4) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
