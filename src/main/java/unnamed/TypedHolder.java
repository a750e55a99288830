/*
 * Multipurpose holder whose behavior comes from one untyped value field plus a kind byte: each
 * method casts value to the type it needs, so a holder only works with the methods that match what
 * it was built with, and other calls fail with ClassCastException. Constructors pick value by
 * kind, and onComplete is the only instance method that branches on kind. Roles include a media
 * controller trust check, pointer-change tracking, control-category and metadata bundles,
 * subscription management with snapshot observation, animation-spec delegation, and a lazily
 * created process-wide instance guarded by LOCK.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.Rating;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import android.service.media.MediaBrowserService;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReadWriteLock;

public final class TypedHolder implements BinderCall, PositionProvider, ResultListener, ValueSupplier, VectorSpec, ByteSource, ConnectionListener, CompletionListener, ClauseSink {
   /**
    * Chooses the initial value in the kind-only constructor and the branch taken in onComplete; no
    * other method reads it.
    */
   public final byte kind;
   public static volatile TypedHolder alternate;
   /**
    * Monitor for getInstance; INSTANCE is written only while it is held.
    */
   public static final Object LOCK = new Object();
   public static volatile TypedHolder INSTANCE;
   /**
    * Payload whose runtime type decides which methods can be called; runAndWatch may replace it,
    * and addControlCategories creates it lazily.
    */
   public Object value;

   /**
    * Returns the process-wide holder, creating it on first call as kind 1 with a kind-22
    * KindedHolder whose first is the application context and second that context's
    * ContentResolver; isTrustedClient reads them back in that order. The null check and the read
    * both happen under LOCK, so concurrent first calls create only one instance.
    */
   public static TypedHolder getInstance(Context context) {
      TypedHolder instance;
      synchronized (LOCK) {
         if (TypedHolder.INSTANCE == null) {
            Context applicationContext = context.getApplicationContext();
            TypedHolder holder = new TypedHolder((byte)1, false);
            KindedHolder manager = new KindedHolder((byte)22, false);
            manager.first = applicationContext;
            manager.second = applicationContext.getContentResolver();
            holder.value = manager;
            TypedHolder.INSTANCE = holder;
         }
         instance = TypedHolder.INSTANCE;
      }
      return instance;
   }

   /**
    * Wraps the stored CallRequest and the completion in a CallbackBinder, writes it into a parcel
    * obtained from the client's service stub and transacts it with code 2.
    */
   @Override
   public final void accept(Object client, Object completion) {
      CallRequest request = (CallRequest)this.value;
      TaskCompletion taskCompletion = (TaskCompletion)completion;
      BaseServiceClient serviceClient = (ServiceClient)client;
      CallbackBinder callback = new CallbackBinder(request, taskCompletion);
      BinderStub stub = (ServiceStub)serviceClient.service();
      Parcel parcel = stub.obtainParcel();
      ParcelHelper.writeCallback(parcel, callback);
      stub.transact(parcel, 2);
   }

   @Override
   public final void onResult(Object result) {
      Bundle bundle = (Bundle)result;
      new VariantHolder(bundle);
   }

   /**
    * Decides whether a remote media controller may be trusted. The caller's package must be known
    * to the package manager; an unknown package is logged and rejected. On API levels below 28 the
    * uid reported for the user is replaced by the uid the package manager holds for that package
    * name before the uid checks.
    */
   public final boolean isTrustedClient(ClientInfo client) {
      KindedHolder manager = (KindedHolder)this.value;
      RemoteUser user = client.user;
      // Throws NullPointerException if the holder carries no manager.
      manager.getClass();
      int uid = user.uid;
      String packageName = user.packageName;
      try {
         ApplicationInfo applicationInfo = ((Context)manager.first).getPackageManager().getApplicationInfo(packageName, 0);
         if (applicationInfo == null) {
            return false;
         }
         if (Build.VERSION.SDK_INT < 28) {
            uid = applicationInfo.uid;
         }
      } catch (PackageManager.NameNotFoundException e) {
         Util.debug("MediaSessionManager", "Package " + packageName + " doesn't exist");
         return false;
      }

      // the system, this process and holders of either permission are trusted; anyone else must be an enabled notification listener
      if (uid != 1000 && uid != android.os.Process.myUid() && !manager.hasPermission(user, "android.permission.STATUS_BAR_SERVICE")
            && !manager.hasPermission(user, "android.permission.MEDIA_CONTENT_CONTROL")) {
         // The secure setting is a colon-separated list of flattened component names; the caller
         // passes if any entry's package equals its own. With "a.b/.Svc:c.d/.Other" a caller from
         // package c.d returns true; a missing setting returns false, and an entry that does not
         // parse is skipped.
         String listeners = Settings.Secure.getString((ContentResolver)manager.second, "enabled_notification_listeners");
         if (listeners != null) {
            String[] components = listeners.split(":");

            for (int i = 0; i < components.length; ++i) {
               ComponentName name = ComponentName.unflattenFromString(components[i]);
               if (name != null && name.getPackageName().equals(packageName)) {
                  return true;
               }
            }

            return false;
         }

         return false;
      }

      return true;
   }

   /**
    * The select methods all forward to the ClauseSelector in value, always passing true as the
    * last argument; selectMapped and selectWrapped first wrap the block in an adapter.
    */
   @Override
   public final void selectUnit(Clause clause, UnaryFunction block) {
      ((ClauseSelector)this.value).registerUnit(clause, block, true);
   }

   @Override
   public final void selectValue(Clause clause, UnaryFunction block) {
      ((ClauseSelector)this.value).registerValue(clause, block, true);
   }

   /**
    * Turns one batch of raw pointers into PointerChange values keyed by pointer id. value holds
    * the state of pointers that were down after the previous batch, so each change pairs the
    * current uptime, position and down flag with the previous ones, and the map is then updated
    * for the next batch. The result wraps the changes together with the input.
    */
   public final KindedHolder applyPointers(KindedHolder input, PositionConverter converter) {
      LongSparseMap previous = (LongSparseMap)this.value;
      ArrayList pointers = (ArrayList)input.first;
      LongSparseMap changes = new LongSparseMap(pointers.size());
      int size = pointers.size();

      for (int i = 0; i < size; ++i) {
         RawPointer pointer = (RawPointer)pointers.get(i);
         long id = pointer.id;
         // Looks the id up among the stored keys; a negative index and a DELETED slot both mean
         // there is no earlier state.
         int index = Searches.binarySearch(previous.keys, previous.size, id);
         Object found;
         if (index < 0 || (found = previous.values[index]) == Sentinels.DELETED) {
            found = null;
         }

         PointerState state = (PointerState)found;
         long previousUptime;
         long previousPosition;
         boolean previousDown;
         // A pointer with no stored state reports its own uptime and position as the previous
         // ones, with previousDown false, so it shows no movement.
         if (state == null) {
            previousUptime = pointer.uptime;
            previousPosition = pointer.position;
            previousDown = false;
         } else {
            previousUptime = state.uptime;
            previousDown = state.down;
            // The stored position is the screen position written below, so it is converted with
            // the converter before being used next to the local pointer.position.
            previousPosition = converter.toLocal(state.position);
         }

         long pointerId = pointer.id;
         changes.put(pointerId, new PointerChange(pointerId, pointer.uptime, pointer.position, pointer.down, pointer.pressure, previousUptime, previousPosition, previousDown, pointer.type, pointer.historical, pointer.scrollDelta, pointer.originalPosition, pointer.buttons, pointer.metaState));
         boolean down = pointer.down;
         // Pointers still down are remembered for the next batch; released ones are removed, so a
         // later batch with the same id starts without earlier state.
         if (down) {
            previous.put(id, new PointerState(pointer.uptime, pointer.screenPosition, down));
         } else {
            previous.remove(id);
         }
      }

      return new KindedHolder(changes, input, (byte)17);
   }

   /**
    * Appends categories to a lazily created list in value, skipping ones already present, so ["a",
    * "b", "a"] leaves ["a", "b"]. A null entry is reported through Failures.illegalArgument and
    * ends the loop; entries before it stay added.
    */
   public final void addControlCategories(ArrayList categories) {
      if (!categories.isEmpty()) {
         int size = categories.size();
         int i = 0;
         while (i < size) {
            Object item = categories.get(i);
            i++;
            String category = (String)item;
            if (category == null) {
               Failures.illegalArgument("category must not be null");
               return;
            }

            ArrayList current = (ArrayList)this.value;
            if (current == null) {
               current = new ArrayList<>();
               this.value = current;
            }

            if (!current.contains(category)) {
               ((ArrayList)this.value).add(category);
            }
         }
      }
   }

   /**
    * With no categories ever added value is still null and the shared EMPTY selector is returned;
    * otherwise the list is put into a Bundle under controlCategories and both go into the new
    * selector.
    */
   public final CategorySelector build() {
      if ((ArrayList)this.value == null) {
         return CategorySelector.EMPTY;
      } else {
         Bundle bundle = new Bundle();
         bundle.putStringArrayList("controlCategories", (ArrayList)this.value);
         return new CategorySelector(bundle, (ArrayList)this.value);
      }
   }

   /**
    * Serializes source with the JsonSettings in value into a StringWriter, whose text is returned
    * after the output is finished and flushed.
    */
   public final String toJson(Object source) {
      StringWriter writer = new StringWriter();

      try {
         JsonSettings settings = (JsonSettings)this.value;
         JsonOutput output = new JsonOutput(writer, settings.indent, settings.lenient, settings.escapeHtml, settings.writeNulls);
         output.write(source);
         output.finish();
         output.out.flush();
      } catch (IOException e) {
         // a failed write returns whatever text was produced so far
      }

      return writer.toString();
   }

   @Override
   public final void onSuspended(int cause) {
      ((ConnectionHost)this.value).onSuspended(cause);
   }

   /**
    * Reads the Component held in the SpecHolder, throwing NullPointerException when it is null,
    * and builds the result with Instances.from.
    */
   @Override
   public final Object get() {
      Component component = (Component)((SpecHolder)this.value).content;
      component.getClass();
      Instances defaults = Instances.DEFAULT;
      return Instances.from(component);
   }

   @Override
   public final void selectWithParam(Clause clause, Clause param, Function2 block) {
      ((ClauseSelector)this.value).registerWithParam(clause, param, block, true);
   }

   /**
    * Reacts to a finished task according to kind: 23 applies cast routing flags, 26 completes a
    * future, and every other kind reports the task to the launch request's client under the name
    * launchApplication.
    */
   @Override
   public final void onComplete(PendingTask task) {
      byte kind = this.kind;
      boolean fallback = false;
      switch (kind) {
         case 23: {
            CastRouteController controller = (CastRouteController)this.value;
            boolean mediaTransfer = controller.mediaTransfer;
            Logger log = CastRouteController.LOG;
            // Each flag is overwritten only when the task succeeded and the result bundle carries
            // its key; otherwise the value already on the controller is kept.
            if (task.succeeded()) {
               BaseBundle bundle = (Bundle)task.result();
               if (bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
                  // The assignment inside the argument stores the flag on the controller and logs
                  // the same value.
                  log.debug("The module-to-client output switcher flag value is %b",
                        controller.outputSwitcherFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED"));
               }

               if (bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")) {
                  log.debug("The module-to-client show system output switcher on cast icon click flag value is %b",
                        controller.systemSwitcherFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK"));
               }
            }

            boolean outputSwitcherFlag = controller.outputSwitcherFlag;
            boolean systemSwitcherFlag = controller.systemSwitcherFlag;
            // Router parameters are rebuilt only when a router handle and settings both exist;
            // otherwise the flags are stored and nothing else changes.
            if (controller.routerHandle != null) {
               CastSettings settings = controller.settings;
               if (settings != null) {
                  boolean transferToLocal = settings.transferToLocal;
                  boolean inAppSwitcher;
                  // In-app switching needs both the system-switcher flag and the app setting, and
                  // session transfer likewise needs the output-switcher flag and its setting; a
                  // flag of true with a setting of false gives false.
                  if (systemSwitcherFlag && settings.inAppSwitcher) {
                     inAppSwitcher = true;
                  } else {
                     inAppSwitcher = false;
                  }

                  boolean sessionTransfer;
                  if (outputSwitcherFlag && settings.sessionTransfer) {
                     sessionTransfer = true;
                  } else {
                     sessionTransfer = false;
                  }

                  RouterParamsBuilder builder = new RouterParamsBuilder();
                  int sdk = Build.VERSION.SDK_INT;
                  // Below API 30 sessionTransfer stays false and the other builder fields keep
                  // their defaults; from 30 on each is overwritten with the computed value. The
                  // log line and the feature records below use the computed values on any API
                  // level.
                  builder.sessionTransfer = sdk >= 30;
                  if (sdk >= 30) {
                     builder.sessionTransfer = sessionTransfer;
                  }

                  if (sdk >= 30) {
                     builder.transferToLocal = transferToLocal;
                  }

                  if (sdk >= 30) {
                     builder.inAppSwitcher = inAppSwitcher;
                  }

                  boolean extraFlag = settings.extraFlag;
                  if (sdk >= 30) {
                     builder.extraFlag = extraFlag;
                  }

                  RouterHub.setParams(controller.routerParams = new RouterParams(builder));
                  Object[] args = {mediaTransfer, sessionTransfer, transferToLocal, inAppSwitcher};
                  Log.i(log.tag,
                        log.format("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b",
                        args));
                  SwitcherListener listener = controller.switcherListener;
                  if (listener != null) {
                     // fallback is never changed from false, so the listener is enabled exactly
                     // when media transfer and session transfer are both on.
                     listener.enabled = mediaTransfer && sessionTransfer ? true : fallback;
                  }

                  if (mediaTransfer && sessionTransfer) {
                     Features.record(FeatureUsage.CAST_OUTPUT_SWITCHER_ENABLED);
                  }

                  if (transferToLocal) {
                     Features.record(FeatureUsage.CAST_TRANSFER_TO_LOCAL_ENABLED);
                  }
               }
            }
            return;
         }
         case 26: {
            // Mirrors the task into the future: cancellation cancels without interrupting, success
            // sets the result, and a failure without an error object throws IllegalStateException
            // instead of completing.
            BaseFuture future = (TaskFuture)this.value;
            if (task.cancelled) {
               future.cancel(false);
            } else if (task.succeeded()) {
               future.set(task.result());
            } else {
               Exception error = task.error();
               if (error == null) {
                  throw new IllegalStateException();
               }
               future.setException(error);
            }
            return;
         }
         default:
            ((CastClient)((LaunchRequest)this.value).client).complete("launchApplication", task);
      }
   }

   /**
    * True only when a URI time has been recorded and more than the configured expiry has passed
    * since it; with a stored time of 1000, now 5000 and an expiry of 3000, 4000 > 3000 gives true.
    * The clock is only null-checked; the time comes from System.currentTimeMillis.
    */
   public final boolean hasExpired() {
      if (this.hasEntries()) {
         ServiceContext context = (ServiceContext)this.value;
         context.clock.getClass();
         long now = System.currentTimeMillis();
         PrefStore store = context.store;
         ServiceContext.requireStore(store);
         if (now - store.lastUriTime.get() > context.config.getLong(null, ConfigKeys.URI_EXPIRY)) {
            return true;
         }
      }

      return false;
   }

   /**
    * The hint bundle is ignored.
    */
   @Override
   public final void onConnected(Bundle hint) {
      ((ConnectionHost)this.value).handleConnected();
   }

   /**
    * Delivers media items to the pending browser-service result. Each parcel is rewound to
    * position 0 before reading, since a written parcel sits at its end, and is recycled
    * afterwards, so callers must not reuse it. A List gives a list of items, a single Parcel one
    * item, and anything else, null included, sends null.
    */
   public final void sendResult(Object data) {
      MediaBrowserService.Result result = (MediaBrowserService.Result)this.value;
      if (data instanceof List) {
         List parcels = (List)data;
         ArrayList items = new ArrayList<>(parcels.size());
         for (Parcel parcel : (List<Parcel>)parcels) {
            parcel.setDataPosition(0);
            items.add((MediaBrowser.MediaItem)MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
            parcel.recycle();
         }

         result.sendResult(items);
         return;
      }

      if (data instanceof Parcel) {
         Parcel parcel = (Parcel)data;
         parcel.setDataPosition(0);
         result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
         parcel.recycle();
         return;
      }

      result.sendResult(null);
   }

   @Override
   public final boolean isInfinite() {
      return false;
   }

   /**
    * Records the last changed children URI for the expiry checks. It must run on the worker thread
    * and does nothing while the context is disabled. The URI is the path with each bundle entry as
    * a query parameter, so path root with {a: "1"} gives root?a=1; an empty bundle produces no URI
    * and leaves the stored values unchanged. The URI and the current time are stored together,
    * which hasEntries and hasExpired read.
    */
   public final void notifyChildrenChanged(String path, Bundle params) {
      ServiceContext context = (ServiceContext)this.value;
      WorkerThread worker = context.worker;
      PrefStore store = context.store;
      ServiceContext.requireWorker(worker);
      worker.checkOnThread();
      if (!context.isDisabled()) {
         String uri;
         if (params.isEmpty()) {
            uri = null;
         } else {
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String key : params.keySet()) {
               builder.appendQueryParameter(key, params.getString(key));
            }

            uri = builder.build().toString();
         }

         if (!TextUtils.isEmpty(uri)) {
            ServiceContext.requireStore(store);
            store.lastUri.set(uri);
            LongPref lastUriTime = store.lastUriTime;
            context.clock.getClass();
            lastUriTime.set(System.currentTimeMillis());
         }
      }
   }

   /**
    * A stored time of zero means no URI was ever recorded.
    */
   public final boolean hasEntries() {
      PrefStore store = ((ServiceContext)this.value).store;
      ServiceContext.requireStore(store);
      return store.lastUriTime.get() > 0L;
   }

   @Override
   public final void selectMapped(Clause clause, Function2 block) {
      ((ClauseSelector)this.value).register(clause, new BinaryBlockAdapter(block), true);
   }

   /**
    * Writes a length-delimited field: the tag with wire type 2, then the message size as a varint,
    * then the body through the schema with this holder as writer. The size is computed first
    * because the length prefix precedes the bytes, and it must match what writeTo emits.
    */
   public final void writeMessage(int fieldNumber, Object message, ProtoSchema schema) throws IOException {
      ManagedSink sink = (ManagedSink)this.value;
      ProtoMessage proto = (ProtoMessage)message;
      sink.writeTag(fieldNumber, 2);
      sink.writeVarint(proto.serializedSize(schema));
      schema.writeTo(proto, this);
   }

   /**
    * The clause is null-checked before registration.
    */
   @Override
   public final void selectWrapped(Clause clause, UnaryFunction block) {
      clause.getClass();
      ((ClauseSelector)this.value).register(clause, new UnaryBlockAdapter(block), true);
   }

   /**
    * When loadState is 1 an already completed result of true is returned. Otherwise a mutable
    * result starting at false is given to a LoadCallback, which is queued or posted to the
    * loader's handler along with the current state. Holding the write lock makes the state check
    * and the queueing one step for any code taking the same lock.
    */
   public final PendingResult whenLoaded() {
      LazyLoader loader = LazyLoader.get();
      if (loader.loadState() == 1) {
         return new CompletedResult(true);
      }

      MutableResult result = Util.mutableOf(Boolean.FALSE);
      LoadCallback callback = new LoadCallback(result, this);
      ((ReadWriteLock)loader.lock).writeLock().lock();
      try {
         // queue the callback while loading, otherwise hand it the finished state right away
         if (loader.state != 1 && loader.state != 2) {
            loader.callbacks.add(callback);
         } else {
            Handler handler = loader.handler;
            byte state = loader.state;
            List callbacks = Arrays.asList(new LoadCallback[]{callback});
            handler.post(new CallbackDispatcher(callbacks, state, null));
         }
      } finally {
         ((ReadWriteLock)loader.lock).writeLock().unlock();
      }

      return result;
   }

   /**
    * Indexes migrations by start version, then by end version in a TreeMap, so end versions stay
    * sorted. Adding 1→2 and then 1→3 gives {1: {2: m12, 3: m13}}; adding another 1→2 replaces the
    * first and logs a warning.
    */
   public final void addMigration(SchemaMigration migration) {
      migration.getClass();
      byte from = migration.fromVersion;
      byte to = migration.toVersion;
      LinkedHashMap migrations = (LinkedHashMap)this.value;
      Integer start = (int)from;
      Object targets = migrations.get(start);
      if (targets == null) {
         targets = new TreeMap<>();
         migrations.put(start, targets);
      }

      TreeMap byTarget = (TreeMap)targets;
      if (byTarget.containsKey((int)to)) {
         Log.w("ROOM", "Overriding migration " + byTarget.get(Integer.valueOf(to)) + " with " + migration);
      }

      byTarget.put((int)to, migration);
   }

   /**
    * The put methods share one rule: a key with no entry in KEY_TYPES takes any value, while a
    * registered key must carry the type this method writes (0 long, 1 text, 2 bitmap, 3 rating). A
    * mismatch is reported through Failures.illegalArgument and nothing is stored.
    */
   public final void putBitmap(String key, Bitmap bitmap) {
      Integer type = (Integer)MetadataKeys.KEY_TYPES.get(key);
      if (type != null && type != 2) {
         Failures.illegalArgument(Strings.concat("The ", key, " key cannot be used to put a Bitmap"));
         return;
      }

      ((Bundle)this.value).putParcelable(key, bitmap);
   }

   public final void putLong(long number, String key) {
      Integer type = (Integer)MetadataKeys.KEY_TYPES.get(key);
      if (type != null && type != 0) {
         Failures.illegalArgument(Strings.concat("The ", key, " key cannot be used to put a long"));
         return;
      }

      ((Bundle)this.value).putLong(key, number);
   }

   public final void putString(String key, String text) {
      Integer type = (Integer)MetadataKeys.KEY_TYPES.get(key);
      if (type != null && type != 1) {
         Failures.illegalArgument(Strings.concat("The ", key, " key cannot be used to put a String"));
         return;
      }

      ((Bundle)this.value).putCharSequence(key, text);
   }

   /**
    * The framework Rating is built once and cached on the RatingValue, so later puts reuse it. An
    * unrated value becomes an unrated Rating of its style; heart and thumb styles are true only
    * for a value of exactly 1.0, styles 3 to 5 become star ratings, 6 a percentage, and any other
    * rated style puts null.
    */
   public final void putRating(String key, RatingValue rating) {
      float ratingValue = rating.value;
      Integer type = (Integer)MetadataKeys.KEY_TYPES.get(key);
      if (type != null && type != 3) {
         Failures.illegalArgument(Strings.concat("The ", key, " key cannot be used to put a Rating"));
         return;
      }

      Bundle bundle = (Bundle)this.value;
      Parcelable framework;
      if (rating.frameworkRating == null) {
         boolean rated = rating.isRated();
         int style = rating.style;
         if (rated) {
            switch (style) {
               case 1:
                  rating.frameworkRating = Rating.newHeartRating(style == 1 && ratingValue == 1.0F);
                  framework = rating.frameworkRating;
                  break;
               case 2:
                  rating.frameworkRating = Rating.newThumbRating(style == 2 && ratingValue == 1.0F);
                  framework = rating.frameworkRating;
                  break;
               case 3:
               case 4:
               case 5:
                  rating.frameworkRating = Rating.newStarRating(style, rating.starRating());
                  framework = rating.frameworkRating;
                  break;
               case 6:
                  rating.frameworkRating = Rating.newPercentageRating(style == 6 && rating.isRated() ? ratingValue : -1.0F);
                  framework = rating.frameworkRating;
                  break;
               default:
                  framework = null;
            }
         } else {
            rating.frameworkRating = Rating.newUnratedRating(style);
            framework = rating.frameworkRating;
         }
      } else {
         framework = rating.frameworkRating;
      }

      bundle.putParcelable(key, framework);
   }

   public final void putCharSequence(CharSequence text, String key) {
      Integer type = (Integer)MetadataKeys.KEY_TYPES.get(key);
      if (type != null && type != 1) {
         Failures.illegalArgument(Strings.concat("The ", key, " key cannot be used to put a CharSequence"));
         return;
      }

      ((Bundle)this.value).putCharSequence(key, text);
   }

   /**
    * Runs block inside a nested snapshot whose reads are reported to the observer the sink
    * supplies for channel. A null value means the manager was disposed. If a single-channel
    * manager is already tracking another channel, every subscriber is first copied, paired with
    * the old channel, into a new multi-channel manager that then replaces the single one.
    */
   public final Object runAndWatch(ChannelKey channel, Thunk block) {
      if ((ManagedSink)this.value == null) {
         StateErrors.illegalState("Called runAndWatch on a manager that has been disposed of");
      }

      ManagedSink current = (ManagedSink)this.value;
      if (current instanceof SingleChannelManager) {
         SingleChannelManager single = (SingleChannelManager)current;
         ChannelKey active = single.channel;
         if (active != null && !active.equals(channel)) {
            // a second channel shows up: move every subscriber into a manager that handles several channels
            MultiChannelManager multi = new MultiChannelManager();
            ChannelKey previous = single.channel;
            if (previous == null) {
               StateErrors.illegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
            }

            HashedSet subscribers = single.subscribers;
            ArrayList entries = multi.entries;
            if (subscribers == null) {
               Object subscriber = single.subscriber;
               subscriber.getClass();
               entries.add(new ChannelEntry(subscriber, previous));
            } else {
               Object[] elements = subscribers.elements;
               long[] metadata = subscribers.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long word = metadata[group];
                     // only groups holding at least one element are scanned, one metadata byte per slot
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group scans 8 slots except the last, where the sign-bit expression
                        // yields 1 and only 7 are read; with lastGroup 0, group 0 reads 7 slots
                        // and the loop then stops.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                           // A low byte below 128 is treated as an occupied slot; shifting the
                           // word by 8 moves on to the next slot's byte.
                           if ((word & 0xffL) < 128L) {
                              Object element = elements[(group << 3) + slot];
                              entries.add(new ChannelEntry(element, previous));
                           }
                           word >>= 8;
                        }
                        if (slots != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
            }

            // The old manager is disposed only after all its subscribers were copied out.
            multi.finish();
            single.dispose();
            this.value = multi;
         }
      }

      ManagedSink sink = (ManagedSink)this.value;
      sink.getClass();
      UnaryFunction observer = sink.observerFor(channel);
      StateSnapshot snapshot = Snapshots.current().nested(observer);
      // begin runs before the block and finish only after it returns normally; if the block
      // throws, the snapshot is still left and disposed, but finish is skipped.
      sink.begin(channel);
      Object result;
      try {
         StateSnapshot previousSnapshot = snapshot.enter();
         try {
            result = block.invoke();
         } finally {
            StateSnapshot.leave(previousSnapshot);
         }
      } finally {
         snapshot.dispose();
      }

      sink.finish();
      return result;
   }

   /**
    * Places content by adding the offset from the thunk in value to the anchor's left and top and
    * aligning each axis within the window; only the horizontal axis depends on layout direction.
    * For example anchor.left 10 with offset x 5 passes 15 as the horizontal start.
    */
   @Override
   public final long position(IntBounds anchor, long windowSize, LayoutDir direction, long contentSize) {
      long offset = ((IntOffset)((Thunk)this.value).invoke()).packed;
      // x in the high 32 bits, y in the low 32 bits
      return (long)Alignments.place(anchor.left + (int)(offset >> 32), (int)(contentSize >> 32), (int)(windowSize >> 32), direction == LayoutDir.Ltr) << 32
            | Alignments.place(anchor.top + (int)(offset & 4294967295L), (int)(contentSize & 4294967295L), (int)(windowSize & 4294967295L), true) & 4294967295L;
   }

   /**
    * Copies a clamped range of the byte array: the start is clamped to [0, length] and the end to
    * [start, length]. With 10 bytes, offset 8 and length 5 give start 8, end 10; offset -3 and
    * length 5 give start 0, end 2; offset 20 gives start and end both 10.
    */
   @Override
   public final Object read(long offset, int length, ContinuationStep continuation) {
      byte[] bytes = (byte[])this.value;
      int start = (int)Ranges.clamp(offset, 0L, bytes.length);
      return ByteArrays.copyRange(bytes, start, (int)Ranges.clamp(offset + length, start, bytes.length));
   }

   @Override
   public final long getSize() {
      return ((byte[])this.value).length;
   }

   /**
    * The animation-spec methods all delegate to the SpecAdapter in value, which the spring
    * constructor sets.
    */
   @Override
   public final AnimVector valueAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return ((SpecAdapter)this.value).valueAt(playTimeNanos, initialValue, targetValue, initialVelocity);
   }

   @Override
   public final AnimVector velocityAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return ((SpecAdapter)this.value).velocityAt(playTimeNanos, initialValue, targetValue, initialVelocity);
   }

   @Override
   public final AnimVector endVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return ((SpecAdapter)this.value).endVelocity(initialValue, targetValue, initialVelocity);
   }

   /**
    * Opens, but does not yet connect, a connection for the URL and hands it to an HttpCall that
    * uses the Executor in value. A malformed URL becomes IllegalArgumentException and any other
    * I/O failure IllegalStateException.
    */
   public final HttpCall createRequest(String url, String name, RequestSpec spec, ResponseParser parser) {
      HttpURLConnection connection;
      try {
         connection = (HttpURLConnection)(new URL(url)).openConnection();
      } catch (MalformedURLException e) {
         throw new IllegalArgumentException("Url is malformed.", e);
      } catch (IOException e) {
         throw new IllegalStateException("Http connection could not be created.", e);
      }

      return new HttpCall(connection, name, spec, parser, new VariantHolder((byte)26), (Executor)this.value);
   }

   @Override
   public final long durationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return ((SpecAdapter)this.value).durationNanos(initialValue, targetValue, initialVelocity);
   }

   /**
    * Chooses a fresh container by kind: 12 a Bundle for the metadata puts, 14 a HashMap, 15 a
    * LongSparseMap for applyPointers, 16 a LinkedHashMap for addMigration, and a
    * CopyOnWriteArrayList for any other kind.
    */
   public TypedHolder(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 12:
            this.value = new Bundle();
            return;
         case 14:
            this.value = new HashMap<>();
            return;
         case 15:
            this.value = new LongSparseMap();
            return;
         case 16:
            this.value = new LinkedHashMap<>();
            return;
         default:
            this.value = new CopyOnWriteArrayList<>();
      }
   }

   /**
    * Leaves value null and ignores the marker; getInstance and the category list rely on this null
    * start.
    */
   public TypedHolder(byte kind, boolean marker) {
      this.kind = kind;
   }

   public TypedHolder(Object value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   /**
    * Builds a spring animation spec of kind 20. Damping 1 with stiffness 1500 and no threshold
    * reuses the shared default preset, a threshold selects a SpecHolder, and otherwise a plain
    * BasicSpring is made; the spring is then wrapped in a SpecAdapter for the delegating methods.
    */
   public TypedHolder(float dampingRatio, float stiffness, AnimVector threshold) {
      this.kind = (byte)20;
      int mode = SpringSupport.MODE;
      Object spring;
      if (threshold == null && dampingRatio == 1.0F && stiffness == 1500.0F) {
         spring = SpringPresets.DEFAULT;
      } else if (threshold != null) {
         spring = new SpecHolder(dampingRatio, stiffness, threshold);
      } else {
         spring = new BasicSpring(dampingRatio, stiffness);
      }

      this.value = new SpecAdapter(spring, (byte)16);
   }

   /**
    * Links the sink back to this holder through sink.owner.
    */
   public TypedHolder(ManagedSink sink) {
      this.kind = (byte)22;
      this.value = sink;
      sink.owner = this;
   }
}
