/*
 * One suspend lambda class that carries three playlist file actions, picked by mode, on a
 * DirectoryStore and a name. Mode 0 opens the entry through the store. Mode 1 finds the matching
 * ".m3u" file in the store's directory. Any other mode deletes the entry and its ".m3u" file.
 * invoke builds a fresh copy through create and runs invokeSuspend on it, so each call starts from
 * a new instance with the same mode, store and name.
 */
package unnamed;

import kotlin.Unit;
import java.io.File;

public final class PlaylistFileOperation extends SuspendLambda implements SuspendFunction {
    public final byte mode;
    public final DirectoryStore storage;
    public final String name;

    public PlaylistFileOperation(DirectoryStore storage, String name, Holder2 holder2, byte mode) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation
        // Holder2.
        super(2, holder2);
        this.mode = mode;
        this.storage = storage;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches do the same thing. The mode only matters later, inside create and
        // invokeSuspend.
        switch (this.mode) {
            case 0:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                Holder2 holder2 = (Holder2) obj2;
                return ((PlaylistFileOperation) create(holder2, scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) obj;
                Holder2 holder22 = (Holder2) obj2;
                return ((PlaylistFileOperation) create(holder22, scope2)).invokeSuspend(Unit.INSTANCE);
            default:
                kotlinx.coroutines.CoroutineScope scope3 = (kotlinx.coroutines.CoroutineScope) obj;
                Holder2 holder23 = (Holder2) obj2;
                return ((PlaylistFileOperation) create(holder23, scope3)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Holder2 create(Holder2 holder2, Object obj) {
        // The copy keeps the mode, except that any value other than 0 or 1 becomes 2, which still
        // lands in invokeSuspend's default branch.
        byte b = this.mode;
        String str = this.name;
        DirectoryStore directoryStore = this.storage;
        switch (b) {
            case 0:
                return new PlaylistFileOperation(directoryStore, str, holder2, (byte) 0);
            case 1:
                return new PlaylistFileOperation(directoryStore, str, holder2, (byte) 1);
            default:
                return new PlaylistFileOperation(directoryStore, str, holder2, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // Each branch first rethrows a failure handed in as the resume value, before doing
                // any file work.
                Checks.throwOnFailure(obj);
                return Coroutines.wrap(this.storage.open(this.name));
            case 1:
                Checks.throwOnFailure(obj);
                File file = this.storage.directory;
                this.name.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append(this.name);
                sb.append(".m3u");
                // For example, name "mix" resolves to "mix.m3u" inside the store's directory.
                File file2 = new File(file, sb.toString());
                // Rejects names that are empty, contain '/' or '\\', or start with '.', so "../x"
                // and "a/b" yield null. A file that is not an existing regular file also yields
                // null.
                if (this.name.length() <= 0 || CharUtils.containsChar(this.name, '/') || CharUtils.containsChar(this.name, '\\') || this.name.startsWith(".") || !file2.isFile()) {
                    file2 = null;
                }
                return file2 != null ? Coroutines.wrapFile(file2) : null;
            default:
                Checks.throwOnFailure(obj);
                File file4 = this.storage.directory;
                DirectoryStore directoryStore = this.storage;
                String str = this.name;
                boolean delete;
                // Nothing is deleted unless the store allows this name.
                if (directoryStore.canDelete(str)) {
                    // The result reflects only the deletion of the file named exactly as the name.
                    delete = new File(file4, str).delete();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(this.name);
                    sb2.append(".m3u");
                    // The ".m3u" companion is deleted as well, but whether that succeeds does not
                    // change the result.
                    new File(file4, sb2.toString()).delete();
                } else {
                    delete = false;
                }
                return Boolean.valueOf(delete);
        }
    }
}
