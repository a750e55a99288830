package unnamed;

/** Three numbers p, q, r (packed into one BigInteger by DispatchTask's default kind). */
public class u15 {
    public long p;
    public long q;
    public long r;
}
