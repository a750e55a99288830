/*
 * One suspendable task class covers ten jobs, chosen by the kind byte: appending, replacing or
 * overwriting files, writing a content document, parsing a catalog manifest, clearing a selection,
 * closing a resource during cancellation, and launching collector tasks. f is the entry point. It
 * calls t to build a fresh copy bound to the completion, storing the incoming value as receiver
 * where the kind needs it, and then runs that copy's v with Unit. v does the kind's work and
 * rethrows any failure unchanged.
 */
package unnamed;

import kotlin.Unit;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class StorageWriteCoroutine extends ui4 implements ed1 {
   /**
    * Selects the branch in v, t and f; t must copy it so the fresh task runs the same branch.
    */
   public final byte kind;
   public final Object first;
   public final Object second;
   /**
    * Not final, because t fills it after construction for kinds 1, 2, 7, 8 and 9 with the value f
    * receives; the other kinds carry it over from the constructor.
    */
   public Object receiver;

   /**
    * Always builds kind 4: the store becomes the receiver, the name goes to first and the bytes to
    * second.
    */
   public StorageWriteCoroutine(String id, DirectoryStore store, byte[] text, hh0 completion) {
      super(2, completion);
      this.kind = 4;
      this.first = id;
      this.receiver = store;
      this.second = text;
   }

   public StorageWriteCoroutine(Object receiver, Object first, Object second, hh0 completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.receiver = receiver;
      this.first = first;
      this.second = second;
   }

   /**
    * Leaves receiver null until t sets it.
    */
   public StorageWriteCoroutine(Object first, Object second, hh0 completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object v(Object result) {
      // Every branch passes result to Checks.throwOnFailure before it touches files or state.
      try {
         Unit unit = Unit.INSTANCE;
         CoroutineStart start = CoroutineStart.UNDISPATCHED;
         Object second = this.second;
         Object first = this.first;
         switch (this.kind) {
            case 0: {
               Checks.throwOnFailure(result);
               // Kind 0 appends the bytes to the id's part file, since the stream opens with the
               // append flag set, and creates missing parent directories first; repeated calls
               // grow the file instead of replacing it.
               File file = ((AddonFileStore)this.receiver).partFileFor((String)first);
               File parentFile = file.getParentFile();
               if (parentFile != null) {
                  parentFile.mkdirs();
               }

               FileOutputStream stream = new FileOutputStream(file, true);
               byte[] bytes = (byte[])second;
               try {
                  // If the write throws, closeFinally gets the stream and the throwable, and the
                  // original throwable then propagates; on success the stream is closed plainly
                  // below.
                  stream.write(bytes);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     Closeables.closeFinally(stream, e);
                  }
               }

               stream.close();
               return unit;
            }
            case 1: {
               // Kind 1: the receiver holds the text that f was given.
               String text = (String)this.receiver;
               Checks.throwOnFailure(result);
               // A manifest that fails with IllegalArgumentException adds its message to the
               // second list, or a fixed fallback when the message is null, and the task still
               // returns Unit; any other exception escapes.
               try {
                  ((ArrayList)first).add(CatalogManifest.Companion.parse(text));
               } catch (IllegalArgumentException e) {
                  ArrayList errors = (ArrayList)second;
                  String message = e.getMessage();
                  errors.add(message == null ? "Invalid catalog manifest" : message);
               }

               return unit;
            }
            case 2: {
               FailureKind noPermission = FailureKind.NO_PERMISSION;
               FailureKind other = FailureKind.OTHER;
               DocumentHandle document = (DocumentHandle)first;
               // Kind 2 writes bytes to a content document and turns each failure into an
               // ExportException that carries a FailureKind.
               ContentResolver resolver = (ContentResolver)document.resolver;
               Uri uri = (Uri)document.uri;
               Checks.throwOnFailure(result);
               try {
                  try {
                     byte[] bytes = (byte[])second;
                     OutputStream stream = resolver.openOutputStream(uri, "");
                     // A resolver that yields no stream is reported as an IOException, so it goes
                     // through the same mapping below.
                     if (stream == null) {
                        throw new IOException("No stream for " + uri);
                     }

                     try {
                        stream.write(bytes);
                     } catch (Throwable e) {
                        try {
                           throw e;
                        } finally {
                           Closeables.closeFinally(stream, e);
                        }
                     }

                     Closeables.closeFinally(stream, null);
                     return unit;
                  } catch (ExportException e) {
                     throw e;
                  } catch (SecurityException e) {
                     throw new ExportException(noPermission, "Not allowed: " + uri, e);
                  } catch (FileNotFoundException e) {
                     throw new ExportException(noPermission, "Cannot open: " + uri, e);
                  } catch (IOException e) {
                     // Out-of-space errors become NO_SPACE; every other IOException, the
                     // missing-stream case included, becomes OTHER.
                     FailureKind failureKind = DiskErrors.isOutOfSpace(e) ? FailureKind.NO_SPACE : other;
                     String message = e.getMessage();
                     throw new ExportException(failureKind, message == null ? "" : message, e);
                  } catch (IllegalArgumentException e) {
                     String message = e.getMessage();
                     throw new ExportException(other, message == null ? "Unusable document" : message, e);
                  }
               } catch (ExportException e) {
                  // A failed write removes the document again when asked to
                  if (document.deleteOnFailure) {
                     // Deletion errors are swallowed, so the caller gets the ExportException and
                     // not a cleanup error.
                     try {
                        DocumentsContract.deleteDocument(resolver, uri);
                     } catch (Throwable ignored) {
                     }
                  }

                  throw e;
               }
            }
            case 3: {
               Checks.throwOnFailure(result);
               Unit stored = null;
               // Kind 3 writes through a part file and renames it onto the picture's file. It
               // returns Unit only when the rename succeeds, and null when the name maps to no
               // file or the rename fails.
               PictureStore store = (PictureStore)this.receiver;
               File dir = store.dir;
               String name = (String)first;
               File file = store.fileFor(name);
               if (file != null) {
                  dir.mkdirs();
                  // Writing to name.part first means a failed write leaves the target file as it
                  // was.
                  File partFile = new File(dir, name.concat(".part"));
                  FileIO.writeBytes(partFile, (byte[])second);
                  if (partFile.renameTo(file)) {
                     stored = unit;
                  } else {
                     partFile.delete();
                     Message2.warn("Could not store ".concat(name));
                  }
               } else {
                  Errors.report("Not a picture's name: ".concat(name));
               }

               return stored;
            }
            case 4: {
               Unit stored = null;
               // Kind 4 stores bytes under a plain name inside the store's directory, returning
               // Unit on success and null otherwise.
               File dir = ((DirectoryStore)this.receiver).dir;
               Checks.throwOnFailure(result);
               String name = (String)first;
               // Only non-empty names with no slash, no backslash and no leading dot are accepted:
               // "notes.txt" passes, while "a/b", "..\x" and ".hidden" are only reported.
               if (name.length() > 0 && !CharUtils.containsChar(name, '/') && !CharUtils.containsChar(name, '\\') && !name.startsWith(".")) {
                  dir.mkdirs();
                  File file = new File(dir, name);
                  File partFile = new File(dir, name.concat(".part"));
                  FileIO.writeBytes(partFile, (byte[])second);
                  // Deleting the old file first lets the rename put the new content in its place.
                  file.delete();
                  if (partFile.renameTo(file)) {
                     stored = unit;
                  } else {
                     partFile.delete();
                     Message2.warn("Could not store ".concat(name));
                  }
               } else {
                  ErrorHelper.reportError("Not a plain file name: ".concat(name));
               }

               return stored;
            }
            case 5: {
               Checks.throwOnFailure(result);
               // Kind 5 overwrites the named file with the text encoded as UTF-8. checkName runs
               // before the file is opened, and a FileOutputStream opened without the append flag
               // truncates any earlier content.
               DirectoryStore store = (DirectoryStore)this.receiver;
               String name = (String)first;
               store.checkName(name);
               File file = new File(store.dir, name.concat(""));
               String text = (String)second;
               Charset charset = Charsets.UTF_8;
               FileOutputStream stream = new FileOutputStream(file);
               try {
                  FileIO.writeText(stream, text, charset);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     Closeables.closeFinally(stream, e);
                  }
               }

               stream.close();
               return unit;
            }
            case 6: {
               // Kind 6 clears the holder only when nothing is selected and its list equals the
               // ids of first's items, element by element and in order. For example, a holder of
               // [4, 7] is cleared for items with ids 4 then 7, but not for 7 then 4.
               MutableState holder = (MutableState)second;
               Checks.throwOnFailure(result);
               if (((SelectionHelper)this.receiver).selectedKey.getValue() == null) {
                  List value = (List)holder.getValue();
                  Iterable items = ((IdSource)first).items;
                  ArrayList ids = new ArrayList<>(Checks.sizeOrDefault(items, 10));
                  for (IdItem item : (Iterable<IdItem>)items) {
                     long id = item.id;
                     // Ids are boxed as Long, so equality needs the holder's list to hold Long
                     // values too.
                     ids.add(new Long(id));
                  }

                  if (Checks.areEqual(value, ids)) {
                     holder.setValue(null);
                  }
               }

               return unit;
            }
            case 7: {
               Checks.throwOnFailure(result);
               // Kind 7 closes first's resource after cancellation; a close failure is captured as
               // a Result failure instead of being thrown.
               ResourceHolder holder = (ResourceHolder)first;
               Object outcome;
               try {
                  holder.resource.close();
                  outcome = unit;
               } catch (Throwable e) {
                  outcome = kotlin.ResultKt.createFailure(e);
               }

               CancellationException cause = (CancellationException)second;
               Throwable error = ResultHelpers.exceptionOrNull(outcome);
               // Any close failure is attached to the cancellation cause as suppressed, and the
               // task returns Unit, so the cause stays the primary exception.
               if (error != null) {
                  kotlin.ExceptionsKt.addSuppressed(cause, error);
               }

               return unit;
            }
            case 8: {
               Checks.throwOnFailure(result);
               // Kind 8 launches three child tasks in the receiver scope, and all three share one
               // SessionAction built from the session's handler.
               TaskScope scope = (TaskScope)this.receiver;
               SessionHolder session = (SessionHolder)first;
               EventHandler handler = session.handler;
               Collector collector = (Collector)second;
               SessionAction action = new SessionAction(handler, session, (byte)14);
               // Each launch is passed CoroutineStart.UNDISPATCHED, which in kotlinx.coroutines
               // runs a child in the current thread until its first suspension.
               ContextRunner.launch(scope, null, start, new CollectTask(handler, collector, null, (byte)0), 1);
               ContextRunner.launch(scope, null, start, new SessionCollectTask(session, handler, collector, action, null, (byte)11), 1);
               ContextRunner.launch(scope, null, start, new ForwardTask(handler, collector, action, null, (byte)14), 1);
               return unit;
            }
            default: {
               Checks.throwOnFailure(result);
               // The default kind launches three collecting tasks the same way and returns the
               // result of the last launch, unlike the other branches, which return Unit or null.
               TaskScope scope = (TaskScope)this.receiver;
               EventHandler handler = (EventHandler)first;
               Collector collector = (Collector)second;
               ContextRunner.launch(scope, null, start, new CollectTask(handler, collector, null, (byte)1), 1);
               ContextRunner.launch(scope, null, start, new CollectTask(handler, collector, null, (byte)2), 1);
               return ContextRunner.launch(scope, null, start, new CollectTask(collector, handler, null), 1);
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the same throwable without wrapping it, so checked IO exceptions reach the
         // caller as they are.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final hh0 t(hh0 completion, Object value) {
      Object second = this.second;
      Object first = this.first;
      switch (this.kind) {
         case 0:
            return new StorageWriteCoroutine((AddonFileStore)this.receiver, (String)first, (byte[])second, completion, (byte)0);
         case 1: {
            StorageWriteCoroutine task = new StorageWriteCoroutine((ArrayList)first, (ArrayList)second, completion, (byte)1);
            task.receiver = value;
            return task;
         }
         case 2: {
            StorageWriteCoroutine task = new StorageWriteCoroutine((DocumentHandle)first, (byte[])second, completion, (byte)2);
            task.receiver = value;
            return task;
         }
         case 3:
            return new StorageWriteCoroutine((PictureStore)this.receiver, (String)first, (byte[])second, completion, (byte)3);
         case 4:
            // Kind 4 uses the four-argument constructor, which fixes the kind at 4 and takes the
            // name before the store.
            return new StorageWriteCoroutine((String)first, (DirectoryStore)this.receiver, (byte[])second, completion);
         case 5:
            return new StorageWriteCoroutine((DirectoryStore)this.receiver, (String)first, (String)second, completion, (byte)5);
         case 6:
            return new StorageWriteCoroutine((SelectionHelper)this.receiver, (IdSource)first, (MutableState)second, completion, (byte)6);
         case 7: {
            StorageWriteCoroutine task = new StorageWriteCoroutine((ResourceHolder)first, (CancellationException)second, completion, (byte)7);
            task.receiver = value;
            return task;
         }
         case 8: {
            StorageWriteCoroutine task = new StorageWriteCoroutine((SessionHolder)first, (Collector)second, completion, (byte)8);
            task.receiver = value;
            return task;
         }
         default: {
            StorageWriteCoroutine task = new StorageWriteCoroutine((EventHandler)first, (Collector)second, completion, (byte)9);
            task.receiver = value;
            return task;
         }
      }
   }

   @Override
   public final Object f(Object value, Object completion) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            TaskScope scope = (TaskScope)value;
            ((StorageWriteCoroutine)this.t((hh0)completion, scope)).v(unit);
            return unit;
         }
         case 1: {
            String text = (String)value;
            ((StorageWriteCoroutine)this.t((hh0)completion, text)).v(unit);
            return unit;
         }
         case 2: {
            TaskScope scope = (TaskScope)value;
            ((StorageWriteCoroutine)this.t((hh0)completion, scope)).v(unit);
            return unit;
         }
         case 3: {
            TaskScope scope = (TaskScope)value;
            ((StorageWriteCoroutine)this.t((hh0)completion, scope)).v(unit);
            return unit;
         }
         case 4: {
            TaskScope scope = (TaskScope)value;
            ((StorageWriteCoroutine)this.t((hh0)completion, scope)).v(unit);
            return unit;
         }
         case 5: {
            TaskScope scope = (TaskScope)value;
            ((StorageWriteCoroutine)this.t((hh0)completion, scope)).v(unit);
            return unit;
         }
         case 6: {
            TaskScope scope = (TaskScope)value;
            ((StorageWriteCoroutine)this.t((hh0)completion, scope)).v(unit);
            return unit;
         }
         case 7: {
            TaskScope scope = (TaskScope)value;
            ((StorageWriteCoroutine)this.t((hh0)completion, scope)).v(unit);
            return unit;
         }
         case 8: {
            TaskScope scope = (TaskScope)value;
            ((StorageWriteCoroutine)this.t((hh0)completion, scope)).v(unit);
            return unit;
         }
         default: {
            // Only this branch returns what v produced; the others discard it, including the null
            // from kinds 3 and 4, and return Unit.
            TaskScope scope = (TaskScope)value;
            return ((StorageWriteCoroutine)this.t((hh0)completion, scope)).v(unit);
         }
      }
   }

   // Lets checked exceptions pass through without being declared
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast is unchecked, so at run time the throwable leaves unchanged and the declared
      // RuntimeException is never returned.
      throw (T)thrown;
   }
}
