/*
 * Packs many small callbacks into one Function1. The byte kind, fixed at construction, picks a
 * branch of invoke. Each branch casts the argument to the type it expects, then returns a value
 * derived from it, changes fields on it, or just returns Unit. Instances share no state besides
 * kind, so each one acts as one fixed function. Branch 21 fills a definition registry with
 * singleton factories and extra-type bindings. Branch 22 logs a failure to open the database and
 * may forward it to the crash-reporting component.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.util.Log;

import com.prirelin.retrotunes.catalog.ArtworkProvider;
import com.prirelin.retrotunes.core.database.CatalogDatabase;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class ActionDispatcher implements Function1 {
    /**
     * Chosen once and never changed. Any value outside 0 to 28, negatives included, goes to the
     * default branch.
     */
    public final byte kind;

    public ActionDispatcher(byte b) {
        this.kind = b;
    }

    /**
     * Fixes kind at 22, so this instance only ever logs and reports a Throwable.
     */
    public ActionDispatcher(i61 guard) {
        this.kind = 22;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        Object obj = p0;
        // Each branch casts p0 to its own expected type, so a wrong type raises
        // ClassCastException. Null passes the cast and fails only where the branch dereferences
        // it.
        switch (this.kind) {
            // Kinds 0 and 8 are predicates that accept everything. The cast still runs, so an
            // argument of another type throws, but any matching value yields true.
            case 0:
                ue3 it = (ue3) obj;
                return true;
            case 1:
                // Kinds 1 and 3 set the same two flags, a and b, on the lw1. Kind 24 also sets c,
                // and kind 28 sets only a, so pick the kind by the set of flags needed.
                lw1 builder = (lw1) obj;
                builder.a = true;
                builder.b = true;
                return unit;
            case 2:
                // Timeouts b and c get the same boxed 30000. mn1.a is called with it before each
                // store, so whatever it does with the value happens first.
                Long timeout = 30000L;
                mn1 timeouts = (mn1) obj;
                mn1.a(timeout);
                timeouts.b = timeout;
                mn1.a(timeout);
                timeouts.c = timeout;
                return unit;
            case 3:
                lw1 builder2 = (lw1) obj;
                builder2.a = true;
                builder2.b = true;
                return unit;
            case 4:
                // Kinds 4 to 6 never change the state in place. Each returns a fresh AddonState
                // from AddonState.copy, and the trailing int is passed as given: 29 for kinds 4
                // and 6, 63 for kind 5.
                AddonState state = (AddonState) obj;
                // Passes INSTALLING and a Float of 0.0 along with the original state.
                return AddonState.copy(state, InstallStatus.INSTALLING, null, null, null, 0L, Float.valueOf(0.0f), 29);
            case 5:
                AddonState state2 = (AddonState) obj;
                return AddonState.copy(state2, null, null, null, null, 0L, null, 63);
            case 6:
                // Same shape as kind 4, but passes NOT_INSTALLED and a null Float.
                return AddonState.copy((AddonState) obj, InstallStatus.NOT_INSTALLED, null, null, null, 0L, null, 29);
            case 7:
                dt1 allocation = (dt1) obj;
                // Joins the two fields with a colon by string concatenation, so a=3 and b=7 give
                // "3:7". A null object field prints as null.
                return allocation.a + ":" + allocation.b;
            case 8:
                ca1 it1 = (ca1) obj;
                return true;
            case 9:
                // Kinds 9 and 12 are identical: both hand the u24 to aw2.A and return its result
                // unchanged.
                u24 block = (u24) obj;
                return aw2.A(block);
            case 10:
                // Identity narrowed to xo4: it returns the same object, or throws
                // ClassCastException for any other type.
                return (xo4) obj;
            case 11:
                c53 optreedInterp = (c53) obj;
                lx0 configuration = ea.a;
                // This first lookup runs only for its effect and its result is discarded. The
                // lookup with ea.b is then cast to Context, and its Resources are returned.
                zu2.X(optreedInterp, configuration);
                return ((Context) zu2.X(optreedInterp, ea.b)).getResources();
            case 12:
                u24 block2 = (u24) obj;
                return aw2.A(block2);
            case 13:
                b34 handler2 = (b34) obj;
                ly1[] ancestorHandlers = z24.a;
                // Kinds 13 and 16 differ only in the key sent to handler.b (y24.x versus y24.w).
                // Both send Unit as the value.
                handler2.b(y24.x, unit);
                return unit;
            case 14:
                // Kinds 14, 15, 17, 18 and 19 are no-op callbacks: they only check the argument's
                // type and return Unit.
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) obj;
                return unit;
            case 15:
                HttpURLConnection httpURLConnection = (HttpURLConnection) obj;
                return unit;
            case 16:
                b34 handler22 = (b34) obj;
                ly1[] ancestorHandlers2 = z24.a;
                handler22.b(y24.w, unit);
                return unit;
            case 17:
            case 19:
                Long value = (Long) obj;
                return unit;
            case 18:
                n63 dp = (n63) obj;
                return unit;
            case 20:
                // After the cast to cg, returns false only for a v23 and true for every other cg.
                return !(((cg) obj) instanceof v23);
            case 21: {
                // Registers every singleton of this module. All of them share STUDIO and the
                // singleton kind, and each is built from a DefinitionFactory or ServiceFactory
                // holding its own byte.
                go2 registerSingletons = (go2) obj;
                // Across this branch, DefinitionFactory takes each byte from 1 to 29 once and
                // ServiceFactory each byte from 0 to 14 once. Reusing a byte gives two types
                // factories holding the same byte.
                DefinitionFactory settingKeysFactory = new DefinitionFactory((byte) 11);
                KClass settingKeysType = Reflection.getOrCreateKotlinClass(SettingKeys.class);
                og4 STUDIO = ScopeRegistry.rootScopeQualifier;
                xy1 singletonKind = xy1.Singleton;
                registerSingletons.a(new oa4(new jv(STUDIO, settingKeysType, null, settingKeysFactory, singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, new DefinitionFactory((byte) 3), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(CatalogDatabase.class), null, new DefinitionFactory((byte) 15), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(MusicRepository.class), null, new DefinitionFactory((byte) 27), singletonKind)));
                // each definition below is also reachable under its secondary type
                jv definition = new jv(STUDIO, Reflection.getOrCreateKotlinClass(AssetImageSource.class), null, new ServiceFactory((byte) 2), singletonKind);
                oa4 instanceFactory = new oa4(definition);
                // An extra binding takes three steps in this order: register the factory through
                // a(), add the extra KClass to definition.f, then put the same factory into
                // mappings under that type's key. Skipping the map entry leaves the type listed in
                // f with no entry in c.
                registerSingletons.a(instanceFactory);
                KClass boundType = Reflection.getOrCreateKotlinClass(ApiClient.class);
                definition.f.add(boundType);
                Map mappings = registerSingletons.c;
                // The key has the form typeName:qualifier:scope, with an empty qualifier. For
                // ApiClient it is dy1.a(ApiClient), then "::", then STUDIO's string form.
                mappings.put(new StringBuilder(dy1.a(boundType)).append(':').append("").append(':').append(STUDIO).toString(), instanceFactory);
                definition = new jv(STUDIO, Reflection.getOrCreateKotlinClass(DirectoryStore.class), null, new ServiceFactory((byte) 4), singletonKind);
                instanceFactory = new oa4(definition);
                registerSingletons.a(instanceFactory);
                // Here the extra type is the same class as the primary one, so the entry is keyed
                // by DirectoryStore itself. LoadSource below does the same.
                boundType = Reflection.getOrCreateKotlinClass(DirectoryStore.class);
                definition.f.add(boundType);
                mappings.put(new StringBuilder(dy1.a(boundType)).append(':').append("").append(':').append(STUDIO).toString(), instanceFactory);
                definition = new jv(STUDIO, Reflection.getOrCreateKotlinClass(AddonFileStore.class), null, new ServiceFactory((byte) 5), singletonKind);
                instanceFactory = new oa4(definition);
                registerSingletons.a(instanceFactory);
                // AddonFileStore is the one definition bound under two extra types. The loop
                // repeats the same two steps, adding to f and putting into mappings, for each
                // type.
                KClass[] boundTypes = {Reflection.getOrCreateKotlinClass(PackStorage.class), Reflection.getOrCreateKotlinClass(Downloader.class)};
                for (int i = 0; i < 2; i++) {
                    KClass type = boundTypes[i];
                    definition.f.add(type);
                    String typeName = dy1.a(type);
                    StringBuilder keyBuilder = new StringBuilder(typeName).append(':');
                    og4 qualifier = definition.c;
                    // Builds the key from the definition's own fields, writing "" when c is null.
                    // With c null, the middle part is empty, as in the other entries.
                    mappings.put(keyBuilder.append(qualifier != null ? qualifier.a : "").append(':').append(definition.a).toString(), instanceFactory);
                }
                definition = new jv(STUDIO, Reflection.getOrCreateKotlinClass(PictureStore.class), null, new ServiceFactory((byte) 6), singletonKind);
                instanceFactory = new oa4(definition);
                registerSingletons.a(instanceFactory);
                boundType = Reflection.getOrCreateKotlinClass(PackageIndex.class);
                definition.f.add(boundType);
                mappings.put(new StringBuilder(dy1.a(boundType)).append(':').append("").append(':').append(STUDIO).toString(), instanceFactory);
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(AssetRepository.class), null, new ServiceFactory((byte) 7), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(RemoteSource.class), null, new ServiceFactory((byte) 8), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(ContentParser.class), null, new DefinitionFactory((byte) 22), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(CatalogSeeder.class), null, new ServiceFactory((byte) 3), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(CatalogRefresher.class), null, new ServiceFactory((byte) 9), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(MusicFileLoader.class), null, new ServiceFactory((byte) 10), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(MusicImporter.class), null, new ServiceFactory((byte) 11), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, new ServiceFactory((byte) 12), singletonKind)));
                definition = new jv(STUDIO, Reflection.getOrCreateKotlinClass(LoadSource.class), null, new ServiceFactory((byte) 13), singletonKind);
                instanceFactory = new oa4(definition);
                registerSingletons.a(instanceFactory);
                boundType = Reflection.getOrCreateKotlinClass(LoadSource.class);
                definition.f.add(boundType);
                mappings.put(new StringBuilder(dy1.a(boundType)).append(':').append("").append(':').append(STUDIO).toString(), instanceFactory);
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(AssetsSource.class), null, new ServiceFactory((byte) 14), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(LruCache.class), null, new DefinitionFactory((byte) 1), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(FormatDecoder.class), null, new DefinitionFactory((byte) 2), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(AssetResolver.class), null, new DefinitionFactory((byte) 4), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(ItemConverter.class), null, new DefinitionFactory((byte) 5), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(PlaybackController.class), null, new DefinitionFactory((byte) 6), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(PlaybackController2.class), null, new DefinitionFactory((byte) 7), singletonKind)));
                definition = new jv(STUDIO, Reflection.getOrCreateKotlinClass(PlaybackStore.class), null, new DefinitionFactory((byte) 8), singletonKind);
                instanceFactory = new oa4(definition);
                registerSingletons.a(instanceFactory);
                // The playback service reads the stored repeat and shuffle modes as a ResultLoader.
                boundType = Reflection.getOrCreateKotlinClass(ResultLoader.class);
                definition.f.add(boundType);
                mappings.put(new StringBuilder(dy1.a(boundType)).append(':').append("").append(':').append(STUDIO).toString(), instanceFactory);
                definition = new jv(STUDIO, Reflection.getOrCreateKotlinClass(PlaybackQueueFile.class), null, new DefinitionFactory((byte) 9), singletonKind);
                instanceFactory = new oa4(definition);
                registerSingletons.a(instanceFactory);
                boundType = Reflection.getOrCreateKotlinClass(PageSource.class);
                definition.f.add(boundType);
                mappings.put(new StringBuilder(dy1.a(boundType)).append(':').append("").append(':').append(STUDIO).toString(), instanceFactory);
                definition = new jv(STUDIO, Reflection.getOrCreateKotlinClass(SessionManager.class), null, new DefinitionFactory((byte) 10), singletonKind);
                instanceFactory = new oa4(definition);
                registerSingletons.a(instanceFactory);
                boundType = Reflection.getOrCreateKotlinClass(SessionController.class);
                definition.f.add(boundType);
                mappings.put(new StringBuilder(dy1.a(boundType)).append(':').append("").append(':').append(STUDIO).toString(), instanceFactory);
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(NetworkSource.class), null, new DefinitionFactory((byte) 12), singletonKind)));
                definition = new jv(STUDIO, Reflection.getOrCreateKotlinClass(PlaybackRepository.class), null, new DefinitionFactory((byte) 13), singletonKind);
                instanceFactory = new oa4(definition);
                registerSingletons.a(instanceFactory);
                boundType = Reflection.getOrCreateKotlinClass(ExporterContract.class);
                definition.f.add(boundType);
                mappings.put(new StringBuilder(dy1.a(boundType)).append(':').append("").append(':').append(STUDIO).toString(), instanceFactory);
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(SuspendDataSource.class), null, new DefinitionFactory((byte) 14), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, new DefinitionFactory((byte) 16), singletonKind)));
                definition = new jv(STUDIO, Reflection.getOrCreateKotlinClass(PlaylistSource.class), null, new DefinitionFactory((byte) 17), singletonKind);
                instanceFactory = new oa4(definition);
                registerSingletons.a(instanceFactory);
                boundType = Reflection.getOrCreateKotlinClass(PlaylistExporter.class);
                definition.f.add(boundType);
                mappings.put(new StringBuilder(dy1.a(boundType)).append(':').append("").append(':').append(STUDIO).toString(), instanceFactory);
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(BrowseTree.class), null, new DefinitionFactory((byte) 18), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(AddonDownloader.class), null, new DefinitionFactory((byte) 19), singletonKind)));
                // the addon registry is created eagerly
                instanceFactory = new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(AddonManager.class), null, new DefinitionFactory((byte) 20), singletonKind));
                registerSingletons.a(instanceFactory);
                // The factory also goes into list b. In this branch it is the only one that does.
                registerSingletons.b.add(instanceFactory);
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(AddonStore.class), null, new DefinitionFactory((byte) 21), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(PlaybackCoordinator.class), null, new DefinitionFactory((byte) 23), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(DataStoreHolder.class), null, new DefinitionFactory((byte) 24), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(DataStoreAccess.class), null, new DefinitionFactory((byte) 25), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(AudioFocusHelper.class), null, new DefinitionFactory((byte) 26), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(AssetReader.class), null, new DefinitionFactory((byte) 28), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(ArtworkLoader.class), null, new DefinitionFactory((byte) 29), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(WidgetUpdater.class), null, new ServiceFactory((byte) 0), singletonKind)));
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(RetroTunesWidgetController.class), null, new ServiceFactory((byte) 1), singletonKind)));
                // ll0 is the one entry whose factory is the shared ll0.DEFINITION object rather
                // than a newly built factory.
                registerSingletons.a(new oa4(new jv(STUDIO, Reflection.getOrCreateKotlinClass(ll0.class), null, ll0.DEFINITION, singletonKind)));
                return unit;
            }
            case 22:
                Throwable err = (Throwable) obj;
                // The same message is logged here and sent to the reporter below, so keep the two
                // strings in step when editing.
                Log.e("RetroTunes", "The user's database could not be opened: it is left as it is, and the app goes on without it", err);
                // also report the failure to Crashlytics when it is available
                if (i61.a()) {
                    h61 app = h61.b();
                    app.a();
                    j61 crashlytics = (j61) app.d.a(j61.class);
                    // Without the j61 component, a diagnostic goes out through v3.f and nothing is
                    // reported.
                    if (crashlytics != null) {
                        wi0 core = crashlytics.a;
                        jk2 workers = core.o;
                        // Both tasks are queued only when core.b.k() is true, in this order on
                        // workers.q: first the message with the elapsed time, then the throwable.
                        if (core.b.k()) {
                            // Time in milliseconds since core.d. With core.d at 1000 and a current
                            // time of 4500, the message task gets 3500.
                            long elapsed = System.currentTimeMillis() - core.d;
                            ((jk0) workers.q).b(new ti0(core, elapsed, "The user's database could not be opened: it is left as it is, and the app goes on without it"));
                            Map map = Collections.EMPTY_MAP;
                            ((jk0) workers.q).a(new ha(core, err));
                        }
                    } else {
                        v3.f("FirebaseCrashlytics component is not present.");
                        unit = null;
                    }
                }
                return unit;
            case 23:
                Throwable err2 = (Throwable) obj;
                // Only logs. Unlike kind 22, nothing is forwarded.
                Log.e("RetroTunes", "No copy could be kept of the user's database before its migration", err2);
                return unit;
            case 24:
                lw1 builder3 = (lw1) obj;
                builder3.a = true;
                builder3.c = true;
                builder3.b = true;
                return unit;
            case 25:
                // two-digit lowercase hex of the unsigned byte value
                Object[] formatArgs = new Object[1];
                // Unboxes to a signed byte, so -1 arrives as -1. Masking turns it into 255,
                // printed as "ff", and 10 becomes "0a".
                byte byteValue = (Byte) obj;
                int flags = ArtworkProvider.flags;
                formatArgs[0] = byteValue & 0xff;
                return String.format("%02x", Arrays.copyOf(formatArgs, 1));
            case 26:
                Map.Entry it2 = (Map.Entry) obj;
                // Renders one entry as key, tab, value, so ("a", "b") becomes "a", a tab, then
                // "b". Both casts to String throw for other types, and a null key or value prints
                // as null.
                return ((String) it2.getKey()) + "\t" + ((String) it2.getValue());
            case 27:
                CharSequence it3 = (CharSequence) obj;
                // Boxed length of the sequence. An empty sequence gives 0.
                return Integer.valueOf(it3.length());
            case 28:
                lw1 builder4 = (lw1) obj;
                builder4.a = true;
                return unit;
            default:
                // Reached for kind 29 and any value not handled above. It passes the ws to ns.t
                // and returns Unit.
                ws it4 = (ws) obj;
                ns.t(it4);
                return unit;
        }
    }
}
