/*
 * Immutable value pairing an AppManifest with an AppAction and a flag telling whether the row is
 * this app, with value-based equality, hashing and a text form.
 */
package unnamed;

public final class AppRow {
    public final AppManifest app;
    public final AppAction action;
    public final boolean isThisApp;

    public AppRow(AppManifest app, AppAction action, boolean isThisApp) {
        this.app = app;
        this.action = action;
        this.isThisApp = isThisApp;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other)
        {
            return true;
        }
        else
        {
            if(other instanceof AppRow)
            {
                AppRow other1 = (AppRow) other;
                // app is compared with equals but action by identity, so rows are equal only when
                // they hold the same action instance; app must be non-null here.
                if(app.equals(other1.app) && action == other1.action && isThisApp == other1.isThisApp)
                {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // The three fields are folded with multiplier 31; a null action adds 0, but app is
        // dereferenced and must not be null.
        int result = app.hashCode();
        result = result * 31 + (action == null ? 0 : action.hashCode());
        result = result * 31 + Boolean.hashCode(isThisApp);
        return result;
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("AppRow(app=").append(app).append(", action=").append(action).append(", isThisApp=");
        return LocaleSets.finish(sb, isThisApp, ")");
    }
}
