package unnamed;

/** An owner of positioned callbacks (DispatchTask kind 3 clears i, then dispatches). */
public abstract class fl3 {
    public Object i;

    /** Dispatches the pending on-positioned callbacks. */
    public abstract void a();
}
