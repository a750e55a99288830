/*
 * A coroutine body over a PictureStore's directory, with two variants chosen by the kind byte.
 * Kind 0 returns the set of names of regular files whose names match the artwork pattern. Any
 * other kind sorts those same files, joins them with commas through a per-file transform, and
 * returns the string's hash in base 16. invoke always builds a fresh instance through create and
 * runs its invokeSuspend with Unit. create carries the source over and maps the kind to 0 or 1.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class FileListingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final PictureStore source;

    public FileListingContinuation(PictureStore pictureStore, ContinuationHandle continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.source = pictureStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same thing; the kind only makes a difference inside invokeSuspend.
        byte b = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TaskScope taskScope = (TaskScope) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        switch (b) {
            case 0:
                return ((FileListingContinuation) create(continuation, taskScope)).invokeSuspend(unit);
            default:
                return ((FileListingContinuation) create(continuation, taskScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        // Any kind other than 0 becomes 1, and invokeSuspend treats 1 like every other non-zero
        // kind.
        byte b = this.kind;
        PictureStore pictureStore = this.source;
        switch (b) {
            case 0:
                return new FileListingContinuation(pictureStore, continuation, (byte) 0);
            default:
                return new FileListingContinuation(pictureStore, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        PictureStore pictureStore = this.source;
        switch (b) {
            case 0:
                // If the value this body resumed with is a failure result, it is rethrown before
                // any file work starts.
                Checks.throwOnFailure(obj);
                File[] listFiles = pictureStore.directory.listFiles();
                // listFiles returns null when the path is not a directory or an I/O error occurs;
                // that case is treated as an empty directory.
                if (listFiles == null) {
                    listFiles = new File[0];
                }
                ArrayList arrayList = new ArrayList();
                for (File file : listFiles) {
                    // Only regular files count, and only when their name matches
                    // ArtworkFilters.PATTERN.
                    if (file.isFile()) {
                        ArtworkFilter artworkFilter = ArtworkFilters.PATTERN;
                        String name = file.getName();
                        name.getClass();
                        if (ArtworkFilters.PATTERN.matches(name)) {
                            arrayList.add(file);
                        }
                    }
                }
                // The capacity hint is the list's size, with 10 as the fallback.
                ArrayList arrayList2 = new ArrayList(Checks.sizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((File) it.next()).getName());
                }
                // The names are returned as a set, so order plays no part in this result.
                return CollectionUtils2.toSet(arrayList2);
            default:
                Checks.throwOnFailure(obj);
                File[] listFiles2 = pictureStore.directory.listFiles();
                if (listFiles2 == null) {
                    listFiles2 = new File[0];
                }
                ArrayList arrayList3 = new ArrayList();
                for (File file2 : listFiles2) {
                    if (file2.isFile()) {
                        ArtworkFilter artworkFilter2 = ArtworkFilters.PATTERN;
                        String name2 = file2.getName();
                        name2.getClass();
                        if (ArtworkFilters.PATTERN.matches(name2)) {
                            arrayList3.add(file2);
                        }
                    }
                }
                // Sorting first makes the joined string independent of the order listFiles
                // returns. The hash is printed in base 16 with a minus sign when it is negative:
                // 255 gives "ff" and -1 gives "-1".
                int hashCode = CollectionUtils2.joinToString(CollectionUtils2.sortedWith(arrayList3, new OrderComparator((byte) 21)), ",", null, null, new FileNameTransform((byte) 27), 30).hashCode();
                kotlin.text.CharsKt.checkRadix(16);
                String num = Integer.toString(hashCode, 16);
                num.getClass();
                return num;
        }
    }
}
