package unnamed;

import android.content.Context;
import android.content.Intent;

/** Builds the intent that binds a ComponentKey's service. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** An action key must name a service the package manager knows, else the bind fails with code 16. */
    public static Intent createIntent(Context context, ComponentKey key) throws IntentResolveException {
        if (key.component != null) {
            return new Intent().setComponent(key.component);
        }
        Intent intent = new Intent(key.action).setPackage(key.packageName);
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            throw new IntentResolveException(new BindResult(16, null, null));
        }
        return intent;
    }
}
