package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** View model lookup for composables, and the import dialog of a secondary window. */
public final class fq4 {
    private fq4() {
    }

    /**
     * The view model of type kept in store, made on first use: by the graph when it defines the
     * type, else by its no-argument constructor (the owner's default factory).
     */
    public static Object l0(KClass type, ViewModelStore store, Object extras, Scope scope, og4 qualifier) {
        Class<?> javaType = JvmClassMappingKt.getJavaClass(type);
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + javaType.getCanonicalName();
        Object model = store.get(key);
        if (model == null) {
            try {
                model = scope.get(type, qualifier, null);
            } catch (RuntimeException noDefinition) {
                try {
                    model = javaType.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create an instance of " + javaType, e);
                }
            }
            store.put(key, model);
        }
        return model;
    }

    /** The add-ons' install states, shown as a dialog in a secondary window, with a button that closes it. */
    public static void d(q74 model, AddonManager addons, kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1462553470);
        NavUi.column(composer, c -> {
            NavUi.text(NavUi.string(new StringResourceProvider5((byte) 15)), c);
            for (Object state : (java.util.List) FlowStates.collectAsState(addons.getAddons(), c).getValue()) {
                NavUi.text(((AddonState) state).id + ": " + ((AddonState) state).getStatus(), c);
            }
            return NavUi.button(NavUi.string(new StringResources((byte) 14)), onDismiss, c);
        });
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, flags) -> {
                d(model, addons, onDismiss, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Whether a scroll distance is too small to count (below half a pixel either way). */
    public static boolean V(float distance) {
        return Math.abs(distance) < 0.5f;
    }
}
