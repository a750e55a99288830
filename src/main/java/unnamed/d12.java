package unnamed;

/** A lazy list item provider: p its state, C the item count it saw, u its items. */
public class d12 {
    public q02 p;
    public int C;
    public hs2 u;
}
