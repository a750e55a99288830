/*
 * Renders the now-playing card with `ArtworkLoader` at the `FULL` layout for a 304×124 area at
 * scale 2. It checks the card's pixel size and that the favourite flag does not change the
 * drawing. It then builds the widget's `RemoteViews` and applies them into a `FrameLayout`.
 * Finally it clicks repeat and checks that the latest broadcast carries the repeat action to
 * `WidgetActionReceiver`.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The now-playing widget: the card is drawn for the track, and its buttons send their actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetArtTest {
    @Test
    public void cardIsDrawnAndButtonsSendTheirActions() {
        Application context = RuntimeEnvironment.getApplication();
        ArtworkLoader loader = new ArtworkLoader(new AssetReader(context.getAssets()),
                new Repository(2, new Object(), Object.class, "original", "", 0, (byte) 0)); // no artwork to load here
        WidgetState state = new WidgetState(new WidgetTrack("Overworld", "Quest", null, null), true, RepeatSetting.ALL, false, true, null, null);
        Bitmap card = (Bitmap) ContextRunner.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                loader.loadArtwork(state, WidgetLayout.FULL, 304f, 124f, 2f, new WidgetLabels("RetroTunes", "Nothing playing"),
                        (kotlin.coroutines.Continuation) continuation));
        // 304 × 2 = 608 and 124 × 2 = 248: the card is the given size times the scale argument.
        assertEquals(608, card.getWidth());
        assertEquals(248, card.getHeight());
        // The favourite flag tints no button: Next keeps the title colour.
        WidgetState notFavorite = new WidgetState(new WidgetTrack("Overworld", "Quest", null, null), true, RepeatSetting.ALL, false, false, null, null);
        Bitmap plainCard = (Bitmap) ContextRunner.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                loader.loadArtwork(notFavorite, WidgetLayout.FULL, 304f, 124f, 2f, new WidgetLabels("RetroTunes", "Nothing playing"),
                        (kotlin.coroutines.Continuation) continuation));
        // `sameAs` compares size and every pixel, and the two states differ only in the favourite
        // flag.
        assertTrue(card.sameAs(plainCard));

        View views = buildWidgetViewsApplied(context, state, card);
        assertEquals("Overworld", views.findViewById(com.prirelin.retrotunes.R.id.widget_art).getContentDescription());
        views.findViewById(com.prirelin.retrotunes.R.id.widget_repeat).performClick();
        // Robolectric records sent broadcasts, so the click's intent is the last one in the list.
        List<Intent> sent = shadowOf(context).getBroadcastIntents();
        assertEquals("com.prirelin.retrotunes.widget.RPT", sent.get(sent.size() - 1).getAction());
        assertEquals("com.prirelin.retrotunes.widget.WidgetActionReceiver", sent.get(sent.size() - 1).getComponent().getClassName());
    }

    private static View buildWidgetViewsApplied(Application context, WidgetState state, Bitmap card) {
        // `apply` inflates the `RemoteViews` into a real view tree under the `FrameLayout`, so
        // `findViewById` and `performClick` work on the result.
        return WidgetViewsKt.buildWidgetViews(context, context, WidgetLayout.FULL, state, card).apply(context, new FrameLayout(context));
    }
}
