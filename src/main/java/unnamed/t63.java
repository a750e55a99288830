package unnamed;

/** A pi1 that keeps the last int command it was given. */
public class t63 implements pi1 {
    public int value;

    @Override
    public void a(int value) {
        this.value = value;
    }
}
