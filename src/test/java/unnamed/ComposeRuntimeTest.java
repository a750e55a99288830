/*
 * Drives the composition runtime from plain Java. Content is a ComposableLambda whose body calls
 * the composer directly, hosted either in a ComposeView on a Robolectric activity or in a bare
 * Composition. A state write schedules recomposition, which runs when the main looper is idled. So
 * each test writes state, idles the looper, then checks what the content recorded or shows. The
 * tests cover remembered values and their groups, snapshots, state parcelling, derived state,
 * provided locals, launched effects, and touches passing through layout, scrolling and a lazy
 * list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The composition runtime: state writes recompose, remembered values stay at their positions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeRuntimeTest {
    /** Content that remembers one object, records it and the state's value, and runs again on change. */
    static ComposableLambda recording(State state, List<Object> values, List<Object> remembered) {
        // Each run asks the composer for the value remembered at this position. The EMPTY sentinel
        // marks the first composition, which stores a new object, so every later run gets that
        // same object back.
        return new ComposableLambda(100, true, (ed1) (composer, changed) -> {
            Event event = (Event) composer;
            Object value = event.rememberedValue();
            if (value == ComposerDefaults.EMPTY) {
                value = new Object();
                event.updateRememberedValue(value);
            }
            remembered.add(value);
            // Reading the state inside the content is what makes later writes to it recompose this
            // content.
            values.add(state.getValue());
            return null;
        });
    }

    @Test
    public void stateWriteRecomposesHostedContentWithTheNewValue() {
        ParcelableMutableState title = LogUtils.mutableStateOf("Loading");
        List<Object> shown = new ArrayList<>();
        List<Object> remembered = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(recording(title, shown, remembered));
        activity.setContentView(view);
        // Idling runs the first composition. The write below takes effect only at the next idle.
        shadowOf(Looper.getMainLooper()).idle();

        title.setValue("Now playing");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Loading", "Now playing"), shown);
        // Recomposition reused the slot, so both runs got the object made on the first run.
        assertSame(remembered.get(0), remembered.get(1));
    }

    @Test
    public void equalWriteDoesNotRecompose() {
        ParcelableMutableState state = LogUtils.mutableStateOf("a");
        List<Object> shown = new ArrayList<>();
        new Composition(null).setContent(recording(state, shown, new ArrayList<>()));
        // The new string is equal to a but is a different object. The default policy compares by
        // equality, so no recomposition follows and only a is recorded.
        state.setValue(new String("a"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a"), shown);
    }

    @Test
    public void rememberedValuesFollowTheirGroupAndLeaveWithIt() {
        ParcelableMutableState showLabel = LogUtils.mutableStateOf(true);
        List<Object> remembered = new ArrayList<>();
        List<String> events = new ArrayList<>();
        new Composition(null).setContent(new ComposableLambda(1, true, (ed1) (composer, changed) -> {
            Event event = (Event) composer;
            // The group key is 10 while the flag is true and 20 otherwise, so flipping the flag
            // swaps the group and its remembered slot.
            event.startReplaceGroup((Boolean) showLabel.getValue() ? 10 : 20);
            Object value = event.rememberedValue();
            if (value == ComposerDefaults.EMPTY) {
                value = new RememberObserver() {
                    @Override
                    public void onRemembered() {
                        events.add("remembered");
                    }

                    @Override
                    public void onForgotten() {
                        events.add("forgotten");
                    }
                };
                event.updateRememberedValue(value);
            }
            remembered.add(value);
            event.endReplaceGroup();
            return null;
        }));
        showLabel.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        showLabel.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();

        // Returning to key 10 does not bring back the first object, because a group's values are
        // dropped when the group leaves.
        assertNotSame(remembered.get(0), remembered.get(1));
        assertNotSame(remembered.get(0), remembered.get(2));
        // The first composition remembers under key 10. Switching to 20 forgets that value and
        // remembers a new one. Switching back forgets the second and remembers a third.
        assertEquals(List.of("remembered", "forgotten", "remembered", "forgotten", "remembered"), events);
    }

    @Test
    public void readOnlySnapshotKeepsItsValuesAndRefusesWrites() {
        ParcelableMutableState state = LogUtils.mutableStateOf("before");
        long id = Snapshots.openId();
        // The snapshot takes a new id, so it sees the state as it stood before the write on the
        // next line.
        ReadOnlySnapshot snapshot = new ReadOnlySnapshot(id, Snapshots.open.clear(id), null);
        state.setValue("after");

        // Inside the snapshot the read still gives before, although the global state now holds
        // after.
        assertEquals("before", snapshot.enter(state::getValue));
        // A write inside a read-only snapshot throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> snapshot.enter(() -> {
            state.setValue("inside");
            return null;
        }));
        // After the snapshot is disposed, the global value is still after; the snapshot never
        // touched it.
        snapshot.dispose();
        assertEquals("after", state.getValue());
    }

    @Test
    public void parcelKeepsValueAndPolicy() {
        Parcel parcel = Parcel.obtain();
        new ParcelableMutableState("x", TypeDescriptor.REFERENTIAL).writeToParcel(parcel, 0);
        // Rewinds to the start so that createFromParcel reads what was just written.
        parcel.setDataPosition(0);
        ParcelableMutableState restored = ParcelableMutableState.CREATOR.createFromParcel(parcel);
        assertEquals("x", restored.getValue());
        // The policy comes back as the same singleton, so the value's comparison rule survives the
        // round trip.
        assertSame(TypeDescriptor.REFERENTIAL, restored.getPolicy());
    }

    @Test
    public void derivedStateCalculatesAgainOnlyAfterADependencyWrite() {
        ParcelableMutableState count = LogUtils.mutableStateOf(1);
        int[] calculations = {0};
        // The counter records each time the derived value is calculated.
        Observable doubled = SharedCaches.createEffect((kotlin.jvm.functions.Function0<Object>) () -> {
            calculations[0]++;
            return (Integer) count.getValue() * 2;
        });
        List<Object> shown = new ArrayList<>();
        new Composition(null).setContent(recording(doubled, shown, new ArrayList<>()));
        // The composition already calculated this value, so this direct read returns the cached 2
        // without another calculation.
        assertEquals(2, doubled.getValue());
        count.setValue(5);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(2, 10), shown);
        // There are two calculations, one for count 1 and one for count 5. The read outside the
        // composition added none.
        assertEquals(2, calculations[0]);
    }

    @Test
    public void providedLocalHoldsInsideItsProviderOnly() {
        // A read with no provider in scope takes its default from this factory.
        LocalKey theme = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> "light");
        List<Object> seen = new ArrayList<>();
        new Composition(null).setContent(new ComposableLambda(1, true, (ed1) (composer, changed) -> {
            Event event = (Event) composer;
            seen.add(event.consume(theme));
            // Between startProviders and endProviders the local reads dark. Before and after it,
            // the default light applies.
            event.startProviders(theme.provides("dark"));
            seen.add(event.consume(theme));
            event.endProviders();
            seen.add(event.consume(theme));
            return null;
        }));
        assertEquals(List.of("light", "dark", "light"), seen);
    }

    @Test
    public void launchedEffectRunsOncePerKey() {
        ParcelableMutableState key = LogUtils.mutableStateOf("a");
        ParcelableMutableState tick = LogUtils.mutableStateOf(0);
        List<Object> runs = new ArrayList<>();
        new Composition(null).setContent(new ComposableLambda(1, true, (ed1) (composer, changed) -> {
            Object current = key.getValue();
            // This read only subscribes the content, so a tick write recomposes it while the
            // effect's key stays the same.
            tick.getValue();
            // The effect is keyed on the current value of key. Recomposing with the same key does
            // not run it again, while a new key runs it once more.
            Effects.launched((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                runs.add(current);
                return kotlin.Unit.INSTANCE;
            }, (Composer) composer, current);
            return null;
        }));
        shadowOf(Looper.getMainLooper()).idle();
        tick.setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        key.setValue("b");
        shadowOf(Looper.getMainLooper()).idle();
        // a ran once even though the tick write recomposed the content, and b ran after the key
        // changed.
        assertEquals(List.of("a", "b"), runs);
    }

    @Test
    public void tapOnAButtonReachesItsHandlerAndTheNewStateShows() {
        ParcelableMutableState count = LogUtils.mutableStateOf(0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambda(1, true, (ed1) (composer, changed) -> {
            LayoutNode.layout(Session.EMPTY, new LinearPolicy(true, 0f, 0), (c, flags) -> {
                ShareFlowBuilder.text("Plays: " + count.getValue(), null, null, 0L, 1, 0, (Composer) c, 0, 42);
                ObjectUtils.spacer((Composer) c, Spacing.padded(Session.EMPTY, 40f));
                Buttons.button(ButtonStyles.PRIMARY, "Play", () -> {
                    count.setValue((Integer) count.getValue() + 1);
                    return kotlin.Unit.INSTANCE;
                }, null, false, false, null, 0f, false, (Composer) c, 0, 504);
                return null;
            }, (Composer) composer);
            return null;
        }));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Plays: 0", "Play"), view.texts());

        // The text's layer gives its top and height, which place the taps below.
        LayoutNode.Layer text = view.root.children.get(0).children.get(0).outer;
        // Three taps land one pixel into the text, 20 below its bottom inside the 40-tall spacer,
        // and 45 below it, past the spacer on the button. Only the last tap reaches a handler, so
        // the count goes from 0 to 1.
        for (int y : new int[] {text.y + 1, text.y + text.height + 20, text.y + text.height + 45}) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, y, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Plays: 1", "Play"), view.texts());
    }

    @Test
    public void dragScrollsAColumnTallerThanTheScreenSoALowerButtonCanBeTapped() {
        List<Object> tapped = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambda(1, true, (ed1) (composer, changed) -> {
            Composer c = (Composer) composer;
            // The scroll state is remembered in this composition, so its offset lasts across
            // recompositions.
            Session scroll = BooleanBase.verticalScroll(Spacing.FILL, BooleanBase.rememberScrollState(c), true);
            LayoutNode.layout(scroll, new LinearPolicy(true, 0f, 0), (inner, flags) -> {
                // A 5000-tall spacer pushes the button far below the view's height.
                ObjectUtils.spacer((Composer) inner, Spacing.padded(Session.EMPTY, 5000f));
                Buttons.button(ButtonStyles.SECONDARY, "Last", () -> tapped.add("Last"), null, false, false, null, 0f, false,
                        (Composer) inner, 0, 504);
                return null;
            }, c);
            return null;
        }));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Five pixels above the view's bottom, which is still inside the spacer before any scroll.
        int bottom = view.getHeight() - 5;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, bottom, 0));
        // This first tap lands on the spacer and reaches no handler.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5, bottom, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, bottom, 0));
        // Dragging 6000 upward is more than the spacer's height, which brings the button up to the
        // bottom of the view.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, 5, bottom - 6000, 0));
        // Releasing after a drag does not count as a tap, so no handler runs here.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5, bottom - 6000, 0));
        shadowOf(Looper.getMainLooper()).idle();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, bottom, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5, bottom, 0));
        // Exactly one entry, because only the tap after scrolling reached the button.
        assertEquals(List.of("Last"), tapped);
    }

    @Test
    public void lazyColumnRowsFollowTheirKeysWhenTheListChanges() {
        ParcelableMutableState names = LogUtils.mutableStateOf(List.of("x", "y"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambda(1, true, (ed1) (composer, changed) -> {
            // The list is read inside the content, so writing a new list recomposes the column.
            List<?> list = (List<?>) names.getValue();
            // Each row's key is its name (the item at that index), so rows are matched by name
            // when the list is reordered.
            LazyColumns.column(null, (kotlin.jvm.functions.Function1) scope -> {
                ((z22) scope).q0(list.size(), i -> list.get((Integer) i), null, (kotlin.jvm.functions.Function4) (s, i, c, f) -> {
                    LayoutNode.text("row " + list.get((Integer) i), TextStyle.DEFAULT, Session.EMPTY, (Composer) c);
                    return null;
                });
                return null;
            }, (Composer) composer);
            return null;
        }));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        names.setValue(List.of("y", "z", "x"));
        shadowOf(Looper.getMainLooper()).idle();
        // The texts follow the new order, with z a new row between the two moved rows.
        assertEquals(List.of("row y", "row z", "row x"), view.texts());
    }
}
