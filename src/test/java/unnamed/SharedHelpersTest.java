/*
 * Unit checks for small shared types, none of which needs the rest of the app. They cover a
 * parcelable round trip, an add-on state transform, a filtering sequence, a slice iterator,
 * equality of bound function references, and how chained Session elements fold.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import java.util.Arrays;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Shared values and helpers: parcel layout, add-on state updates, filtered sequences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedHelpersTest {
    @Test
    public void booleanFlagsParcelReadsBackWhatItWrote() {
        Parcel parcel = Parcel.obtain();
        new BooleanFlagsParcel(7, true, false).writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end of the data, so it must be rewound to
        // zero before it can be read from the start.
        parcel.setDataPosition(0);
        BooleanFlagsParcel read = (BooleanFlagsParcel) BooleanFlagsParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(7, read.priority);
        assertEquals(true, read.enabled);
        assertEquals(false, read.checked);
    }

    @Test
    public void installOutcomeSetsStatusAndErrorAndKeepsSizes() {
        AddonState downloading = new AddonState("nes-pack", InstallStatus.INSTALLING, null, 100L, 300L, 40L, 0.5f);
        // This transform sets the status to NOT_INSTALLED and the error to DAMAGED. It keeps the
        // id and the two sizes (100 and 300), resets the 40 to 0 and clears the 0.5 to null.
        AddonState failed = (AddonState) new TransformLambda(InstallStatus.NOT_INSTALLED, InstallError.DAMAGED, (byte) 0).invoke(downloading);
        assertEquals(new AddonState("nes-pack", InstallStatus.NOT_INSTALLED, InstallError.DAMAGED, 100L, 300L, 0L, null), failed);
        // With INSTALLED and no error, this transform changes only the status and keeps every
        // other field, including 40 and 0.5.
        AddonState kept = (AddonState) new TransformLambda(InstallStatus.INSTALLED, null, (byte) 1).invoke(downloading);
        assertEquals(new AddonState("nes-pack", InstallStatus.INSTALLED, null, 100L, 300L, 40L, 0.5f), kept);
    }

    @Test
    public void filteredSequenceKeepsMatchingOrDropsThem() {
        kotlin.sequences.Sequence numbers = CollectionsKt.asSequence(Arrays.asList(1, 2, 3, 4));
        kotlin.jvm.functions.Function1 even = n -> ((Integer) n) % 2 == 0;
        // The boolean chooses the mode. With true, the sequence keeps the elements that match (2
        // and 4); with false, it drops them, leaving 1 and 3.
        assertEquals(Arrays.asList(2, 4), SequencesKt.toList(new FilteredSequence(numbers, true, even)));
        assertEquals(Arrays.asList(1, 3), SequencesKt.toList(new FilteredSequence(numbers, false, even)));
    }

    @Test
    public void rangeViewIteratesItsSliceAndStopsAtTheEnd() {
        // The slice covers indices 1 up to but not including 3, so it yields "b" and "c"; a third
        // call to next then throws.
        RangeView view = new RangeView(new ArrayHolder(new Object[] {"a", "b", "c", "d"}), 1, 3);
        java.util.Iterator<Object> it = view.iterator();
        assertEquals("b", it.next());
        assertEquals("c", it.next());
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void functionReferencesAreEqualWhenTheyNameTheSameBoundFunction() {
        // References that name the same receiver, owner, name and signature are equal and have
        // equal hashes. Changing only the receiver makes them unequal.
        FunctionRef a = new FunctionRef(1, "receiver", String.class, "length", "length()I", 0);
        FunctionRef same = new FunctionRef(1, "receiver", String.class, "length", "length()I", 0);
        FunctionRef otherReceiver = new FunctionRef(1, "other", String.class, "length", "length()I", 0);
        assertEquals(a, same);
        assertEquals(a.hashCode(), same.hashCode());
        org.junit.Assert.assertNotEquals(a, otherReceiver);
    }

    @Test
    public void chainedModifiersFoldOuterFirst() {
        Session outer = element("outer");
        Session inner = element("inner");
        // The fold visits the outer element first, so the chain prints as "[outer, inner]".
        // Chaining with EMPTY gives back the outer element itself.
        assertEquals("[outer, inner]", outer.then(inner).toString());
        assertEquals(outer, outer.then(Session.EMPTY));
    }

    private static Session element(String name) {
        // Each element applies the fold operation to itself and tests the predicate against
        // itself. Its name is what the printed chain shows.
        return new Session() {
            @Override
            public Object apply(ed1 operation, Object initial) {
                return operation.f(initial, this);
            }

            @Override
            public boolean accepts(kotlin.jvm.functions.Function1 predicate) {
                return (Boolean) predicate.invoke(this);
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }
}
