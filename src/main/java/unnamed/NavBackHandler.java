package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A back handler of the composition (BackHandler): while remembered, the activity's back gesture
 * runs onBack instead of the activity's own back behaviour.
 */
public final class NavBackHandler implements RememberObserver {
    final BackRegistrar registrar;
    Function0 onBack;
    private final Function0 dispatch = () -> onBack.invoke();

    NavBackHandler(BackRegistrar registrar, Function0 onBack) {
        this.registrar = registrar;
        this.onBack = onBack;
    }

    /** Handles back with onBack while enabled, for the activity the composition runs in. */
    public static void handle(boolean enabled, Function0 onBack, Composer composer) {
        composer.startReplaceGroup(-361453782);
        Object context = composer.consume(Contexts.CONTEXT);
        if (enabled && context instanceof ComponentActivity) {
            Object value = composer.rememberedValue();
            if (value == ComposerDefaults.EMPTY) {
                composer.updateRememberedValue(new NavBackHandler(((ComponentActivity) context).backDispatcher, onBack));
            } else if (value instanceof NavBackHandler) {
                ((NavBackHandler) value).onBack = onBack;
            }
        }
        composer.endReplaceGroup();
    }

    @Override
    public void onRemembered() {
        registrar.handlers.add(dispatch);
    }

    @Override
    public void onForgotten() {
        registrar.handlers.remove(dispatch);
    }
}
