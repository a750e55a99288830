package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * rememberSaveable in its plain form: the value init makes, remembered at the call position while
 * inputs stay equal. No saved-instance registry is composed here, so the saver is kept unused.
 */
public final class Saveables {
    private Saveables() {
    }

    public static Object remember(Object[] inputs, Function0 init, Composer composer, int changed) {
        return remember(inputs, null, init, composer, changed);
    }

    public static Object remember(Object[] inputs, Object saver, Function0 init, Composer composer, int changed) {
        composer.startReplaceGroup(-202053668);
        boolean invalid = composer.changed(java.util.Arrays.asList(inputs));
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerDefaults.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return value;
    }
}
