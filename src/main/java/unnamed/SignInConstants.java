/*
 * Holds a default ApiClientOptions built from byte 0. The static block also creates "profile" and
 * "email" Scope objects.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {

    public static final ApiClientOptions DEFAULT_SIGN_IN_OPTIONS = new ApiClientOptions((byte) 0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
