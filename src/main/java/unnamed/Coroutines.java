package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/** launch and withContext under another name; see ContextRunner. */
public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int mask) {
        return ContextRunner.launch(scope, context, start, block, mask);
    }

    /**
     * A tween spec (Compose's tween) of durationMillis along easing; mask bits mark the arguments left to their
     * defaults: 2, no delay; 4, the fast-out-slow-in easing.
     */
    public static AnimationCurve tweenSpec(int durationMillis, Easing easing, int mask) {
        if ((mask & 4) != 0 || easing == null) {
            easing = WindowInsetsDispatcher.FAST_OUT_SLOW_IN_LIKE::getInterpolation;
        }
        return new FavoritesBackupXmlParser(durationMillis, 0, easing);
    }

    /** The value of a composition local where scope's node was composed. */
    public static Object currentValue(LocalScope scope, CompositionLocal local) {
        return scope.currentValueOf(local);
    }

    /** withContext called from a state machine, which passes its own continuation. */
    public static Object withContext(CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return ContextRunner.runIn(context, block, continuation);
    }

    /** The same, from a Java suspend method whose continuation is typed Holder2 (it is a kotlin Continuation). */
    public static Object withContext(CoroutineContext context, kotlin.jvm.functions.Function2 block, Holder2 continuation) {
        return ContextRunner.runIn(context, block, (kotlin.coroutines.Continuation) continuation);
    }

    public static Object withContext(CoroutineContext context, kotlin.jvm.functions.Function2 block, Continuation continuation) {
        return ContextRunner.runIn(context, block, continuation);
    }

    /** A suspend body's result as it is returned (Kotlin boxes a value-class result here; the value is the file itself). */
    public static Object wrap(Object value) {
        return value;
    }

    public static Object wrapFile(java.io.File file) {
        return file;
    }

    /**
     * Looks value up in the ascending table from and maps it onto to: an entry maps directly, a
     * value between entries (or below the first, from 0) is interpolated linearly, and one past the
     * last keeps the last entry's ratio. The sign of value is kept.
     */
    public static float interpolate(float value, float[] from, float[] to) {
        float x = Math.abs(value);
        float sign = Math.signum(value);
        int index = java.util.Arrays.binarySearch(from, x);
        if (index >= 0) {
            return sign * to[index];
        }
        int lower = -(index + 1) - 1;
        if (lower >= from.length - 1) {
            float lastX = from[from.length - 1];
            return lastX == 0 ? 0 : value * (to[to.length - 1] / lastX);
        }
        float startX = lower < 0 ? 0 : from[lower];
        float startY = lower < 0 ? 0 : to[lower];
        float endX = from[lower + 1];
        float endY = to[lower + 1];
        return sign * (startY + (endY - startY) * (x - startX) / (endX - startX));
    }

    /** A settings section's heading: the resource's text in the title style. */
    public static void header(StringResource title, Composer composer, int changed) {
        ShareFlowBuilder.text(UiParcelHelpers.resolveString(title, composer), null,
                ((ThemeRef) composer.consume(LocalStyles.TEXT_STYLE)).titleStyle, 0L, 0, 0, composer, 0, 58);
    }

    /** A line explaining a setting: the resource's text in the secondary colour. */
    public static void caption(StringResource text, Composer composer, int changed) {
        ShareFlowBuilder.text(UiParcelHelpers.resolveString(text, composer), null, null,
                ((Colors) composer.consume(LocalColors.COLORS)).secondary, 0, 0, composer, 0, 50);
    }
}
