/*
 * Carries a Play services Status as a checked exception; the message is the code, a colon and the
 * status message, with empty text when the status has none.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** A failed Play services call, carrying its Status. */
public class ApiException extends Exception {
    public final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.mStatus = status;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}
