// Stand-in for Media3's cached artwork size limits (Media3 is not served here).
package unnamed;

/** The artwork size limits in px, one a display orientation. */
public final class SizeHolder {
    public final int[] limits;
    public final int count;

    public SizeHolder(int[] limits, int count) {
        this.limits = limits;
        this.count = count;
    }
}
