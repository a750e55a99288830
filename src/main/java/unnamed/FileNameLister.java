/*
 * Runs one of two blocking file reads as a Kotlin suspend lambda, on the file that
 * fileStore.fileInAddon resolves from folder and suffix. With mode 0 the result is the names of
 * the visible regular files in that directory. With any other mode it is the whole file's bytes.
 * invoke uses create to build a fresh copy bound to the given continuation, then runs that copy's
 * invokeSuspend. Each call therefore runs on a new instance carrying the same store, folder,
 * suffix and mode.
 */
package unnamed;

import kotlin.Unit;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class FileNameLister extends SuspendLambda implements SuspendFunction {
   public final byte mode;
   public final AddonFileStore fileStore;
   public final String folder;
   public final String suffix;

   public FileNameLister(AddonFileStore fileStore, String folder, String suffix, Continuation completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.fileStore = fileStore;
      this.folder = folder;
      this.suffix = suffix;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      switch (mode) {
      case 0:
      default:
         return ((FileNameLister) this.create(continuation, coroutineScope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // Mode 0 stays 0 and every other mode becomes 1, which invokeSuspend handles like any
      // non-zero mode.
      switch (this.mode) {
      case 0:
         return new FileNameLister(this.fileStore, this.folder, this.suffix, completion, (byte) 0);
      default:
         return new FileNameLister(this.fileStore, this.folder, this.suffix, completion, (byte) 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.mode;
      String suffix = this.suffix;
      String folder = this.folder;
      AddonFileStore fileStore = this.fileStore;
      switch (mode) {
      case 0:
         Checks.throwOnFailure(result);
         File[] listed = fileStore.fileInAddon(folder, suffix).listFiles();
         File[] files = listed;
         // File.listFiles returns null when the path is not a directory or cannot be read, so that
         // case yields an empty name list instead of failing.
         if (listed == null) {
            files = new File[0];
         }

         // Regular files only, hidden ones skipped
         ArrayList<File> visibleFiles = new ArrayList<File>();
         int count = files.length;

         for (int i = 0; i < count; ++i) {
            File file = files[i];
            if (file.isFile()) {
               String name = file.getName();
               // For example, .nomedia is dropped and a.txt is kept; directories were already
               // excluded by the isFile check.
               if (!name.startsWith(".")) {
                  visibleFiles.add(file);
               }
            }
         }

         ArrayList<String> names = new ArrayList<String>(Checks.collectionSizeOrDefault(visibleFiles, 10));
         Iterator<File> iterator = visibleFiles.iterator();

         while (iterator.hasNext()) {
            File file = iterator.next();
            names.add(file.getName());
         }

         return kotlin.collections.CollectionsKt.toList(names);
      default:
         Checks.throwOnFailure(result);
         return kotlin.io.FilesKt.readBytes(fileStore.fileInAddon(folder, suffix));
      }
   }
}
