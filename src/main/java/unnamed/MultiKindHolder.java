/*
 * Keeps one payload object and a kind byte, and lets a single class stand behind many unrelated
 * interfaces. Each constructor fixes the kind and builds or stores the matching payload. Methods
 * such as accept, applyAnalyticsFlags, get and toString switch on kind to choose their behaviour.
 * Most other methods simply cast the payload to the type they expect, so a method only works on a
 * holder built for its role; any other holder fails at the cast. The static parsePathData borrows
 * a holder's payload as a growable float buffer while it turns a path string into segment objects.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.session.MediaController;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An instance only supports the interfaces that match the payload its constructor stored, so
 * calling, for example, digest on a node-set holder throws ClassCastException rather than doing
 * anything useful.
 */
public class MultiKindHolder
      implements DigestAccumulator,
                 ValueSource,
                 ClientCall,
                 SuccessHandler,
                 InstanceSource,
                 SpecSequence,
                 RequestCallback,
                 SettingsContinuation,
                 MessageFieldWriter,
                 ComponentSource {
   public static volatile MultiKindHolder instance;
   /**
    * Shared factory that the kind-1 constructor places second in its composite array.
    */
   public static final MemoizeState defaultKind = new MemoizeState((byte) 27);

   /**
    * Final, so a holder never changes role after construction; the switch statements below read it
    * to pick a branch.
    */
   public final byte kind;
   /**
    * Not final: parsePathData replaces a full float array here with a doubled copy, so callers
    * must re-read the field rather than keep the old array.
    */
   public Object payload;

   /**
    * Builds payloads only for kinds 1, 3, 8 and 12. Kind 15 leaves the payload null, and every
    * other byte gets an empty HashSet, including kinds that other constructors use with different
    * payload types.
    */
   public MultiKindHolder(byte b) {
      this.kind = b;
      switch (b) {
         case 1: {
            int mode = SchemaConfig.mode;
            // The array order fixes where each of the two factories sits inside the composite.
            InfoFactory[] array = {FactoryRegistry.primary, defaultKind};
            CompositeInfoFactory factory = new CompositeInfoFactory(array);
            Charset charset = TextCharsets.charset;
            this.payload = factory;
            return;
         }

         case 3: {
            // Empty vector (size 0) over a 16-slot backing array; cancelPendingRequests and
            // resumeAll only read the first size slots.
            PendingRequest[] field = new PendingRequest[16];
            this.payload = new RequestVector(0, field);
            return;
         }

         case 8: {
            // Ordered by the depth comparator; addNode, removeNode and toString expect this kind-8
            // payload.
            NodeComparator comparator = NodeOrder.depthComparator;
            this.payload = new NodeSet(comparator);
            return;
         }

         case 12: {
            ManagedValuesStore store = new ManagedValuesStore();
            this.payload = store;
            // The store is entered once, here. A disposed store is skipped entirely, and a store
            // already marked entered is reported through CompositionErrors before onEnter runs
            // again.
            if (!store.disposed) {
               if (store.entered) {
                  CompositionErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }
               store.onEnter();
               store.entered = true;
            }
            return;
         }

         // The payload stays null, so any method that dereferences it on a kind-15 holder fails.
         case 15:
            return;

         default:
            this.payload = new HashSet<>();
            return;
      }
   }

   /**
    * A non-null object is wrapped as kind 11, whose get() hands back the same object. A null
    * argument goes to CoroutineErrors.failNull, and null is returned only if that call comes back.
    */
   public static MultiKindHolder of(Object aField) {
      if (aField != null) {
         return new MultiKindHolder(aField, (byte) 11);
      }
      CoroutineErrors.failNull("instance cannot be null");
      return null;
   }

   /**
    * Turns a path-data string into a list of segment objects, one per complete argument group.
    * Upper-case letters build absolute segments and lower-case letters build relative ones. The
    * holder's payload must be a float[] with at least one slot; it serves as scratch space for
    * each command's numbers and is swapped for a doubled array whenever it fills. An unknown
    * command letter throws IllegalArgumentException.
    */
   public static ArrayList parsePathData(MultiKindHolder thisField, String str) {
      ArrayList pathNodes = new ArrayList<>();
      int totalLength = str.length();
      int start;
      // trim leading and trailing whitespace
      for (start = 0; start < totalLength && ValueComparer.compare(str.charAt(start), 32) <= 0; start++) {}
      for (; totalLength > start && ValueComparer.compare(str.charAt(totalLength - 1), 32) <= 0; totalLength--) {}
      // Number of floats collected so far for the current command; reset before each command's
      // arguments are read.
      int count = 0;
      while (start < totalLength) {
         int end;
         char cmd;
         // scan to the next command letter; 'e' belongs to a number's exponent
         while (true) {
            end = start + 1;
            cmd = str.charAt(start);
            // ORing 0x20 lowercases ASCII letters, so one range test covers both cases: the
            // product (x-122)*(x-97) is at most zero only for 'a'..'z'. For example, 'M' (77)
            // becomes 109, and (109-122)*(109-97) = -156 matches; a digit such as '1' (49) gives
            // (-73)*(-48) = 3504 and is skipped.
            int instruction = cmd | 0x20;
            if ((instruction - 122) * (instruction - 97) <= 0 && instruction != 101) {
               break;
            }
            // No command letter before the end of the string: cmd becomes '\0', and the outer loop
            // ends because start is moved to end.
            if (end >= totalLength) {
               cmd = '\0';
               break;
            }
            start = end;
         }
         if (cmd != '\0') {
            int instruction = cmd | 0x20;
            // Closing commands take no arguments, so the reader is skipped and count is not reset;
            // the close case never reads it.
            if (instruction != 122) {
               for (; end < totalLength && ValueComparer.compare(str.charAt(end), 32) <= 0; end++) {}
               // arc flags may be written as single digits without separators
               boolean combinePoints = instruction == 97;
               count = 0;
               readArguments:
               while (true) {
                  long point;
                  // Indices 3 and 4 of an arc are its two flags. Capping the parse limit at end+1
                  // reads each flag from a single character, so "11" supplies both flags.
                  if (combinePoints && 3 <= count && count < 5) {
                     point = FlowCombiner.nextFloat(str, end, Math.min(end + 1, totalLength));
                  } else {
                     point = FlowCombiner.nextFloat(str, end, totalLength);
                  }
                  // The reader returns a packed long: the high 32 bits hold the next scan position
                  // and the low 32 bits hold the float's raw bits. NaN means no number was found
                  // there.
                  end = (int) (point >>> 32);
                  float value = Float.intBitsToFloat((int) (point & 0xffffffffL));
                  if (!Float.isNaN(value)) {
                     float[] args = (float[]) thisField.payload;
                     // The value is written before the size check, then the array doubles as soon
                     // as it is full, so the next write always has room. For example, a 4-slot
                     // array receiving its 4th value (newCapacity 4) is copied into an 8-slot one.
                     int newCapacity = count + 1;
                     args[count] = value;
                     if (newCapacity >= args.length) {
                        System.arraycopy(args, 0, thisField.payload = new float[newCapacity << 1], 0, args.length);
                     }
                     count = newCapacity;
                  }
                  // Skips whitespace and commas. Reading continues only when a number was parsed
                  // and more text follows; the end of the string or a failed parse (for example,
                  // at the next command letter) ends this command's arguments.
                  while (true) {
                     if (end < totalLength) {
                        if (ValueComparer.compare(str.charAt(end), 32) <= 0 || str.charAt(end) == ',') {
                           end++;
                           continue;
                        }
                        if (!Float.isNaN(value)) {
                           break;
                        }
                     }
                     break readArguments;
                  }
               }
            }
            // Re-read after parsing because growth may have replaced the payload array.
            float[] fArr = (float[]) thisField.payload;
            // Each case consumes the numbers in fixed-size groups and ignores a trailing partial
            // group. For example, 'L' with 5 numbers gives lrPoint 3, so the loop adds segments at
            // indices 0 and 2 and drops the 5th number.
            switch (cmd) {
               case 'A': {
                  int erPoints = count - 7;
                  // Seven numbers per arc; positions 3 and 4 become booleans that are true for any
                  // non-zero value.
                  for (int el = 0; el <= erPoints; el += 7) {
                     pathNodes.add(new ArcSegment(fArr[el], fArr[el + 1], fArr[el + 2], Float.compare(fArr[el + 3], 0.0f) != 0,
                           Float.compare(fArr[el + 4], 0.0f) != 0, fArr[el + 5], fArr[el + 6]));
                  }
                  break;
               }
               case 'C': {
                  int crPoints = count - 6;
                  for (int ei = 0; ei <= crPoints; ei += 6) {
                     pathNodes.add(new CurveToSegment(fArr[ei], fArr[ei + 1], fArr[ei + 2], fArr[ei + 3], fArr[ei + 4], fArr[ei + 5]));
                  }
                  break;
               }
               case 'H': {
                  int hPoints = count - 1;
                  for (int hi = 0; hi <= hPoints; hi++) {
                     pathNodes.add(new HorizontalToSegment(fArr[hi]));
                  }
                  break;
               }
               case 'L': {
                  int lrPoint = count - 2;
                  for (int li = 0; li <= lrPoint; li += 2) {
                     pathNodes.add(new LineToSegment(fArr[li], fArr[li + 1]));
                  }
                  break;
               }
               // The first pair becomes the move, and each further pair becomes an absolute line.
               // With fewer than two numbers, nothing is added.
               case 'M': {
                  int mr_point = count - 2;
                  if (mr_point >= 0) {
                     pathNodes.add(new MoveToSegment(fArr[0], fArr[1]));
                     for (int mi = 2; mi <= mr_point; mi += 2) {
                        pathNodes.add(new LineToSegment(fArr[mi], fArr[mi + 1]));
                     }
                  }
                  break;
               }
               case 'Q': {
                  int qrPoint = count - 4;
                  for (int qi = 0; qi <= qrPoint; qi += 4) {
                     pathNodes.add(new QuadToSegment(fArr[qi], fArr[qi + 1], fArr[qi + 2], fArr[qi + 3]));
                  }
                  break;
               }
               case 'S': {
                  int srPoint = count - 4;
                  for (int si = 0; si <= srPoint; si += 4) {
                     pathNodes.add(new ReflectiveCurveToSegment(fArr[si], fArr[si + 1], fArr[si + 2], fArr[si + 3]));
                  }
                  break;
               }
               case 'T': {
                  int tPoint = count - 2;
                  for (int ti = 0; ti <= tPoint; ti += 2) {
                     pathNodes.add(new ReflectiveQuadToSegment(fArr[ti], fArr[ti + 1]));
                  }
                  break;
               }
               case 'V': {
                  int vPoint = count - 1;
                  for (int vi = 0; vi <= vPoint; vi++) {
                     pathNodes.add(new VerticalToSegment(fArr[vi]));
                  }
                  break;
               }
               // Both cases add the one shared CloseSegment instance.
               case 'Z':
               case 'z': {
                  pathNodes.add(CloseSegment.INSTANCE);
                  break;
               }
               case 'a': {
                  int erPoints = count - 7;
                  for (int el = 0; el <= erPoints; el += 7) {
                     pathNodes.add(new RelativeArcSegment(fArr[el], fArr[el + 1], fArr[el + 2], Float.compare(fArr[el + 3], 0.0f) != 0,
                           Float.compare(fArr[el + 4], 0.0f) != 0, fArr[el + 5], fArr[el + 6]));
                  }
                  break;
               }
               case 'c': {
                  int crPoints = count - 6;
                  for (int ei = 0; ei <= crPoints; ei += 6) {
                     pathNodes.add(new RelativeCurveTo(fArr[ei], fArr[ei + 1], fArr[ei + 2], fArr[ei + 3], fArr[ei + 4], fArr[ei + 5]));
                  }
                  break;
               }
               case 'h': {
                  int hPoints = count - 1;
                  for (int hi = 0; hi <= hPoints; hi++) {
                     pathNodes.add(new RelativeHorizontalToSegment(fArr[hi]));
                  }
                  break;
               }
               case 'l': {
                  int lrPoint = count - 2;
                  for (int li = 0; li <= lrPoint; li += 2) {
                     pathNodes.add(new RelativeLineToSegment(fArr[li], fArr[li + 1]));
                  }
                  break;
               }
               // As with 'M', but the move and the pairs that follow it become relative segments.
               case 'm': {
                  int mr_point = count - 2;
                  if (mr_point >= 0) {
                     pathNodes.add(new RelativeMoveTo(fArr[0], fArr[1]));
                     for (int mi = 2; mi <= mr_point; mi += 2) {
                        pathNodes.add(new RelativeLineToSegment(fArr[mi], fArr[mi + 1]));
                     }
                  }
                  break;
               }
               case 'q': {
                  int qrPoint = count - 4;
                  for (int qi = 0; qi <= qrPoint; qi += 4) {
                     pathNodes.add(new RelativeQuadToSegment(fArr[qi], fArr[qi + 1], fArr[qi + 2], fArr[qi + 3]));
                  }
                  break;
               }
               case 's': {
                  int srPoint = count - 4;
                  for (int si = 0; si <= srPoint; si += 4) {
                     pathNodes.add(new RelativeReflectiveCurveToSegment(fArr[si], fArr[si + 1], fArr[si + 2], fArr[si + 3]));
                  }
                  break;
               }
               case 't': {
                  int tPoint = count - 2;
                  for (int ti = 0; ti <= tPoint; ti += 2) {
                     pathNodes.add(new RelativeReflectiveQuadToSegment(fArr[ti], fArr[ti + 1]));
                  }
                  break;
               }
               case 'v': {
                  int vPoint = count - 1;
                  for (int vi = 0; vi <= vPoint; vi++) {
                     pathNodes.add(new RelativeVerticalToSegment(fArr[vi]));
                  }
                  break;
               }
               // Reached for letters that are not path commands, such as 'b' or 'x'; 'e' never
               // gets here because the scan above treats it as part of a number.
               default:
                  throw new IllegalArgumentException("Unknown command for: " + cmd);
            }
            // Resumes scanning after the last consumed argument, which is where the next command
            // letter should start.
            start = end;
         } else {
            // Here end is at or past totalLength, so this assignment ends the outer loop.
            start = end;
         }
      }
      return pathNodes;
   }

   @Override
   public final byte[] digest() {
      // The payload must be a MessageDigest, and calling digest() also resets it for the next
      // round of updates.
      byte[] hash = ((MessageDigest) this.payload).digest();
      return hash;
   }

   @Override
   public final void accept(Object client, Object completion) {
      try {
         byte kind = this.kind;
         CompletionSource resultSource = (CompletionSource) completion;
         switch (kind) {
            case 23: {
               StubProxy proxy = (BoundServiceProxy) ((BoundServiceClient) client).getService();
               ParcelableRequest request = (ParcelableRequest) this.payload;
               Parcel parcel = Parcel.obtain();
               parcel.writeInterfaceToken(proxy.descriptor);
               int marker = ParcelHelper.marker;
               // The leading int tells the receiver whether a request follows: 0 for null, 1
               // followed by the request's own fields.
               if (request == null) {
                  parcel.writeInt(0);
               } else {
                  parcel.writeInt(1);
                  request.writeToParcel(parcel, 0);
               }
               // The parcel is recycled in finally, so it goes back to the pool even when transact
               // throws.
               try {
                  // one-way transaction
                  proxy.remote.transact(1, parcel, null, 1);
               } finally {
                  parcel.recycle();
               }
               // Set right after a one-way send, so the result only signals that the call was
               // dispatched, not that the remote side handled it.
               resultSource.setResult(null);
               return;
            }
            default: {
               StubProxy proxy = (SessionServiceProxy) ((SessionServiceClient) client).getService();
               ResultCallbackStub callback = new ResultCallbackStub((CallRequest) this.payload, resultSource);
               Parcel parcel = proxy.obtainParcel();
               ParcelWriter.writeInterface(parcel, callback);
               proxy.dispatch(parcel, 27);
               return;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void applyAnalyticsFlags(Object sessionMgr) {
      switch (this.kind) {
         case 25: {
            ConsentResponse removeEvent = (ConsentResponse) sessionMgr;
            CastLogger logger = ConsentChecker.LOGGER;
            boolean isAnalytics;
            // A null response, or any status code other than 1, yields false.
            if (removeEvent != null) {
               ConsentStatus eventType = removeEvent.body.status;
               Checks.checkNotNull(eventType);
               isAnalytics = eventType.code == 1;
            } else {
               isAnalytics = false;
            }
            ((CompletionSource) this.payload).trySetResult(isAnalytics);
            return;
         }

         default: {
            CastComponents components = (CastComponents) this.payload;
            Bundle flags = (Bundle) sessionMgr;
            // Setup runs only when AnalyticsSession.enabled is already true on entry. The bundle
            // value then overwrites that flag, so a bundle without FLAG_CLIENT_ANALYTICS_ENABLED
            // turns it off for later calls.
            if (AnalyticsSession.enabled) {
               Context context = components.context;
               CastApiClient cachedClient = components.apiClient;
               CastSettings dataMgr = components.settings;
               SessionTracker eventFeedService = components.sessionTracker;
               DeviceRegistry devicePropsProvider = components.deviceRegistry;
               AnalyticsSession sessionMgr2 = new AnalyticsSession(context, cachedClient, dataMgr, eventFeedService, devicePropsProvider);
               int sessionMode;
               // The explicit mode key wins. Otherwise the older boolean key maps to mode 1 when
               // it is true and to 0 when it is false or absent.
               if (flags.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE")) {
                  sessionMode = flags.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0);
               } else {
                  sessionMode = flags.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED") && flags.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED", false) ? 1 : 0;
               }
               boolean expand = flags.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false);
               AnalyticsSession.enabled = flags.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_ANALYTICS_ENABLED", false);
               // When all three switches are off, nothing is configured beyond the flag update
               // above.
               if (sessionMode != 0 || expand || AnalyticsSession.enabled) {
                  // Defaults to 5 seconds when the bundle has no timeout key.
                  long timeout = flags.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_CONSENT_TIMEOUT_SECONDS", 5L);
                  sessionMgr2.consentChecker = new ConsentChecker(context, timeout);
                  String packageName = context.getPackageName();
                  Locale root = Locale.ROOT;
                  // The preferences file name is built from the package name and a fixed suffix.
                  String sanitized = StringJoin.join2(packageName, ".client_cast_analytics_data");
                  // Bundle.getLong returns 0 for a missing key, so an absent upload-mode flag
                  // selects mode 1.
                  byte b = (flags.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE") != 0L) ? (byte) 2 : (byte) 1;
                  sessionMgr2.uploadMode = b;
                  TransportHub.initialize(context);
                  sessionMgr2.transport = TransportHub.getInstance().newFactory(TransportDestinations.cast).getTransport("CAST_SENDER_SDK", new PayloadEncoding("proto"), EventSerializers.castEvent);
                  // The bucket size is only changed when the key is present; otherwise the session
                  // keeps its own value.
                  if (flags.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
                     sessionMgr2.bucketSize = flags.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE");
                  }
                  SharedPreferences appPrefs = context.getApplicationContext().getSharedPreferences(sanitized, 0);
                  // Session analytics first fetch the two status-code dictionaries; the session
                  // callback runs only if that task succeeds, on the default executor.
                  if (sessionMode != 0) {
                     String[] castKeys = {"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR", "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
                     TaskCallBuilder builder = TaskCallBuilder.builder();
                     builder.call = new DictionaryRequest(cachedClient, castKeys, (byte) 0);
                     builder.features = new ApiFeature[] {CastFeatures.dictionaries};
                     builder.autoResolve = false;
                     builder.methodKey = 8426;
                     PendingTask res = cachedClient.execute(0, builder.build());
                     SessionAnalyticsCallback descriptor = new SessionAnalyticsCallback(sessionMgr2, packageName, sessionMode, appPrefs);
                     res.addOnSuccessListener(CallbackExecutors.defaultExecutor, descriptor);
                  }
                  if (expand) {
                     Checks.checkNotNull(appPrefs);
                     CastLogger trackerLogger = FeatureUsageTracker.LOGGER;
                     FeatureUsageTracker tracker;
                     // Lazily creates one tracker under the class lock, so concurrent calls cannot
                     // build two; later calls reuse it, including its first package and
                     // preferences.
                     synchronized (FeatureUsageTracker.class) {
                        tracker = FeatureUsageTracker.instance;
                        if (tracker == null) {
                           tracker = new FeatureUsageTracker(appPrefs, sessionMgr2, packageName);
                           FeatureUsageTracker.instance = tracker;
                        }
                     }
                     String expandedPkgName = tracker.packageName;
                     SharedPreferences prefs = tracker.prefs;
                     HashSet detected = tracker.detectedFeatures;
                     String version = prefs.getString("feature_usage_sdk_version", null);
                     String name = prefs.getString("feature_usage_package_name", null);
                     // The in-memory sets and the report time are cleared before they are rebuilt
                     // from preferences, so nothing from an earlier load survives.
                     detected.clear();
                     HashSet reported = tracker.reportedFeatures;
                     reported.clear();
                     tracker.lastReportTime = 0L;
                     String sdkVersion = FeatureUsageTracker.sdkVersion;
                     // Stored data is trusted only when both the saved SDK version and the saved
                     // package name match; any mismatch wipes it.
                     if (sdkVersion.equals(version) && expandedPkgName.equals(name)) {
                        tracker.lastReportTime = prefs.getLong("feature_usage_last_report_time", 0L);
                        long currentTimeMillis = System.currentTimeMillis();
                        HashSet removable = new HashSet<>();
                        for (String key : prefs.getAll().keySet()) {
                           if (key.startsWith("feature_usage_timestamp_")) {
                              long l = prefs.getLong(key, 0L);
                              // drop timestamps older than 14 days
                              if (l != 0L && currentTimeMillis - l > 1209600000L) {
                                 removable.add(key);
                                 continue;
                              }
                              if (key.startsWith("feature_usage_timestamp_reported_feature_")) {
                                 // Both prefixes are 41 characters long
                                 // ("feature_usage_timestamp_" is 24, plus 17 for
                                 // "reported_feature_" or "detected_feature_"), so one substring
                                 // offset extracts the feature name for either. Reported features
                                 // also count as detected.
                                 CastFeature feature = FeatureUsageTracker.parseFeature(key.substring(41));
                                 if (feature != null) {
                                    reported.add(feature);
                                    detected.add(feature);
                                 }
                                 continue;
                              }
                              if (key.startsWith("feature_usage_timestamp_detected_feature_")) {
                                 CastFeature feature = FeatureUsageTracker.parseFeature(key.substring(41));
                                 if (feature != null) {
                                    detected.add(feature);
                                 }
                              }
                           }
                        }
                        // Stale keys are removed before the report task is posted, so that task
                        // sees only live timestamps.
                        tracker.removeKeys(removable);
                        tracker.handler.post(tracker.reportTask);
                     } else {
                        // On mismatch, every timestamp key plus the last-report time is removed,
                        // and the current version and package are then saved, so the next start
                        // takes the reload branch.
                        HashSet removable = new HashSet<>();
                        for (String key : prefs.getAll().keySet()) {
                           if (key.startsWith("feature_usage_timestamp_")) {
                              removable.add(key);
                           }
                        }
                        removable.add("feature_usage_last_report_time");
                        tracker.removeKeys(removable);
                        prefs.edit().putString("feature_usage_sdk_version", sdkVersion).putString("feature_usage_package_name", expandedPkgName).apply();
                     }
                     // Usage of CAST_CONTEXT is recorded after either branch has rebuilt or reset
                     // the tracker state.
                     FeatureUsageTracker.recordUsage(CastFeature.CAST_CONTEXT);
                  }
                  if (AnalyticsSession.enabled) {
                     // Creates the logger at most once, under the class lock, and only while the
                     // bundle-derived flag is true.
                     synchronized (AppLogger.class) {
                        if (AppLogger.instance == null) {
                           AppLogger.instance = new AppLogger((byte) 0);
                        }
                     }
                  }
               }
            }
            return;
         }
      }
   }

   @Override
   public final void updateDigest(byte[] input, int length) {
      ((MessageDigest) this.payload).update(input, 0, length);
   }

   /**
    * The node must be attached; otherwise NodeChecks.fail is called before the add. removeNode
    * keeps the same rule.
    */
   public final void addNode(TreeNode node) {
      if (!node.isAttached()) {
         NodeChecks.fail("DepthSortedSet.add called on an unattached node");
      }
      ((NodeSet) this.payload).add(node);
   }

   @Override
   public final void notifyReplaced(String key, long oldValue, long newValue, long expectedVersion) {
      RequestResult result = (RequestResult) this.payload;
      try {
         Status status = new Status(2103, null, null, null);
         result.setResult(new RequestOutcome(result, status));
      } catch (IllegalStateException e) {
         CastLogger logger = RemoteMediaState.LOGGER;
         Object[] args = new Object[0];
         Log.e(logger.tag, logger.format("Result already set when calling onRequestReplaced", args), e);
      }
      for (RemoteProgressListener listener : (CopyOnWriteArrayList<RemoteProgressListener>) result.client.progressListeners) {
         listener.onRequestFinished(key, oldValue, 2103, newValue, expectedVersion);
      }
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 9: {
            SourceConfig config = (SourceConfig) ((MultiKindHolder) this.payload).payload;
            return new ConfiguredComponent(config);
         }

         case 11:
            return this.payload;

         case 17: {
            Context context = (Context) ((ContextHolder) this.payload).context;
            byte schemaVersion = EventStoreHelper.schemaVersion;
            // The helper is created with its class-wide schema version and a fixed database name.
            return new EventStoreHelper(schemaVersion, context, "com.google.android.datatransport.events");
         }

         case 18: {
            EventStore store = (EventStore) ((ValueSource) this.payload).get();
            return new EventStoreModule(store);
         }

         default: {
            ComponentPair pair = (ComponentPair) this.payload;
            ComponentAdapter adapter = new ComponentAdapter((ComponentSource) pair.source);
            return new LazyComponent(adapter);
         }
      }
   }

   /**
    * Collects every continuation before cancelling any, so that cancellations which remove entries
    * cannot shift the indices being read. Afterwards the vector must be empty; any entry left
    * behind leads to StateChecks.fail.
    */
   public final void cancelPendingRequests(CancellationException cancellationException) {
      RequestVector requests = (RequestVector) this.payload;
      int size = requests.size;
      RequestContinuation[] requestsToCancel = new RequestContinuation[size];
      for (int i = 0; i < size; i++) {
         requestsToCancel[i] = ((PendingRequest) requests.content[i]).continuation;
      }
      for (int i = 0; i < size; i++) {
         requestsToCancel[i].cancel(cancellationException);
      }
      if (requests.size == 0) {
         return;
      }
      StateChecks.fail("uncancelled requests present");
   }

   public final void setBoundsFromPoints(float point1X, float point1Y, float point2X, float point2Y) {
      // Shrinks the size by the sum of the two offsets on each axis and moves the origin by the
      // first point. For example, size 100x50 with points (10,5) and (20,5) gives 70x40 and a
      // translation of (10,5).
      CanvasState state = (CanvasState) this.payload;
      CanvasTransform transform = state.transform();
      float width = Float.intBitsToFloat((int) (state.size() >> 32)) - (point2X + point1X);
      float height = Float.intBitsToFloat((int) (state.size() & 0xffffffffL)) - (point2Y + point1Y);
      // width and height packed into one long
      long newSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      // A negative width or height fails the check, and so does NaN, because NaN >= 0 is false.
      if (!(Float.intBitsToFloat((int) (newSize >> 32)) >= 0.0F) || !(Float.intBitsToFloat((int) (0xffffffffL & newSize)) >= 0.0F)) {
         SizeChecks.fail("Width and height must be greater than or equal to zero");
      }
      state.setSize(newSize);
      transform.translate(point1X, point1Y);
   }

   @Override
   public final void notifyCompleted(String key, long value, int i, RequestData previous, long current, long version) {
      RequestResult result = (RequestResult) this.payload;
      try {
         result.setResult(new RequestOutcome(new Status(i, null, null, null)));
      } catch (IllegalStateException e) {
         CastLogger logger = RemoteMediaState.LOGGER;
         Object[] args = new Object[0];
         Log.e(logger.tag, logger.format("Result already set when calling onRequestCompleted", args), e);
      }
      for (RemoteProgressListener listener : (CopyOnWriteArrayList<RemoteProgressListener>) result.client.progressListeners) {
         listener.onRequestFinished(key, value, i, current, version);
      }
   }

   @Override
   public final PendingTask onSettingsReceived(Object input) {
      Object settings = input;
      ReportTask task = (ReportTask) this.payload;
      if (settings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
         return TaskResults.completed(null);
      }
      ReportController controller = (ReportController) task.controller;
      ReportFilter filter = ReportController.REPORT_FILTER;
      controller.checkState();
      controller.reportSender.send(null, (ReportSettings) controller.settingsHolder.current);
      controller.reportsSent.complete(null);
      return TaskResults.completed(null);
   }

   /**
    * Returns whatever NodeSet.remove reports, after the same attachment check as addNode.
    */
   public final boolean removeNode(TreeNode node) {
      if (!node.isAttached()) {
         NodeChecks.fail("DepthSortedSet.remove called on an unattached node");
      }
      return ((NodeSet) this.payload).remove(node);
   }

   /**
    * Resumes each continuation in the span RangeUtils.until(0, size) yields, then clears the
    * vector. When first exceeds last the loop is skipped but the clear still runs. Unlike
    * cancelPendingRequests, the continuations are read from the vector while resuming.
    */
   public final void resumeAll() {
      RequestVector requests = (RequestVector) this.payload;
      IntSpan span = RangeUtils.until(0, requests.size);
      int index = span.first;
      int last = span.last;
      if (index <= last) {
         while (true) {
            ((PendingRequest) requests.content[index]).continuation.resume(EmptyResult.INSTANCE);
            if (index == last) {
               break;
            }
            index++;
         }
      }
      requests.clear();
   }

   public final void transformAboutPivot(float sx, float sy, long pivot) {
      CanvasTransform transform = ((CanvasState) this.payload).transform();
      // The pivot is packed with x in the high 32 bits and y in the low 32 bits, the same layout
      // as the canvas size.
      int pivotXBits = (int) (pivot >> 32);
      float pivotX = Float.intBitsToFloat(pivotXBits);
      int pivotYBits = (int) (pivot & 0xffffffffL);
      // The calls run as translate by the pivot, scale, then translate by the negated pivot;
      // changing the order changes which point stays fixed.
      transform.translate(pivotX, Float.intBitsToFloat(pivotYBits));
      transform.scale(sx, sy);
      transform.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
   }

   public final void sendMediaAction(String action, Bundle bundle) {
      // FOLLOW and UNFOLLOW require the media-attribute extra, and a null bundle counts as missing
      // it. Other actions, including null, go straight to sendCustomAction.
      if (action != null && (action.equals("android.support.v4.media.session.action.FOLLOW")
            || action.equals("android.support.v4.media.session.action.UNFOLLOW"))
            && (bundle == null || !bundle.containsKey("android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE"))) {
         CoroutineErrors.failArgument(StringJoin.join3("An extra field android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE is required for this action ",
               action, "."));
         return;
      }
      ((MediaController.TransportControls) this.payload).sendCustomAction(action, bundle);
   }

   public void setPlaybackSpeed(float field) {
      // Zero speed is rejected through failArgument. Any other value, negative included, is sent
      // as a SET_PLAYBACK_SPEED custom action, which passes the check in sendMediaAction.
      if (field != 0.0f) {
         Bundle bundle = new Bundle();
         bundle.putFloat("android.support.v4.media.session.action.ARGUMENT_PLAYBACK_SPEED", field);
         this.sendMediaAction("android.support.v4.media.session.action.SET_PLAYBACK_SPEED", bundle);
         return;
      }
      CoroutineErrors.failArgument("speed must not be zero");
   }

   public final void scaleBy(float sx, float sy) {
      ((CanvasState) this.payload).transform().scale(sx, sy);
   }

   /**
    * Writes a message as a length-delimited field (protobuf wire type 2): the tag, then the size
    * computed up front, then the body. The schema writes the body back through this holder, so
    * nested fields reach the same output. The length has to be known before the body because it
    * comes first on the wire.
    */
   public final void writeField(int fieldNumber, Object value, MessageSchema schema) {
      BaseMessage message = (BaseMessage) value;
      CodedOutput output = (CodedOutput) this.payload;
      output.writeTag(fieldNumber, 2);
      output.writeLength(message.serializedSize(schema));
      schema.writeTo(message, this);
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         // Only kind 8 delegates to its node set; every other kind uses Object.toString.
         case 8:
            return ((NodeSet) this.payload).toString();

         default:
            return super.toString();
      }
   }

   public final boolean isDebugLoggable() {
      ServiceLogger logger = ((ServiceState) this.payload).logger;
      ServiceState.checkInitialized(logger);
      // Level 3 is Log.DEBUG; the initialization check runs first so that tag() is read from a
      // ready logger.
      return Log.isLoggable(logger.tag(), 3);
   }

   @Override
   public final FloatSpec get(int index) {
      // The payload is the FloatSpring array built by the kind-21 constructor; an index outside it
      // throws ArrayIndexOutOfBoundsException.
      return ((FloatSpring[]) this.payload)[index];
   }

   /**
    * Kind 27; only the second argument is stored, and isDebugLoggable reads it.
    */
   public MultiKindHolder(ServiceScope mgr, ServiceState mdsServerMgr) {
      this.kind = 27;
      this.payload = mdsServerMgr;
   }

   /**
    * Kind 22 holds the target weakly, so the holder does not keep it from being garbage-collected.
    */
   public MultiKindHolder(WeakTarget target) {
      this.kind = 22;
      this.payload = new WeakReference<>(target);
   }

   /**
    * Stores any payload under any kind; of() uses this with kind 11.
    */
   public MultiKindHolder(Object payload, byte b) {
      this.kind = b;
      this.payload = payload;
   }

   /**
    * Kind 5 links the output back to this holder through owner, and writeField relies on that
    * link.
    */
   public MultiKindHolder(CodedOutput output) {
      this.kind = 5;
      byte[] empty = ByteArrays.EMPTY;
      this.payload = output;
      output.owner = this;
   }

   public MultiKindHolder(boolean b) {
      this.kind = 2;
      AtomicBoolean atomicBoolean = new AtomicBoolean(b);
      this.payload = atomicBoolean;
   }

   /**
    * Kind 19 uses the modern insets controller on API 30 and above and the legacy one below that;
    * only the modern one gets the view assigned again after construction.
    */
   public MultiKindHolder(View view) {
      this.kind = 19;
      if (Build.VERSION.SDK_INT >= 30) {
         InsetsControllerModern controller = new InsetsControllerModern(view, (byte) 0x12);
         controller.view = view;
         this.payload = controller;
      } else {
         InsetsControllerLegacy controller = new InsetsControllerLegacy(view, (byte) 0x12);
         this.payload = controller;
      }
   }

   /**
    * Kind 21 builds one spring per entry of values, all sharing the first and second parameters,
    * with index i matching values.get(i); get(int) reads them back.
    */
   public MultiKindHolder(float first, float second, VectorValues values) {
      this.kind = 21;
      int paletteSize = values.size();
      FloatSpring[] colorSpecs = new FloatSpring[paletteSize];
      for (int i = 0; i < paletteSize; ++i) {
         colorSpecs[i] = new FloatSpring(first, second, values.get(i));
      }
      this.payload = colorSpecs;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T makes the compiler treat any Throwable as unchecked. The declared
      // RuntimeException return type lets callers write throw sneakyThrow(x), even though this
      // method always throws.
      throw (T) thrown;
   }
}
