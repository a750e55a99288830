package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;

/** Content shown for a while (the composable RenderCallback restarts). */
public final class RenderContent {
    private RenderContent() {
    }

    /**
     * Shows the text source gives, in scope's place and options' style; timeout milliseconds after
     * it first shows (again when timeout or target change), target is told its time is up, unless
     * it left the screen before.
     */
    public static void render(RenderScope scope, long timeout, Function0 source, RenderTarget target, RenderOptions options,
            Event composer, int changed) {
        composer.startRestartGroup(-1712436011);
        ShareFlowBuilder.text(String.valueOf(source.invoke()), scope.modifier, options.style, options.color, Integer.MAX_VALUE, 0,
                composer, 0, 0);
        composer.startReplaceGroup(-1712436012);
        boolean changedKeys = composer.changed(timeout) | composer.changed(target);
        if (changedKeys || composer.rememberedValue() == ComposerDefaults.EMPTY) {
            composer.updateRememberedValue(new RememberObserver() {
                final Handler handler = new Handler(Looper.getMainLooper());
                final Runnable timeUp = target::onTimeout;

                @Override
                public void onRemembered() {
                    handler.postDelayed(timeUp, timeout);
                }

                @Override
                public void onForgotten() {
                    handler.removeCallbacks(timeUp);
                }
            });
        }
        composer.endReplaceGroup();
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            RenderCallback callback = new RenderCallback(scope, timeout, source, target, options, changed);
            restart.updateBlock = callback::invoke;
        }
    }
}
