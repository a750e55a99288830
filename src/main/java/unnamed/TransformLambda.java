/*
 * Updates an AddonState by copying it with the stored InstallStatus and InstallError. Both kinds
 * pass the same values and differ only in the last copy argument: 25 for kind 0, 121 for any other
 * kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransformLambda implements Function1 {
    public final InstallError action;
    public final byte kind;
    public final InstallStatus reason;

    public TransformLambda(InstallStatus installStatus, InstallError installError, byte b) {
        this.kind = b;
        this.reason = installStatus;
        this.action = installError;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AddonState.copy((AddonState) obj, this.reason, this.action, null, null, 0L, null, 25);
            default:
                return AddonState.copy((AddonState) obj, this.reason, this.action, null, null, 0L, null, 121);
        }
    }
}
