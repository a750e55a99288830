package unnamed;

/** A settings action that failed on the network (an add-on download), with the error's detail. */
public final class NetError implements SyncResult {
    public final String detail;

    public NetError(String detail) {
        this.detail = detail;
    }
}
