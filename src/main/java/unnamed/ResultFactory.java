package unnamed;

/** Shared factory helpers; for serializers, the nullable wrapper. */
public final class ResultFactory {
    /** The serializer of the same type that also allows null; an already nullable one stays. */
    public static Serializer nullable(LibraryHelper serializer) {
        return serializer instanceof NullableSerializer ? (Serializer) serializer : new NullableSerializer((Serializer) serializer);
    }

    /** The coroutine dispatcher that runs on executor. */
    public static kotlinx.coroutines.CoroutineDispatcher wrap(java.util.concurrent.Executor executor) {
        return kotlinx.coroutines.ExecutorsKt.from(executor);
    }

    /** Lets the window's content draw behind the system bars when fits is false. */
    public static void setDecorFits(android.view.Window window, boolean fits) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
        } else {
            android.view.View decor = window.getDecorView();
            int flags = android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decor.setSystemUiVisibility(fits ? decor.getSystemUiVisibility() & ~flags : decor.getSystemUiVisibility() | flags);
        }
    }

    /** The sample picture of a frame style: a solid colour per style. */
    public static SamplePainter lookup(SampleFrame frame) {
        return new SamplePainter(frame == SampleFrame.PLAIN ? 0xFF5C6BC0 : 0xFF26A69A);
    }

    /** The future a mapper answers with: the one given, which may not be null. */
    public static DelegateBase of(DelegateBase future) {
        return java.util.Objects.requireNonNull(future, "A mapper answered null instead of a future");
    }

    /** A future already done with value. */
    public static DelegateBase success(Object value) {
        ValueCell future = new ValueCell();
        future.set(value);
        return future;
    }

    /** A future already failed with error. */
    public static DelegateBase error(Throwable error) {
        ValueCell future = new ValueCell();
        future.setException(error);
        return future;
    }

    /**
     * A launcher for contract, registered once with the composition's activity and kept while the
     * call stays; its callback is always the latest one given.
     */
    public static ResultLauncher create(Fetcher contract, kotlin.jvm.functions.Function1 callback, Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(Contexts.CONTEXT);
        while (!(context instanceof ComponentActivity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        Object launcher = composer.rememberedValue();
        if (launcher == ComposerDefaults.EMPTY) {
            launcher = ((ComponentActivity) context).registerLauncher(contract, callback);
            composer.updateRememberedValue(launcher);
        }
        ((ResultLauncher) launcher).callback = callback;
        return (ResultLauncher) launcher;
    }

    /** modifier, joined to holder so that holder can bring it into view (bringIntoViewRequester); the plain layer does not scroll to it. */
    public static Session withHolder(Session modifier, ValueHolder holder) {
        return modifier;
    }

    /** The annotations an edit buffer carries (its spans, when they are a list). */
    public static java.util.List extractAnnotations(TextFieldEdit edit) {
        return edit.spans instanceof java.util.List ? (java.util.List) edit.spans : null;
    }

    /** The text shown while composing: the buffer's shown text, none without a composition. */
    public static Object createVisualText(TextRange composition, Object visualText) {
        return composition != null ? visualText : null;
    }

    /**
     * A horizontal pager (Compose's HorizontalPager): shows the state's current page, content(page). The plain UI
     * layer takes no swipes; the page moves through the state.
     */
    public static void horizontalPager(ChartModel state, Session modifier, Object contentPadding, Object pageSize,
            Object beyondViewportPageCount, Object pageSpacing, boolean userScrollEnabled, Object flingBehavior, Object key,
            Object snapPosition, ComposableLambda content, Composer composer, int changed) {
        int page = state.getCurrentPage();
        LayoutNode.layout(modifier, LayoutNode.BOX, (c, flags) -> {
            if (page < state.getPageCount()) {
                content.invoke(page, c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
