package unnamed;

import android.os.Binder;

/** The callback binder handed to a remote service, answering for client a into result b. */
public final class ux5 extends Binder {
    public final wx5 a;
    public final pr2 b;

    public ux5(wx5 client, pr2 result) {
        this.a = client;
        this.b = result;
    }
}
