package unnamed;

/** Who is calling a bound service: its package, uid and pid (pid below 0 when unknown). */
public final class CallerInfo {
    public final String packageName;
    public final int uid;
    public final int pid;

    public CallerInfo(String packageName, int uid, int pid) {
        this.packageName = packageName;
        this.uid = uid;
        this.pid = pid;
    }
}
