package unnamed;

import kotlin.coroutines.CoroutineContext;

/** runBlocking as the Java code calls it: kotlinx's own, with the block started as launch does. */
public class BlockingRunner {

    public static Object runBlocking(CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        return ContextRunner.runBlocking(context, block);
    }

    /** kotlinx's awaitCancellation: suspends until the caller's job is cancelled (ContinuationImpl2 is its state). */
    public static Object run(kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }

    /** kotlinx's CancellationException(message, cause). */
    public static java.util.concurrent.CancellationException create(String message, Throwable cause) {
        return kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause);
    }

    /** The view model store owner the view tree of view carries, or null. */
    public static ViewModelStoreOwner findViewModelStoreOwner(android.view.View view) {
        return (ViewModelStoreOwner) ViewTrees.findTag(view, com.prirelin.retrotunes.R.id.view_tree_view_model_store_owner);
    }

    /** As the base of a shape's outline (LinkHandler): its bounds; a plain base has none. */
    public FloatRect toRect() {
        return null;
    }

    /** The modifier, telling onSize the size its content is measured at (Compose's onSizeChanged). */
    public static Session pointerInput(Session modifier, kotlin.jvm.functions.Function1 onSize) {
        return modifier.then(new SizeReportElement(onSize));
    }
}
