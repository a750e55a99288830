package unnamed;

import android.app.Activity;
import kotlin.jvm.functions.Function1;

/** Starts a contract's activity for a result; the activity hands the result back to deliver. */
public final class ResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final Fetcher contract;
    /** The latest callback of the composable that registered it. */
    public Function1 callback;

    public ResultLauncher(Activity activity, int requestCode, Fetcher contract, Function1 callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    /** A launcher registered under a key with the activity's ResultRegistry, which hands its results on. */
    public ResultLauncher(ResultRegistry registry, String key, Fetcher contract, byte kind) {
        this(registry.activity, registry.codeOf(key), contract, null);
    }

    /** Throws ActivityNotFoundException when no app can take the request. */
    public void launch(Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public void deliver(int resultCode, android.content.Intent data) {
        callback.invoke(contract.parseResult(resultCode, data));
    }
}
