/*
 * Packs three two-argument lambda bodies into one class, picked by kind: each constructor fills
 * the shared fields differently, and f casts them back to the types that kind stored. Kind 0 shows
 * a content scaffold when the event says to run, kind 1 hands everything to the settings screen,
 * and kind 15 invokes a stored composable with a visible range. f receives the event and an
 * Integer of flags, and everything else comes from the fields set at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Function;
import kotlin.Unit;

public final class ContentLambda implements ed1 {
    // Selects which of the two merged lambda bodies runs.
    public final byte kind;
    /**
     * Holds a ContentFunction for kind 0, a Function0 for kind 1 and a ComposableLambda for kind
     * 15.
     */
    public final Function function;
    public final Function0 firstProvider;
    public final Session session;
    public final Function0 secondProvider;
    /**
     * The three arg fields change type by kind: strings for kind 0, the settings state and two
     * providers for kind 1, and only firstArg, holding the range, for kind 15.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ContentLambda(Session session, String str, ContentFunction contentFunction, String str2, Function0 resourceProvider, String str3, Function0 resourceProvider2) {
        this.kind = (byte) 0;
        this.session = session;
        this.firstArg = str;
        this.function = contentFunction;
        this.secondArg = str2;
        this.firstProvider = resourceProvider;
        this.thirdArg = str3;
        this.secondProvider = resourceProvider2;
    }

    @Override // unnamed.ed1
    public final Object f(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Function functionBase = this.function;
        Object obj3 = this.thirdArg;
        Object obj4 = this.secondArg;
        Object obj5 = this.firstArg;
        switch (b) {
            case 0:
                String str = (String) obj5;
                ContentFunction contentFunction = (ContentFunction) functionBase;
                String str2 = (String) obj4;
                String str3 = (String) obj3;
                Event event = (Event) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = false;
                // z is false only when the low two flag bits are exactly 2; for example, flags 2
                // pass (0, false) to shouldExecute and flags 3 pass (1, true).
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (event.shouldExecute(intValue & 1, z)) {
                    // The scaffold is sized 240 by 400 and titled with the first string, and its
                    // body is a ContentBlock built from the function, the second and third strings
                    // and both providers.
                    ContentScaffold.show(ContentSize.size(this.session, 240.0f, 400.0f), str, null, null, ScopeLauncher.lambda(1657230273, new ContentBlock(contentFunction, str2, this.firstProvider, str3, this.secondProvider), event), event, 24576, 12);
                } else {
                    event.skipCurrentGroup();
                }
                return unit;
            case 15:
                // The two-pane layout's box: its content, told where a fold crosses it (null: none).
                ((ComposableLambda) functionBase).invoke(obj5, obj, 0);
                return unit;
            default:
                SettingsScreenState settingsScreenState = (SettingsScreenState) obj5;
                Function0 resourceProvider = (Function0) obj4;
                Function0 resourceProvider2 = (Function0) obj3;
                // In kind 1 the function field holds the fifth Function0, as set by the
                // second constructor.
                Function0 resourceProvider3 = (Function0) functionBase;
                ((Integer) obj2).getClass();
                UiParcelHelpers.SettingsScreen(settingsScreenState, this.firstProvider, this.session, this.secondProvider, resourceProvider, resourceProvider2, resourceProvider3, (Event) obj, BooleanBase.bitsFor(9));
                return unit;
        }
    }

    public ContentLambda(SettingsScreenState settingsScreenState, Function0 resourceProvider, Session session, Function0 resourceProvider2, Function0 resourceProvider3, Function0 resourceProvider4, Function0 resourceProvider5, int i) {
        this.kind = (byte) 1;
        this.firstArg = settingsScreenState;
        this.firstProvider = resourceProvider;
        this.session = session;
        this.secondProvider = resourceProvider2;
        this.secondArg = resourceProvider3;
        this.thirdArg = resourceProvider4;
        this.function = resourceProvider5;
    }

    /** Builds the kind 15 body (RangeIndicatorComposables): content and the fold's range. */
    public ContentLambda(ComposableLambda content, VisibleRange range, byte kind) {
        // Fields that kind 15 never reads are set to null.
        this.kind = kind;
        this.function = content;
        this.firstArg = range;
        this.firstProvider = null;
        this.session = null;
        this.secondProvider = null;
        this.secondArg = null;
        this.thirdArg = null;
    }
}
