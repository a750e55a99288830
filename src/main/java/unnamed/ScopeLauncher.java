package unnamed;

import androidx.media3.cast.CastPlayer;
import androidx.media3.cast.SessionAvailabilityListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/** Static composable helpers under the names the screens call. */
public final class ScopeLauncher {
    /** The job of a coroutine context (kotlinx's Job of context; fails when it has none). */
    public static kotlinx.coroutines.Job jobOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler). */
    public static kotlinx.coroutines.DisposableHandle invokeOnCompletion(kotlinx.coroutines.Job job, boolean onCancelling,
            kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /** Cancels the job of a coroutine context (kotlinx's CoroutineContext.cancel). */
    public static void cancel(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    private ScopeLauncher() {
    }

    public static ComposableLambda composableLambda(int key, Object block, ComposerHandle composer) {
        return ComposableLambda.remember(key, block, (Composer) composer);
    }

    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    /** The instance of type that the given scope of the object graph holds, for a composable to use. */
    public static Object launch(Class type, Scope scope, og4 qualifier, Function0 parameters, Composer composer) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), qualifier, parameters);
    }

    /**
     * The cast-capable player over the service's local one (Media3's Cast player, through the Cast
     * framework's shared context): the local player plays while no Cast session runs; while one
     * runs, the queue goes to its receiver as Cast queue items (TypedHolder type 5) streamed from
     * the server, and the locks are held. When the session ends the server stops (LazyTaskRunner 2)
     * and the locks are let go. Off the main thread the framework fails with IllegalStateException.
     */
    public static PlayerControl create(android.content.Context context, RetroTunesPlayer player,
            TrackStreamServer server, Dispatcher2 locks) {
        CastPlayer castPlayer = new CastPlayer(CastRuntime.getSharedInstance(context), player, new TypedHolder(server));
        LazyTaskRunner stopServer = new LazyTaskRunner(0, server, TrackStreamServer.class, "stop", "stop()V", 0, (byte) 2);
        castPlayer.setSessionAvailabilityListener(new SessionAvailabilityListener() {
            @Override
            public void onCastSessionAvailable() {
                locks.acquire();
            }

            @Override
            public void onCastSessionUnavailable() {
                stopServer.invoke();
                locks.release();
            }
        });
        return castPlayer;
    }

    /** A task already succeeded with the value (the Cast context loaded before). */
    public static PendingTask forResult(Object result) {
        return PendingTask.forResult(result);
    }

    /** The repeat mode after mode: off, then all, then one, then off again. */
    public static RepeatSetting cycle(RepeatSetting mode) {
        switch (mode) {
            case OFF:
                return RepeatSetting.ALL;
            case ALL:
                return RepeatSetting.ONE;
            default:
                return RepeatSetting.OFF;
        }
    }

    /**
     * A card: a rounded, tinted box whose content is a row, its children spaced as horizontal says
     * (the settings screen's button rows). modifier null: none.
     */
    public static void card(Session modifier, RoundedCorners vertical, RoundedCorners horizontal, Object colors, int elevation,
            int border, ComposableLambda content, Composer composer, int changed, int defaults) {
        Session outer = modifier == null ? Session.EMPTY : modifier;
        LayoutNode.layout(outer.then(new BackgroundElement(((Colors) composer.consume(LocalColors.COLORS)).surface, 8f)).then(new PaddingElement(8f, 8f, 8f, 8f)),
                ShapeFactory.rowPolicy(horizontal, Alignment.CENTER_START, composer, 0),
                (c, flags) -> content.invoke(RowScope.INSTANCE, c, 0), composer);
    }

    /**
     * The composable that ComposableContent replays: an owner's content in a box with modifier (nothing in the
     * app builds a ComposableContent, so only its plain frame is kept: a restart group and the box).
     */
    public static void launch(Owner owner, Session modifier, Context2 onClick, ModifierChain chain, Context2 onLoad, Context2 onDismiss,
            ColorSet colors, Composer composer, int changed) {
        composer.startRestartGroup(-1137464830);
        LayoutNode.layout(modifier == null ? Session.EMPTY : modifier, LayoutNode.BOX, null, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposableContent again = new ComposableContent(owner, modifier, onClick, chain, onLoad, onDismiss, colors, changed);
            scope.updateBlock = again::invoke;
        }
    }

    /**
     * The container composable that DispatchFunction (kind 1) replays: content in a box with modifier. Nothing in
     * the app calls it, so only its plain frame is kept: a restart group and the box; its settings are handed on.
     */
    public static void launch(Session modifier, ContentLambda content, LayoutSpec layout, TextSpec text, boolean enabled, db drawing,
            IconSpec icon, PaddingSpec padding, BorderSpec border, TypeDescriptor descriptor, ColorScheme colors, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1137464829);
        LayoutNode.layout(modifier == null ? Session.EMPTY : modifier, LayoutNode.BOX, content, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            DispatchFunction again = new DispatchFunction(modifier, content, layout, text, enabled, drawing, icon, padding, border,
                    descriptor, colors, changed, defaults);
            scope.updateBlock = again::invoke;
        }
    }
}
