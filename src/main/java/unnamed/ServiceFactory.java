/*
 * Builds objects and runs small callbacks from a single two-argument apply, choosing the branch by
 * the type byte fixed at construction. Cases 0 to 14 act as dependency factories: each takes a
 * Scope and a ParametersHolder, looks up its collaborators from the scope by type, and constructs
 * one service, so the scope's bindings decide which instances are shared. Cases 15 to 28 and the
 * default reuse the same two-argument shape for unrelated work: composable and skip-group
 * callbacks, character lookups, comma-joining folds, node attach and owner updates, and a
 * coroutine-context merge. Branches that run only for their side effects return Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.view.View;

import com.prirelin.retrotunes.core.database.CatalogDatabase;

import java.io.File;
import java.util.Objects;

public final class ServiceFactory implements Function2 {
    /**
     * Selects the branch of apply. Values 0 to 28 each have a case, and any other value falls to
     * the default context merge.
     */
    public final byte type;

    public ServiceFactory(byte type) {
        this.type = type;
    }

    /**
     * The leading int is ignored, so both constructors give an equivalent object for the same type
     * byte.
     */
    public ServiceFactory(int unused, byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Shared by the branches that have nothing to return, so callers still get a non-null
        // result.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                // The getClass calls only force a NullPointerException when an argument is null.
                // The parameters are never read in the factory cases.
                scope.getClass();
                parameters.getClass();
                // Each dependency is looked up by type alone, with both extra resolve arguments
                // null.
                SuspendDataSource mediaStoreSource = (SuspendDataSource) scope.get(Reflection.getOrCreateKotlinClass(SuspendDataSource.class), null, null);
                // Only the stateHolder field of the resolved PlaybackQueueFile is passed on, not
                // the file object itself.
                StateFlowHolder artworkState = ((PlaybackQueueFile) scope.get(Reflection.getOrCreateKotlinClass(PlaybackQueueFile.class), null, null)).getStateFlow();
                ItemConverter settings = (ItemConverter) scope.get(Reflection.getOrCreateKotlinClass(ItemConverter.class), null, null);
                PreferencesRepository preferences = (PreferencesRepository) scope.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
                FlowSource prefs = preferences.flow;
                // Wraps the preferences flow in a new StateFlowHolder with variant byte 3 rather
                // than passing the raw flow, so each repository built here gets its own holder.
                StateFlowHolder settingsFlow = new StateFlowHolder(prefs, (byte) 3);
                CatalogRefresher catalog = (CatalogRefresher) scope.get(Reflection.getOrCreateKotlinClass(CatalogRefresher.class), null, null);
                // Only the refresher's flow reaches the repository; the refresher object itself is
                // not kept.
                FlowSource catalogRefresh = catalog.flow;
                NetworkSource favorites = (NetworkSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkSource.class), null, null);
                return new WidgetUpdater(mediaStoreSource, artworkState, settings, settingsFlow, catalogRefresh, favorites);
            }
            case 1: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                scope.getClass();
                parameters.getClass();
                Context context = CursorUtil.contextFrom(scope);
                WidgetUpdater artworkRepository = (WidgetUpdater) scope.get(Reflection.getOrCreateKotlinClass(WidgetUpdater.class), null, null);
                ArtworkLoader artworkLoader = (ArtworkLoader) scope.get(Reflection.getOrCreateKotlinClass(ArtworkLoader.class), null, null);
                PlaybackStore preferencesStore = (PlaybackStore) scope.get(Reflection.getOrCreateKotlinClass(PlaybackStore.class), null, null);
                PreferencesRepository preferences = (PreferencesRepository) scope.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
                PageSource pageSource = (PageSource) scope.get(Reflection.getOrCreateKotlinClass(PageSource.class), null, null);
                return new RetroTunesWidgetController(context, artworkRepository, artworkLoader, preferencesStore, preferences, pageSource, (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
            }
            case 2: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                scope.getClass();
                parameters.getClass();
                Context context = CursorUtil.contextFrom(scope);
                long lastUpdate;
                try {
                    // lastUpdateTime is the package's last install or update time in milliseconds.
                    // As a string it changes whenever the app is updated, which gives
                    // AssetImageSource a value that differs between builds.
                    lastUpdate = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
                } catch (PackageManager.NameNotFoundException e) {
                    // NameNotFoundException is checked and apply declares no exceptions, so it
                    // escapes through rethrowUnchecked. The leading throw only tells the compiler
                    // that this branch ends here.
                    throw rethrowUnchecked(e);
                }
                // Fails fast with NullPointerException if the context has no AssetManager.
                AssetManager assets = Objects.requireNonNull(context.getAssets());
                return new AssetImageSource(assets, String.valueOf(lastUpdate));
            }
            case 3: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                scope.getClass();
                parameters.getClass();
                CatalogDatabase database = (CatalogDatabase) scope.get(Reflection.getOrCreateKotlinClass(CatalogDatabase.class), null, null);
                RemoteSource remoteSource = (RemoteSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteSource.class), null, null);
                ContentParser parser = (ContentParser) scope.get(Reflection.getOrCreateKotlinClass(ContentParser.class), null, null);
                return new CatalogSeeder(database, remoteSource, parser);
            }
            case 4: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                scope.getClass();
                parameters.getClass();
                Context context = CursorUtil.contextFrom(scope);
                File filesDir = context.getFilesDir();
                // Only builds the path under the app's private files directory. java.io.File does
                // not create the imported-music directory, so it may not exist yet when SongStore
                // receives it.
                File musicDir = new File(filesDir, "imported-music");
                return new DirectoryStore(musicDir);
            }
            case 5: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                scope.getClass();
                parameters.getClass();
                Context context = CursorUtil.contextFrom(scope);
                File root = new File(context.getFilesDir(), "add-ons");
                // The scratch path sits under the no-backup files directory, which is excluded
                // from backup, while root stays under the regular files directory. Neither
                // directory is created here.
                File scratch = new File(context.getNoBackupFilesDir(), "add-on-downloads");
                return new AddonFileStore(root, scratch);
            }
            case 6: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                scope.getClass();
                parameters.getClass();
                File filesDir = CursorUtil.contextFrom(scope).getFilesDir();
                // Same pattern as case 4: the path is built under filesDir but the directory is
                // not created.
                File artworkDir = new File(filesDir, "fetched-artwork");
                return new PictureStore(artworkDir);
            }
            case 7: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                scope.getClass();
                parameters.getClass();
                ApiClient apiClient = (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                DirectoryStore serviceHub = (DirectoryStore) scope.get(Reflection.getOrCreateKotlinClass(DirectoryStore.class), null, null);
                Downloader downloader = (Downloader) scope.get(Reflection.getOrCreateKotlinClass(Downloader.class), null, null);
                PackageIndex sessionStore = (PackageIndex) scope.get(Reflection.getOrCreateKotlinClass(PackageIndex.class), null, null);
                return new AssetRepository(apiClient, serviceHub, downloader, sessionStore);
            }
            case 8: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                scope.getClass();
                parameters.getClass();
                // Aliases RemoteSource to the AssetRepository binding, so no new object is built.
                // The cast fails with ClassCastException if that binding is not a RemoteSource.
                return (RemoteSource) scope.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null);
            }
            case 9: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                scope.getClass();
                parameters.getClass();
                CatalogSeeder seeder = (CatalogSeeder) scope.get(Reflection.getOrCreateKotlinClass(CatalogSeeder.class), null, null);
                return new CatalogRefresher(seeder);
            }
            case 10: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                scope.getClass();
                parameters.getClass();
                AssetRepository repo = (AssetRepository) scope.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null);
                CatalogRefresher catalog = (CatalogRefresher) scope.get(Reflection.getOrCreateKotlinClass(CatalogRefresher.class), null, null);
                PlaybackController2 settings = (PlaybackController2) scope.get(Reflection.getOrCreateKotlinClass(PlaybackController2.class), null, null);
                DirectoryStore serviceHub = (DirectoryStore) scope.get(Reflection.getOrCreateKotlinClass(DirectoryStore.class), null, null);
                // A bound reference to repo.bundledNames, described by its name and its
                // suspend-style JVM signature taking only a Continuation. MusicFileLoader receives
                // this callable rather than the repository itself.
                SwitchLambda bundledNames = new SwitchLambda(1, repo, AssetRepository.class, "remotePackageNames", "remotePackageNames(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 2);
                MusicRepository settingsStore = (MusicRepository) scope.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null);
                ContentParser parser = (ContentParser) scope.get(Reflection.getOrCreateKotlinClass(ContentParser.class), null, null);
                // The same kind of bound reference for catalog.refresh, so the loader can start a
                // refresh without depending on CatalogRefresher.
                SwitchLambda refresh = new SwitchLambda(1, catalog, CatalogRefresher.class, "refresh", "refresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 3);
                // WriteAction wraps settings with a null second argument and variant 0. Settings
                // is never handed to the loader directly.
                WriteAction writeAction = new WriteAction(settings, null, (byte) 0);
                return new MusicFileLoader(serviceHub, bundledNames, settingsStore, parser, refresh, writeAction);
            }
            case 11: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                scope.getClass();
                parameters.getClass();
                // Aliases MusicImporter to the MusicFileLoader binding, as case 8 does for
                // RemoteSource.
                return (MusicImporter) scope.get(Reflection.getOrCreateKotlinClass(MusicFileLoader.class), null, null);
            }
            case 12: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                scope.getClass();
                parameters.getClass();
                // Each call asks ScopeFactory.createJob for a job and adds the shared
                // DispatcherHolder.dispatcher to it before building the scope.
                return ScopeFactory.create(ContextUtil.plus(ScopeFactory.createJob(), DispatcherHolder.dispatcher));
            }
            case 13: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                scope.getClass();
                parameters.getClass();
                AssetManager assets = CursorUtil.contextFrom(scope).getAssets();
                // Unlike case 14, this null-checks the assets with getClass, throwing
                // NullPointerException before LoadSource is built.
                assets.getClass();
                Downloader downloader = (Downloader) scope.get(Reflection.getOrCreateKotlinClass(Downloader.class), null, null);
                PackageIndex sessionStore = (PackageIndex) scope.get(Reflection.getOrCreateKotlinClass(PackageIndex.class), null, null);
                return new LoadSource(assets, downloader, sessionStore);
            }
            case 14: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                scope.getClass();
                parameters.getClass();
                Context context = CursorUtil.contextFrom(scope);
                AssetManager assets = context.getAssets();
                Objects.requireNonNull(assets);
                return new AssetsSource(assets);
            }
            case 15: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                // The Integer argument is only null-checked. The call always passes
                // BooleanBase.fromInt(1), and the branch returns Unit.
                UiParcelHelpers.ContextProvider(composer, BooleanBase.fromInt(1));
                return unit;
            }
            case 16: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                // Same shape as case 15: the Integer is ignored and FlowUtils.observe gets the
                // composer and the flag built from 1.
                FlowUtils.observe(composer, BooleanBase.fromInt(1));
                return unit;
            }
            case 17: {
                CharSequence sequence = (CharSequence) a;
                int index = (Integer) b;
                sequence.getClass();
                // The index is unboxed from the Integer, so a null b throws NullPointerException.
                // An out-of-range index throws from charAt, and the char is boxed to Character on
                // return.
                return sequence.charAt(index);
            }
            case 18: {
                TextHolder holder = (TextHolder) a;
                int index = (Integer) b;
                holder.getClass();
                // The same lookup on the holder's text field. A null text throws
                // NullPointerException here.
                return holder.text.charAt(index);
            }
            case 19: {
                String acc = (String) a;
                Callback2 element = (Callback2) b;
                acc.getClass();
                element.getClass();
                // A fold step that joins elements with commas, where an empty accumulator yields
                // just the element. For example, "" and X give "X", and then "X" and Y give "X,
                // Y".
                return acc.length() == 0 ? element.toString() : new StringBuilder(acc).append(", ").append(element).toString();
            }
            case 20: {
                StringBuilder acc = (StringBuilder) a;
                SessionElement element = (SessionElement) b;
                // A separator is added only once the builder holds more than one character. At
                // length 1 nothing comes before the element, while at length 3 the element follows
                // ", ". The same builder is returned, so the calls can be chained.
                if (acc.length() > 1) {
                    acc.append(", ");
                }

                return acc.append(element);
            }
            case 21: {
                Composer composer = (Composer) a;
                int changed = (Integer) b;
                // Bit 0 of changed is passed on, and the second argument is false only when the
                // low two bits equal 2. For example, changed 2 gives (0, false) and changed 3
                // gives (1, true). When shouldExecute refuses, the group is skipped instead of
                // run.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipCurrentGroup();
                }

                return unit;
            }
            case 22: {
                Composer composer = (Composer) a;
                int changed = (Integer) b;
                // Identical to case 21.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipCurrentGroup();
                }

                return unit;
            }
            case 23: {
                Composer composer = (Composer) a;
                int changed = (Integer) b;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipCurrentGroup();
                }

                return unit;
            }
            case 24: {
                Composer composer = (Composer) a;
                int changed = (Integer) b;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipCurrentGroup();
                }

                return unit;
            }
            case 25: {
                LayoutNodeHolder holder = (LayoutNodeHolder) a;
                Session session = (Session) b;
                LayoutNode nodeWrapper = (LayoutNode) holder;
                // Only forwards the session. The cast to LayoutNode fails with ClassCastException
                // for any other holder.
                nodeWrapper.setModifier(session);
                return unit;
            }
            case 26: {
                LayoutNodeHolder holder = (LayoutNodeHolder) a;
                CompositionLocalMap owner = (CompositionLocalMap) b;
                LayoutNode nodeWrapper = (LayoutNode) holder;
                nodeWrapper.locals = owner;
                NodeChain nodeChain = nodeWrapper.chain;
                CompositionLocalMap ownerHolder = owner;
                ownerHolder.getClass();
                // Resolves the modifier from the owner by key and applies it every time, whether
                // or not it changed.
                zz1 value = (zz1) ContextRunner.resolve(ownerHolder, Keys.layoutKey);
                nodeWrapper.setLayoutDirection(value);
                Density density = (Density) ContextRunner.resolve(ownerHolder, Keys.ownerKey);
                // The density work runs only when the resolved density differs by reference from
                // the stored one.
                if (nodeWrapper.density != density) {
                    nodeWrapper.density = density;
                    nodeWrapper.markDirty();
                    // A wrapper with a parent asks that parent to reattach. A root wrapper
                    // invalidates its view instead, if it has one.
                    LayoutNode parent = nodeWrapper.parent;
                    if (parent != null) {
                        parent.invalidate();
                    } else {
                        View view = nodeWrapper.view;
                        if (view != null) {
                            view.invalidate();
                        }
                    }

                    nodeWrapper.invalidate();

                    // Every node in the chain is told about the new density, starting at head and
                    // following next.
                    for (ModifierNode node = nodeChain.head; node != null; node = node.next) {
                        node.onDensityChanged();
                    }
                }

                ViewConfigurationProvider viewConfiguration = (ViewConfigurationProvider) ContextRunner.resolve(ownerHolder, Keys.focusKey);
                // The view configuration is set unconditionally, after any density change.
                nodeWrapper.setViewConfiguration(viewConfiguration);
                ModifierNode node = nodeChain.head;
                int mask = 0x8000;
                // The head's aggregateMask is checked for the 0x8000 bit before any walk. If the
                // bit is missing, no node is visited.
                if ((node.aggregateMask & mask) == 0) {
                    return unit;
                }

                // Visit every node of the chain whose kind mask has the bit, descending into delegating nodes.
                while (node != null) {
                    // Each matching node starts its own inner walk. Here current is the node being
                    // handled, and stack holds pending nodes and is created only when needed.
                    if ((node.kindMask & mask) != 0) {
                        ModifierNode current = node;
                        ObjectList stack = null;
                        while (current != null) {
                            if (current instanceof DrawNode) {
                                // For a DrawModifierNode the action goes to its coordinator: an
                                // attached one has its layer invalidated now, and a detached one
                                // is only flagged dirty.
                                LayoutNode target = current.owner;
                                if (target.attached) {
                                    target.invalidate();
                                } else {
                                    target.dirty = true;
                                }
                            } else if ((current.kindMask & mask) != 0 && current instanceof ChildHolder) {
                                ModifierNode firstChild = ((ChildHolder) current).firstChild;
                                int count = 0;

                                // Counts the children that carry the bit. The first match becomes
                                // current directly. From the second match on, the held current and
                                // each later match go onto the stack, which starts with room for
                                // 16. For example, children A (bit), B (no bit) and C (bit) give
                                // count 2, with A and C both pushed and current set to null.
                                for (; firstChild != null; firstChild = firstChild.next) {
                                    if ((firstChild.kindMask & mask) != 0) {
                                        ++count;
                                        if (count == 1) {
                                            current = firstChild;
                                        } else {
                                            if (stack == null) {
                                                ModifierNode[] nodes = new ModifierNode[16];
                                                stack = new ObjectList(0, nodes);
                                            }

                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }

                                            stack.add(firstChild);
                                        }
                                    }
                                }

                                // With exactly one matching child, the walk descends into it
                                // without using the stack. With none or several, it falls through
                                // and pops the next pending node.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The pop supplies the next pending node, and the inner loop ends when
                            // it yields null.
                            current = (ModifierNode) CursorUtil.pop(stack);
                        }
                    }

                    // Stops the outer walk once this node's aggregateMask no longer has the bit,
                    // before moving on to next.
                    if ((node.aggregateMask & mask) == 0) {
                        break;
                    }

                    node = node.next;
                }

                return unit;
            }
            case 27: {
                LayoutNodeHolder holder = (LayoutNodeHolder) a;
                MeasurePolicy c = (MeasurePolicy) b;
                LayoutNode nodeWrapper = (LayoutNode) holder;
                // Only forwards the new constraints to the wrapper.
                nodeWrapper.setMeasurePolicy(c);
                return unit;
            }
            case 28: {
                LayoutNodeHolder holder = (LayoutNodeHolder) a;
                ((Integer) b).getClass();
                LayoutNode nodeWrapper = (LayoutNode) holder;
                // Does nothing beyond null-checking both arguments; the Integer value is ignored.
                nodeWrapper.getClass();
                return unit;
            }
            default: {
                Context2 parent = (Context2) a;
                Callback2 element = (Callback2) b;
                Context2 current = element;
                parent.getClass();
                current.getClass();
                // Merges element into parent the way coroutine contexts are added. Any entry with
                // the same key is removed first, and if nothing remains the element alone is
                // returned.
                CoroutineContext combined = parent.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (combined != empty) {
                    kotlin.coroutines.ContinuationInterceptor.Key key = kotlin.coroutines.ContinuationInterceptor.Key;
                    // If the remaining context holds an interceptor under ContextKey.key, it is
                    // pulled out and made the outer pair, so it stays outermost after the merge.
                    // For example, parent {I, J} plus element E gives (I, (E, J)), and parent {I}
                    // alone plus E gives (I, E).
                    kotlin.coroutines.ContinuationInterceptor interceptor = combined.get(key);
                    if (interceptor == null) {
                        // With no interceptor present, the element is simply paired with the rest.
                        current = new CombinedContext(element, combined);
                    } else {
                        CoroutineContext left = combined.minusKey(key);
                        if (left == empty) {
                            current = new CombinedContext(interceptor, current);
                        } else {
                            CombinedContext rem = new CombinedContext(element, left);
                            current = new CombinedContext(interceptor, rem);
                        }
                    }
                }

                return current;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown
        // unchanged. The RuntimeException return type only lets callers put throw in front of the
        // call.
        throw (T) thrown;
    }
}
