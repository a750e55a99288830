/*
 * ApiException subclass built from a Status and passed to the superclass unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusException extends ApiException {

    public StatusException(Status status) {
        super(status);
    }
}
