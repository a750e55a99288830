package unnamed;

/** The app's Cast options: transfer to the local device, the in-app output switcher and session transfer. */
public final class CastSettings {
    public boolean transferToLocal;
    public boolean inAppSwitcher;
    public boolean sessionTransfer;
    public boolean extraFlag;

    /**
     * The app's override of the Cast options' flag, as its context sets it; this app sets none (a
     * holder of null), so the framework's choice stands.
     */
    public static ValueHolder fromContext(android.content.Context context) {
        return new ValueHolder(null);
    }
}
