/*
 * A Kotlin two-argument function whose only state is a byte selector fixed at construction; each
 * call switches on it and returns one object, so one instance always yields the same kind of
 * definition. Twenty-nine numbered cases (0 to 28) plus a default branch share no state beyond
 * that selector. Many cases pull their inputs from the Scope with get(KClass, null, null), so they
 * work only once the scope can supply those types. Cases 12, 14 and 16 read fields of the resolved
 * SessionManager, and cases 20 and 23 wrap a resolved CatalogRefresher's refresh method as a
 * callback. Cases 10, 11 and 15 log and return null when a precondition check fails instead of
 * throwing.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.res.AssetManager;

import com.prirelin.retrotunes.core.database.CatalogDatabase;
import com.prirelin.retrotunes.core.database.UserDatabase;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Builds one dependency definition per $id value, for a Scope to use. Most cases take
 * the scope as the receiver, resolve what they need from it, and construct a new object on every
 * call.
 */
public final class DefinitionFactory implements Function2 {
   // Selects which definition invoke() builds.
   public final byte $id;

   /**
    * Narrows the int to a byte, so values outside -128..127 wrap: 200 becomes -56, which matches
    * no numbered case and runs the default branch.
    */
   public DefinitionFactory(int $id) {
      this.$id = (byte) $id;
   }

   /**
    * The argument is not read by any case. Cases 2, 19 and 24 ignore the receiver too, case 0
    * expects an Event, and every other case expects a Scope. A receiver of another type
    * throws ClassCastException.
    */
   @Override
   public final Object invoke(Object receiver, Object argument) {
      // Copies the field into a local so the switch reads the selector once.
      byte id = this.$id;
      // Only the second migration loop in case 10 uses this counter, starting at 0.
      int index = 0;
      // Stays null unless the success path of case 10, 11 or 15 assigns it, so those cases return
      // null after logging a failed check.
      Object result = null;
      // Any selector not in 0..28, including negatives produced by the int constructor, falls
      // through to the default branch.
      switch(id){
         case 0: {
            Event event = (Event) receiver;
            // Sends the value BooleanBase.fromInt builds from 1 to the event, then returns Unit as
            // a side-effect-only definition.
            EventHelper.send(event, BooleanBase.fromInt(1));
            return Unit.INSTANCE;
         }
         case 1: {
            Scope scope = (Scope) receiver;
            UserDao userDao = (UserDao) scope.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
            // A new LruCache per call, wrapping whichever UserDao the scope resolves.
            return new LruCache(userDao, 6);
         }
         case 2: {
            // The decoders reach DecoderChain in the order listed here; none of them comes from
            // the scope.
            List decoders = CoroutineResultUtil.listOf(new FormatDecoder[]{new AudioDecoder(), new MsxDecoder(), new ExtraDecoder()});
            return new DecoderChain(decoders);
         }
         case 3: {
            Scope scope = (Scope) receiver;
            SettingKeys settingKeys = (SettingKeys) scope.get(Reflection.getOrCreateKotlinClass(SettingKeys.class), null, null);
            return new PreferencesRepository(settingKeys);
         }
         case 4: {
            Scope scope = (Scope) receiver;
            // Like case 7, this builds nothing: it returns the AssetRepository instance as an
            // AssetResolver, and the cast throws ClassCastException if that instance does not
            // implement it.
            return (AssetResolver) scope.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null);
         }
         case 5: {
            Scope scope = (Scope) receiver;
            Context context = CursorUtil.contextFrom(scope);
            MusicRepository musicRepository = (MusicRepository) scope.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null);
            // The gateway is created here with a null second argument rather than resolved from
            // the scope, so each ItemConverter gets its own.
            ItemGateway itemGateway = new ItemGateway(context, null);
            return new ItemConverter(musicRepository, itemGateway);
         }
         case 6: {
            Scope scope = (Scope) receiver;
            Context context = CursorUtil.contextFrom(scope);
            return new PlaybackController(context);
         }
         case 7: {
            Scope scope = (Scope) receiver;
            // Does not build anything. It returns the instance resolved for PlaybackController, typed as
            // a PlaybackController2.
            return (PlaybackController2) scope.get(Reflection.getOrCreateKotlinClass(PlaybackController.class), null, null);
         }
         case 8: {
            Scope scope = (Scope) receiver;
            SettingKeys settingKeys = (SettingKeys) scope.get(Reflection.getOrCreateKotlinClass(SettingKeys.class), null, null);
            return new PlaybackStore(settingKeys);
         }
         case 9: {
            Scope scope = (Scope) receiver;
            // Files in the no-backup directory are excluded from Android's automatic backup, so
            // the saved queue is not restored onto another device.
            File noBackupFilesDir = CursorUtil.contextFrom(scope).getNoBackupFilesDir();
            File queueFile = new File(noBackupFilesDir, "playback-queue.txt");
            return new PlaybackQueueFile(queueFile);
         }
         case 10: {
            Scope scope = (Scope) receiver;
            Context context = CursorUtil.contextFrom(scope);
            AppContext appContext = new AppContext(context);
            Context applicationContext = context.getApplicationContext();
            // The path comes from the application context, so the database location does not
            // depend on which context the scope supplied.
            String absolutePath = applicationContext.getDatabasePath("user.db").getAbsolutePath();
            UserDatabaseInitializer initializer = UserDatabaseInitializer.INSTANCE;
            // Wraps a reference to UserDatabaseInitializer.initialize; the builder calls it to
            // create the UserDatabase instance.
            LazyTaskRunner factory = new LazyTaskRunner(0, initializer, UserDatabaseInitializer.class, "initialize",
                  "initialize()Lcom/prirelin/retrotunes/core/database/UserDatabase;", 0, (byte)4);
            // An empty path or the special ":memory:" name fails the checks below, which log and
            // leave result null.
            if (!CharUtils.isEmpty(absolutePath)) {
               if (!absolutePath.equals(":memory:")) {
                  KClass type = Reflection.getOrCreateKotlinClass(UserDatabase.class);
                  DatabaseBuilder builder = new DatabaseBuilder(type, absolutePath, factory, applicationContext);
                  DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                  CoroutineContext coroutineContext = IoDispatcher.INSTANCE;
                  builder.executorFactory = new ExecutorFactory((byte)1);
                  // The builder needs a dispatcher in the coroutine context; without a
                  // ContinuationInterceptor entry nothing is built and null is returned.
                  if (coroutineContext.get(ContinuationInterceptor.Key) != null) {
                     builder.coroutineContext = coroutineContext;
                     MigrationSpec[] specs = {MigrationSpec.FIRST, MigrationSpec.SECOND};
                     // Records the start and end version of each of the two migration specs in
                     // migrationVersions before the migrations themselves are registered.
                     for (int specIndex = 0; specIndex < 2; specIndex++) {
                        MigrationSpec spec = specs[specIndex];
                        Integer startVersion = (int) spec.startVersion;
                        Set versions = builder.migrationVersions;
                        versions.add(startVersion);
                        versions.add((int) spec.endVersion);
                     }

                     // Registers both specs again, this time as migrations, from a copy of the
                     // array, using the index counter declared before the switch.
                     MigrationSpec[] migrations = Arrays.copyOf(specs, 2);
                     int length = migrations.length;
                     for (; index < length; index++) {
                        MigrationSpec migration = migrations[index];
                        builder.migrationContainer.addMigration(migration);
                     }

                     // build() runs only after the executor factory, coroutine context and
                     // migrations are set; fields assigned after it would have no effect on this
                     // database.
                     UserDatabase database = (UserDatabase) builder.build();
                     ValueResolver valueResolver = new ValueResolver((byte)13);
                     ConnectionFactory connectionFactory = new ConnectionFactory(context, null, (byte)1);
                     ActionDispatcher actionDispatcher = new ActionDispatcher(appContext);
                     // Cases 12, 14 and 16 read the favorites, history and playlists fields of the
                     // SessionManager the scope resolves.
                     result = new SessionManager(database, valueResolver, connectionFactory, actionDispatcher);
                  } else {
                     Logger2.log("It is required that the coroutine context contain a dispatcher.");
                  }
               } else {
                  Logger2.log("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
               }
            } else {
               Logger2.log("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
            }
            return result;
         }
         case 11: {
            Scope scope = (Scope) receiver;
            File filesDir = CursorUtil.contextFrom(scope).getFilesDir();
            // The preferences file lives in the app's internal files directory, not the no-backup
            // one that case 9 uses.
            String absolutePath = new File(filesDir, "retrotunes.preferences_pb").getAbsolutePath();
            // If the name check fails, the branch logs and returns null instead of building a
            // store.
            if (StringParser.endsWith(absolutePath, ".preferences_pb", false)) {
               Object settingKeysInstance = SettingKeys.INSTANCE;
               PathProducer producer = new PathProducer(absolutePath, (byte)0);
               DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
               IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
               ContextElement job = ScopeFactory.ioContext();
               // Merges the IO dispatcher with the job from ioContext, so the store's work runs on
               // that dispatcher inside its own scope.
               ScopeHolder scopeHolder = ScopeFactory.createScope(ContextMerger.merge(ioDispatcher, job));
               DataStoreActor actor = new DataStoreActor(producer, (byte)1);
               // Passes null as the first argument and an empty list as the second, so no value is
               // given for either when the store is created.
               PreferenceStore store = PreferenceStoreFactory.create(null, EmptyList.INSTANCE, scopeHolder, actor);
               // Cases 3, 8 and 23 obtain a SettingKeys from the scope and hand it to the objects
               // they build.
               result = new SettingKeys(store);
            } else {
               Logger2.log("Preferences file name must end in .preferences_pb");
            }
            return result;
         }
         case 12: {
            Scope scope = (Scope) receiver;
            return ((SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null)).favorites;
         }
         case 13: {
            Scope scope = (Scope) receiver;
            NetworkSource networkSource = (NetworkSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkSource.class), null, null);
            MusicRepository musicRepository = (MusicRepository) scope.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null);
            // Each repository gets its own ValueResolver; the selector byte is 14 here, 13 in case
            // 10 and 12 in case 17.
            ValueResolver valueResolver = new ValueResolver((byte)14);
            return new PlaybackRepository(networkSource, musicRepository, valueResolver);
         }
         case 14: {
            Scope scope = (Scope) receiver;
            return ((SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null)).history;
         }
         case 15: {
            Scope scope = (Scope) receiver;
            Context applicationContext = CursorUtil.contextFrom(scope).getApplicationContext();
            // Uses a separate file from case 10, so catalog and user data live in two databases.
            String absolutePath = applicationContext.getDatabasePath("catalog.db").getAbsolutePath();
            CatalogDatabaseInitializer initializer = CatalogDatabaseInitializer.INSTANCE;
            LazyTaskRunner factory = new LazyTaskRunner(0, initializer, CatalogDatabaseInitializer.class, "initialize",
                  "initialize()Lcom/prirelin/retrotunes/core/database/CatalogDatabase;", 0, (byte)3);
            if (!CharUtils.isEmpty(absolutePath)) {
               if (!absolutePath.equals(":memory:")) {
                  KClass type = Reflection.getOrCreateKotlinClass(CatalogDatabase.class);
                  DatabaseBuilder builder = new DatabaseBuilder(type, absolutePath, factory, applicationContext);
                  DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                  CoroutineContext coroutineContext = IoDispatcher.INSTANCE;
                  builder.executorFactory = new ExecutorFactory((byte)1);
                  if (coroutineContext.get(ContinuationInterceptor.Key) != null) {
                     builder.coroutineContext = coroutineContext;
                     // Unlike case 10, no migrations are added here; these three flags set
                     // destructive fallback off and main-thread queries and schema export on.
                     builder.fallbackToDestructive = false;
                     builder.allowMainThreadQueries = true;
                     builder.exportSchema = true;
                     // The result is typed as CatalogDatabase, the type case 27 requests from the
                     // scope.
                     result = (CatalogDatabase) builder.build();
                  } else {
                     Logger2.log("It is required that the coroutine context contain a dispatcher.");
                  }
               } else {
                  Logger2.log("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
               }
            } else {
               Logger2.log("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
            }
            return result;
         }
         case 16: {
            Scope scope = (Scope) receiver;
            return ((SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null)).playlists;
         }
         case 17: {
            Scope scope = (Scope) receiver;
            ErrorHandler errorHandler = (ErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null);
            MusicRepository musicRepository = (MusicRepository) scope.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null);
            ValueResolver valueResolver = new ValueResolver((byte)12);
            return new PlaylistExporter(errorHandler, musicRepository, valueResolver);
         }
         case 18: {
            Scope scope = (Scope) receiver;
            Context context = CursorUtil.contextFrom(scope);
            String packageName = context.getPackageName();
            // Appends ".artwork" to the package name, so package p yields the authority p.artwork,
            // which ArtworkDirectory receives.
            String authority = packageName.concat(".artwork");
            Object playPrefixes = BrowseTree.Companion.getPLAY_PREFIXES();
            MusicRepository musicRepository = (MusicRepository) scope.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null);
            NetworkSource networkSource = (NetworkSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkSource.class), null, null);
            SuspendDataSource dataSource = (SuspendDataSource) scope.get(Reflection.getOrCreateKotlinClass(SuspendDataSource.class), null, null);
            DataStoreFileProducer fileProducer = new DataStoreFileProducer(context, (byte)0);
            // The file producer is created per call and wrapped, not resolved from the scope.
            ProducerWrapper producerWrapper = new ProducerWrapper(fileProducer, (byte)2);
            CoroutineScope appScope = (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            ArtworkDirectory artworkDirectory = new ArtworkDirectory(authority);
            return new BrowseTree(musicRepository, networkSource, dataSource, producerWrapper, appScope, artworkDirectory);
         }
         case 19: {
            // The downloader gets its own HTTP client, separate from the one that case 24 builds
            // and case 25 resolves.
            return new AddonDownloader(AddonDownloader.Companion.client());
         }
         case 20: {
            Scope scope = (Scope) receiver;
            MusicRepository musicRepository = (MusicRepository) scope.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null);
            PlaybackController2 playbackController = (PlaybackController2) scope.get(Reflection.getOrCreateKotlinClass(PlaybackController2.class), null, null);
            PackStorage packStorage = (PackStorage) scope.get(Reflection.getOrCreateKotlinClass(PackStorage.class), null, null);
            AddonDownloader addonDownloader = (AddonDownloader) scope.get(Reflection.getOrCreateKotlinClass(AddonDownloader.class), null, null);
            Object refreshTarget = scope.get(Reflection.getOrCreateKotlinClass(CatalogRefresher.class), null, null);
            // The refresh method of the catalog refresher is handed to AddonManager
            // as a callback and is not called here.
            SingleArgFunctionReference refresh = new SingleArgFunctionReference(1, refreshTarget, CatalogRefresher.class, "refresh",
                  "refresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)4);
            CoroutineScope appScope = (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            // A new HistoryStore is built here from the resolved controller and repository, with
            // null as its third argument.
            HistoryStore historyStore = new HistoryStore(playbackController, musicRepository, null, (byte)3);
            return new AddonManager(packStorage, addonDownloader, refresh, appScope, historyStore);
         }
         case 21: {
            Scope scope = (Scope) receiver;
            // Returns the resolved AddonManager instance as an AddonStore without building a new
            // one; the cast throws if it does not implement that type.
            return (AddonStore) scope.get(Reflection.getOrCreateKotlinClass(AddonManager.class), null, null);
         }
         case 22: {
            Scope scope = (Scope) receiver;
            FormatDecoder audioDecoder = (FormatDecoder) scope.get(Reflection.getOrCreateKotlinClass(FormatDecoder.class), null, null);
            return new MetadataRepository(audioDecoder);
         }
         case 23: {
            Scope scope = (Scope) receiver;
            MusicRepository musicRepository = (MusicRepository) scope.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null);
            SettingKeys settingKeys = (SettingKeys) scope.get(Reflection.getOrCreateKotlinClass(SettingKeys.class), null, null);
            PackageIndex packageIndex = (PackageIndex) scope.get(Reflection.getOrCreateKotlinClass(PackageIndex.class), null, null);
            HttpRequest request = new HttpRequest((byte)2);
            // Same cache setup as case 24, but the holder built from it belongs only to this
            // coordinator and is not the DataStoreHolder in the scope.
            DelegatingCache cache = new DelegatingCache((byte)3, false);
            cache.strategy = new ActionDispatcher((byte)14);
            cache.cache = new ActionDispatcher((byte)15);
            DataStoreHolder holder = StateHolders.createHolder(new HolderConfig(cache));
            StateObserver stateObserver = new StateObserver(holder, (byte)2);
            SharedFlowSource sharedFlow = FlowHolder.sharedFlow;
            Object refreshTarget = scope.get(Reflection.getOrCreateKotlinClass(CatalogRefresher.class), null, null);
            // Same refresh method reference as case 20, built with a different selector byte.
            SingleArgFunctionReference refresh = new SingleArgFunctionReference(1, refreshTarget, CatalogRefresher.class, "refresh",
                  "refresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)5);
            CoroutineScope appScope = (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            return new PlaybackCoordinator(musicRepository, settingKeys, packageIndex, request, stateObserver, sharedFlow, refresh, appScope);
         }
         case 24: {
            DelegatingCache cache = new DelegatingCache((byte)3, false);
            cache.strategy = new ActionDispatcher((byte)14);
            cache.cache = new ActionDispatcher((byte)15);
            HolderConfig config = new HolderConfig(cache);
            HttpRequest request = new HttpRequest((byte)0);
            // The callback is registered under the default stream key before the request is given
            // to the holder.
            request.registerCallback(StreamKeys.defaultKey, new RevOrder((byte)6));
            return new DataStoreHolder(config, request);
         }
         case 25: {
            Scope scope = (Scope) receiver;
            DataStoreHolder holder = (DataStoreHolder) scope.get(Reflection.getOrCreateKotlinClass(DataStoreHolder.class), null, null);
            // Wraps whatever DataStoreHolder the scope resolves instead of building one.
            return new DataStoreAccess(holder);
         }
         case 26: {
            Scope scope = (Scope) receiver;
            Context context = CursorUtil.contextFrom(scope);
            return new AudioFocusHelper(context);
         }
         case 27: {
            Scope scope = (Scope) receiver;
            CatalogDatabase database = (CatalogDatabase) scope.get(Reflection.getOrCreateKotlinClass(CatalogDatabase.class), null, null);
            SharedFlowSource sharedFlow = FlowHolder.sharedFlow;
            return new CatalogRepository(database, sharedFlow);
         }
         case 28: {
            Scope scope = (Scope) receiver;
            AssetManager assets = CursorUtil.contextFrom(scope).getAssets();
            // requireNonNull throws NullPointerException here if the context returns no
            // AssetManager, rather than passing null to AssetReader.
            return new AssetReader(Objects.requireNonNull(assets));
         }
         default: {
            Scope scope = (Scope) receiver;
            Object loaderCompanion = ArtworkLoader.Companion;
            AssetReader assetReader = (AssetReader) scope.get(Reflection.getOrCreateKotlinClass(AssetReader.class), null, null);
            Object loadSource = scope.get(Reflection.getOrCreateKotlinClass(LoadSource.class), null, null);
            // A two-argument function reference to LoadSource.original, bound to the resolved load
            // source, taking a String and a continuation.
            Repository original = new Repository(2, loadSource, LoadSource.class, "original",
                  "original(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                  (byte)0);
            // The loader combines the scope's AssetReader with this reference; a new ArtworkLoader
            // is returned on every call.
            return new ArtworkLoader(assetReader, original);
         }
      }
   }

   /**
    * Stores the byte unchanged, so negative selectors reach the switch as given and fall to the
    * default branch.
    */
   public DefinitionFactory(byte $id) {
      this.$id = $id;
   }
}
