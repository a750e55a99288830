/*
 * A single Function0 class that serves many default-value factories, chosen by the kind byte fixed
 * at construction. Some kinds return Unit, an IntHolder of 2, a new DefaultValue or null. Many
 * report through CompositionLocals.noLocalProvided with the name of the local that was not
 * provided and never return normally. Kind 27 reports an unexpected call and throws
 * RuntimeFailure, and any other value returns a RouteKey for CreditsKey.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.lang.annotation.Annotation;

public final class LocalDefaultProvider implements Function0 {
    public final byte kind;

    public LocalDefaultProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind is read on every call, so one instance always takes the same branch.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return new IntHolder(2);
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                CompositionLocals.noLocalProvided("LocalViewConfiguration");
                // noLocalProvided is expected to throw; throw null guarantees an exception even if
                // it returns.
                throw null;
            case 7:
                CompositionLocals.noLocalProvided("LocalWindowInfo");
                throw null;
            case 8:
                return new DefaultValue();
            case 9:
                return null;
            case 10:
                CompositionLocals.noLocalProvided("LocalAutofillTree");
                throw null;
            case 11:
                CompositionLocals.noLocalProvided("LocalAutofillManager");
                throw null;
            case 12:
                CompositionLocals.noLocalProvided("LocalClipboardManager");
                throw null;
            case 13:
                CompositionLocals.noLocalProvided("LocalClipboard");
                throw null;
            case 14:
                CompositionLocals.noLocalProvided("LocalGraphicsContext");
                throw null;
            case 15:
                CompositionLocals.noLocalProvided("LocalFontFamilyResolver");
                throw null;
            case 16:
                CompositionLocals.noLocalProvided("LocalDensity");
                throw null;
            case 17:
                CompositionLocals.noLocalProvided("LocalFocusManager");
                throw null;
            case 18:
                CompositionLocals.noLocalProvided("LocalFontLoader");
                throw null;
            case 19:
                CompositionLocals.noLocalProvided("LocalHapticFeedback");
                throw null;
            case 20:
                CompositionLocals.noLocalProvided("LocalInputManager");
                throw null;
            case 21:
                CompositionLocals.noLocalProvided("LocalLayoutDirection");
                throw null;
            case 22:
                CompositionLocals.noLocalProvided("LocalProvidableLocaleList");
                throw null;
            case 23:
                return null;
            case 24:
                return null;
            case 25:
                CompositionLocals.noLocalProvided("LocalTextToolbar");
                throw null;
            case 26:
                CompositionLocals.noLocalProvided("LocalUriHandler");
                throw null;
            case 27:
                RuntimeErrors.reportError("Unexpected call to default provider");
                // Raised after the report so that a call to this provider always fails.
                throw new RuntimeFailure((byte) 2);
            case 28:
                return Unit.INSTANCE;
            default:
                // Any byte outside 0..28, including negative values, gets a new RouteKey with an
                // empty annotation array on each call.
                return new RouteKey("com.prirelin.retrotunes.navigation.CreditsKey", CreditsKey.INSTANCE, new Annotation[0]);
        }
    }
}
