/*
 * Function0 with two behaviors chosen by kind: kind 0 resets an ObservableState to false, and
 * every other kind reports whether an nu4 is at rz0.PostExit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StateResetAction
    extends kotlin.jvm.internal.Lambda
    implements Function0
{
    public final byte kind;
    public final Object state;

    @Override
    public final Object invoke()
    {
        byte kind =
            this.kind;
        Object state =
            this.state;
        switch(
            kind
        ) {
            // Kind 0 writes false into the state holder and returns Unit.INSTANCE.
            case 0: {
                ObservableState suppressNotification =
                    (ObservableState) state;
                Boolean sharedPreference = false;
                suppressNotification.setValue(
                    sharedPreference
                );

                return Unit.INSTANCE;
            }
            default: {
                nu4 resource =
                    (nu4) state;
                // Yields true only when both the value from a.t() and the current value of d are
                // the rz0.PostExit constant, compared by identity. Any other pair gives false.
                Object rz =
                    resource.a.t(),
                    rz2 =
                        rz0.PostExit;
                boolean awaitTimeout =
                    (
                        rz         ==
                        rz2
                    )
                    && (
                        resource
                            .d
                            .getValue()
                        ==
                        rz2
                    );

                return awaitTimeout;
            }
        }
    }

    public StateResetAction(
        Object animatorScope,
        byte binding
    ) {
        // The arity of 0 passed to Lambda matches the no-argument invoke of Function0.
        super(
            0
        );
        this.kind =
            binding;
        this.state =
            animatorScope;
    }
}
