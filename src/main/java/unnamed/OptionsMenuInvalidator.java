/*
 * A Runnable whose action byte picks one call on the host activity. Byte 0 runs
 * ComponentActivity.handlePending, and any other value invalidates the options menu.
 */
package unnamed;

public final class OptionsMenuInvalidator implements Runnable {
    public final byte action;
    public final ComponentActivity host;

    public OptionsMenuInvalidator(ComponentActivity host, byte action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ComponentActivity.handlePending(this.host);
                break;
            default:
                this.host.invalidateOptionsMenu();
                break;
        }
    }
}
