/*
 * Stores three objects and a type byte so they can be passed where a two-argument Kotlin function
 * is expected. On invoke, the type byte chooses one of two screen builders, which receives the
 * stored objects and the first call argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeferredAction implements Function2 {

    public final byte ages;

    public final Object name;

    public final Object position;

    public final Function status;

    public final byte type;

    /**
     * flags is not kept, and ages is narrowed to a byte, so values outside -128..127 wrap: 200
     * becomes -56.
     */
    public DeferredAction(Object name, Object position, Function status, int flags, int ages, byte type) {
        this.type = type;
        this.name = name;
        this.position = position;
        this.status = status;
        this.ages = (byte) ages;
    }

    @Override
    public final Object invoke(Object event, Object changed) {
        // Any type other than 0 goes to DownloadItemRow. The casts are checked only here, so wrong
        // stored types fail at invoke rather than at construction. The second argument is ignored,
        // and ChangedFlags.update(1) is passed in its place.
        switch (this.type) {
            case 0:
                ScreenHelper.build((Session) this.name, (ScreenState) this.position, (Function1) this.status, (Event) event, ChangedFlags.update(1), this.ages);
                break;
            default:
                UiParcelHelpers.DownloadItemRow((AddonState) this.name, (Function0) this.position, (Function0) this.status, (Event) event, ChangedFlags.update(1), this.ages);
                break;
        }
        return Unit.INSTANCE;
    }
}
