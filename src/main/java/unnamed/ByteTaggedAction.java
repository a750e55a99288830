/*
 * Applies one long value to an object in one of five ways chosen by the kind byte: copying an
 * AddonState with it, building a rounded draw step, passing it to a pending callback, storing it
 * in a settings editor, or seeking a player to it. Each branch casts the argument to its own type,
 * so the caller must pair each kind with a matching object.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ByteTaggedAction implements Function1 {
    public final byte kind;

    public final long value;

    public ByteTaggedAction(long value2, byte b) {
        this.kind = b;
        this.value = value2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        long j = this.value;
        // Kinds 0 to 3 have their own branches, and any other byte, negatives included, takes the
        // player-seek default.
        switch (b) {
            case 0:
                AddonState AddonState4 = (AddonState) obj;
                AddonState4.getClass();
                return AddonState.copy(AddonState4, null, null, null, null, j, null, 95);
            case 1:
                DrawCacheScope scope = (DrawCacheScope) obj;
                // The upper 32 bits of the packed size hold a float's bits, and that float is
                // halved here. If they hold 200.0f, f is 100.0f, which is used for both the
                // outline and the fill.
                float f = Float.intBitsToFloat((int) (scope.params.packedSize() >> 32)) / 2.0f;
                OutlineShape shape = FlowUtils.outlineFor(scope, f);
                ColorAction colorAction = new ColorAction(j, 5);
                RoundedFill fill = new RoundedFill(f, shape, colorAction);
                DrawAction action = new DrawAction((byte) 7, false);
                action.content = fill;
                scope.drawResult = action;
                return action;
            case 2:
                PendingCallback holder = (PendingCallback) obj;
                Function1 eventSink = holder.callback;
                // The callback runs only when both the callback and the continuation are set.
                // Otherwise nothing is called and Unit is returned.
                if (eventSink != null) {
                    ContinuationCallback ContinuationCallback2 = holder.continuation;
                    Object obj2 = null;
                    if (ContinuationCallback2 != null) {
                        try {
                            obj2 = eventSink.invoke(j);
                        } catch (Throwable th) {
                            // A throw from the callback is wrapped as a failure result, so the
                            // continuation is still resumed and the error does not escape.
                            obj2 = ResultKt.createFailure(th);
                        }
                        ContinuationCallback2.resume(obj2);
                    }
                }
                return unit;
            case 3:
                ((SettingsEditor) obj).putValue(PreferenceKeys.SAVED_VALUE, j);
                return null;
            default:
                ControllerPlayer container = (ControllerPlayer) obj;
                container.getClass();
                // Negative values are clamped, so -500 seeks to 0.
                if (j < 0) {
                    j = 0;
                }
                container.seekTo(j);
                return unit;
        }
    }
}
