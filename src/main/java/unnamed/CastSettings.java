package unnamed;

/** The app's Cast options: transfer to the local device, the in-app output switcher and session transfer. */
public final class CastSettings {
    public boolean transferToLocal;
    public boolean inAppSwitcher;
    public boolean sessionTransfer;
    public boolean extraFlag;
}
