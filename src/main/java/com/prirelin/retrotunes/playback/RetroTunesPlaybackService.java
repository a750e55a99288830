/*
 * Runs a media library service. onCreate resolves collaborators through getKoin, builds a local
 * player, and tries to wrap it for casting with ScopeLauncher.create, a TrackStreamServer and a
 * Dispatcher2 holding wake and Wi-Fi locks; if that throws, it keeps the local player. It then
 * attaches listeners, the widget controller and serviceScope coroutines, and turns a
 * SessionBuilder, with its chain of image loaders, into the SessionHolder that l and m return.
 * onDestroy detaches the widget and calls releaseResources, which releases the session, server,
 * locks and scope.
 */
package com.prirelin.retrotunes.playback;

import kotlin.jvm.internal.Reflection;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.media3.session.MediaLibraryService;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ArtworkFetcher;
import unnamed.ArtworkHandler;
import unnamed.AssetResolver;
import unnamed.FormatDecoder;
import unnamed.BrowseCallback;
import unnamed.BrowseTree;
import unnamed.CachingImageLoader;
import unnamed.Checks;
import unnamed.ContextFactory;
import unnamed.Coroutines;
import unnamed.Dispatcher2;
import unnamed.DispatcherProvider;
import unnamed.DispatchTask;
import unnamed.DurationLoader;
import unnamed.FlowCombiner;
import unnamed.FlowProvider;
import unnamed.FlowSource;
import unnamed.FlowTransformer;
import unnamed.ImageLoader;
import unnamed.ImageLoaderAdapter;
import unnamed.ItemConverter;
import unnamed.MusicRepository;
import unnamed.PageSource;
import unnamed.PlayerControl;
import unnamed.PlayerObserver;
import unnamed.PreferencesRepository;
import unnamed.QueueNamer;
import unnamed.Repository;
import unnamed.RetroTunesPlayer;
import unnamed.ResultLoader;
import unnamed.RetroTunesWidgetController;
import unnamed.ScaledImageLoader;
import unnamed.ScopeFactory;
import unnamed.ScopeLauncher;
import unnamed.ServiceEventHandler;
import unnamed.ServiceScope;
import unnamed.SessionBuilder;
import unnamed.SessionHolder;
import unnamed.SessionImpl;
import unnamed.SessionRequest;
import unnamed.SizeHolder;
import unnamed.SizeLimitedImageLoader;
import unnamed.SourceFactory;
import unnamed.StateListener;
import unnamed.SuspendDataSource;
import unnamed.SuspendTask;
import unnamed.TrackProvider;
import unnamed.TrackStreamServer;
import unnamed.ValueResolver;

public final class RetroTunesPlaybackService extends MediaLibraryService {
    public static final int STABILITY = 0;
    /**
     * Assigned only when the cast player is created; otherwise it stays null and releaseResources
     * skips stopping it.
     */
    public TrackStreamServer trackStreamServer;
    /**
     * Set together with trackStreamServer in onCreate, and cleared after its locks are released.
     */
    public Dispatcher2 castLocks;
    /**
     * Built as the last step of onCreate and set to null in releaseResources, so l and m return
     * null outside that span.
     */
    public SessionHolder mediaSession;
    /**
     * A fresh job on the io dispatcher. Every coroutine launched in onCreate runs here, and
     * cancelling it in releaseResources stops them all.
     */
    public final ServiceScope serviceScope = ScopeFactory.newScope(ContextFactory.plus(ScopeFactory.newJob(), DispatcherProvider.instance.io));

    @Override
    public final SessionHolder l(SessionRequest sessionRequest) {
        return mediaSession;
    }

    @Override
    public final SessionHolder m(SessionRequest sessionRequest) {
        return mediaSession;
    }

    @Override
    public final void onCreate() {
        // Holds the cast player when ScopeLauncher.create succeeds, or the local retroTunesPlayer2
        // when it throws. The session and three of the four addListener calls use this one.
        PlayerControl retroTunesPlayer;
        super.onCreate();
        // Each collaborator is looked up by class with no qualifier and no parameters, which is
        // what the two null arguments mean.
        FormatDecoder audioDecoder = (FormatDecoder) FlowCombiner.getKoin(this).get(Reflection.getOrCreateKotlinClass(FormatDecoder.class), null, null);
        AssetResolver assetResolver = (AssetResolver) FlowCombiner.getKoin(this).get(Reflection.getOrCreateKotlinClass(AssetResolver.class), null, null);
        ItemConverter itemConverter = (ItemConverter) FlowCombiner.getKoin(this).get(Reflection.getOrCreateKotlinClass(ItemConverter.class), null, null);
        DispatchTask dispatchTask = new DispatchTask((PreferencesRepository) FlowCombiner.getKoin(this).get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null), (byte) 9);
        ResultLoader pageSource = (ResultLoader) FlowCombiner.getKoin(this).get(Reflection.getOrCreateKotlinClass(ResultLoader.class), null, null);
        PageSource loadSource = (PageSource) FlowCombiner.getKoin(this).get(Reflection.getOrCreateKotlinClass(PageSource.class), null, null);
        TrackProvider trackProvider = new TrackProvider((MusicRepository) FlowCombiner.getKoin(this).get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null));
        BrowseTree browseTree = (BrowseTree) FlowCombiner.getKoin(this).get(Reflection.getOrCreateKotlinClass(BrowseTree.class), null, null);
        SourceFactory sourceFactory = new SourceFactory((SuspendDataSource) FlowCombiner.getKoin(this).get(Reflection.getOrCreateKotlinClass(SuspendDataSource.class), null, null), null, (byte) 27);
        RetroTunesWidgetController retroTunesWidgetController = (RetroTunesWidgetController) FlowCombiner.getKoin(this).get(Reflection.getOrCreateKotlinClass(RetroTunesWidgetController.class), null, null);
        FlowProvider flowProvider = FlowSource.provider;
        FlowTransformer flowTransformer = new FlowTransformer(flowProvider, (byte) 1);
        RetroTunesPlayer retroTunesPlayer2 = new RetroTunesPlayer(this, audioDecoder, assetResolver, itemConverter, dispatchTask);
        // Built from the same four collaborators as the local player, minus the service context.
        DurationLoader durationLoader = new DurationLoader(audioDecoder, assetResolver, itemConverter, dispatchTask);
        ArtworkHandler artworkHandler = new ArtworkHandler(itemConverter, trackProvider);
        Dispatcher2 dispatcher2 = new Dispatcher2(0, 0);
        Object systemService = getSystemService("power");
        PowerManager powerManager = (PowerManager) systemService;
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, "RetroTunes:cast");
        // With reference counting off, one release frees the lock however many times it was
        // acquired. This fits the single holdCount reset at teardown.
        newWakeLock.setReferenceCounted(false);
        dispatcher2.wakeLock = newWakeLock;
        Object systemService2 = getApplicationContext().getSystemService("wifi");
        WifiManager.WifiLock createWifiLock = ((WifiManager) systemService2).createWifiLock(3, "RetroTunes:cast");
        createWifiLock.setReferenceCounted(false);
        dispatcher2.wifiLock = createWifiLock;
        // Each Repository binds one two-argument method, named with its JVM descriptor:
        // durationLoader.open and artworkHandler.png. Both are suspend functions taking a String.
        TrackStreamServer trackStreamServer = new TrackStreamServer(new Repository(2, durationLoader, DurationLoader.class, "open", "open(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 1), new Repository(2, artworkHandler, ArtworkHandler.class, "png", "png(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 2), new ValueResolver((byte) 25), dispatcher2);
        // If the cast player can't be created, the IllegalStateException is caught and the local
        // player is used alone. The stream server and locks built above are then not kept in
        // fields.
        try {
            retroTunesPlayer = ScopeLauncher.create(this, retroTunesPlayer2, trackStreamServer, dispatcher2);
            this.trackStreamServer = trackStreamServer;
            this.castLocks = dispatcher2;
        } catch (IllegalStateException e) {
            Log.w("ChiptuneService", "Casting is unavailable: Google's Cast framework could not be started", e);
            retroTunesPlayer = retroTunesPlayer2;
        }
        ServiceScope serviceScope = this.serviceScope;
        // This task and the QueueNamer below get the local player, not the session player, so they
        // reach it directly even when the cast player sits over it.
        Coroutines.launch(serviceScope, null, null, new SuspendTask(pageSource, retroTunesPlayer2, serviceScope, null, (byte) 1), 3);
        retroTunesPlayer.addListener(new ServiceEventHandler(serviceScope, sourceFactory));
        // Move the widget's observer from the previous player to the new one.
        PlayerObserver playerObserver = retroTunesWidgetController.playerObserver;
        PlayerControl previousPlayer = retroTunesWidgetController.player;
        // Null on the first start and after onDestroy, which clears it. Otherwise the observer is
        // taken off the old player so it stays on one player only.
        if (previousPlayer != null) {
            previousPlayer.removeListener(playerObserver);
        }
        retroTunesWidgetController.player = retroTunesPlayer;
        retroTunesPlayer.addListener(playerObserver);
        retroTunesWidgetController.publishState(retroTunesPlayer);
        Coroutines.launch(serviceScope, null, null, new SuspendTask(flowTransformer, retroTunesPlayer2, itemConverter, null, (byte) 0), 3);
        retroTunesPlayer.addListener(new StateListener(retroTunesPlayer, serviceScope, loadSource));
        retroTunesPlayer2.addListener(new QueueNamer(retroTunesPlayer2, itemConverter, serviceScope));
        Coroutines.launch(serviceScope, null, null, new SuspendTask(loadSource, itemConverter, retroTunesPlayer, null), 3);
        BrowseCallback browseCallback = new BrowseCallback(serviceScope, itemConverter, browseTree, loadSource);
        SessionBuilder builder = new SessionBuilder(this, retroTunesPlayer, browseCallback);
        // Null when the package has no launch activity; builder.sessionActivity then keeps its
        // default.
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent sessionActivity;
        if (launchIntentForPackage == null) {
            sessionActivity = null;
        } else {
            // API 31 and later require a PendingIntent to declare mutability, hence
            // FLAG_IMMUTABLE; FLAG_UPDATE_CURRENT refreshes an existing intent with the same
            // request code.
            sessionActivity = PendingIntent.getActivity(this, 0, launchIntentForPackage, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        if (sessionActivity != null) {
            // isActivity exists only from API 31, so the check is skipped below it.
            if (Build.VERSION.SDK_INT >= 31) {
                Checks.checkArgument(sessionActivity.isActivity());
            }
            builder.sessionActivity = sessionActivity;
        }
        // Setting imageLoader here means the default-loader branch below is skipped, and artwork
        // comes through ArtworkFetcher instead.
        builder.imageLoader = new ImageLoaderAdapter(new ArtworkFetcher(serviceScope, trackProvider), (byte) 4);
        // Marks the builder used, so a second build from the same builder would fail this check.
        Checks.checkState(!builder.built);
        builder.built = true;
        int maxArtworkSize = (Integer) SessionImpl.maxArtworkSize.get();
        int sdkInt = Build.VERSION.SDK_INT;
        Context context = builder.context;
        // Below API 27 the size is raised to at least 320 dp in pixels. At density 2.0 that is
        // 640, so a stored 512 becomes 640 while 800 stays 800.
        if (sdkInt < 27) {
            maxArtworkSize = Math.max(maxArtworkSize, (int) TypedValue.applyDimension(1, 320.0F, context.getResources().getDisplayMetrics()));
        }
        ImageLoader imageLoader = builder.imageLoader;
        if (imageLoader == null) {
            ScaledImageLoader scaledImageLoader = new ScaledImageLoader(context);
            // Allows just under twice the artwork size; for example, 640 gives 1279.
            scaledImageLoader.maxSize = (maxArtworkSize << 1) - 1;
            imageLoader = builder.imageLoader = new CachingImageLoader(scaledImageLoader);
        }
        // Every path wraps the current loader in a ScaledImageLoader capped at maxArtworkSize.
        ImageLoader sizedImageLoader = new ScaledImageLoader(imageLoader, maxArtworkSize, (byte) 6);
        builder.imageLoader = sizedImageLoader;
        // Only API 29 adds the display-based limit. The result is cached in a static
        // AtomicReference, so later sessions reuse the first measurement.
        if (sdkInt == 29) {
            // Limit artwork to a sixth of the display size in both orientations.
            AtomicReference cachedSizeLimits = SessionBuilder.cachedSizeLimits;
            SizeHolder sizeLimits = (SizeHolder) cachedSizeLimits.get();
            if (sizeLimits == null) {
                Display defaultDisplay = context.getSystemService(WindowManager.class).getDefaultDisplay();
                Point size = new Point();
                defaultDisplay.getSize(size);
                Point realSize = new Point();
                defaultDisplay.getRealSize(realSize);
                int realHeight = realSize.y;
                int realWidth = realSize.x;
                // The rotated size swaps the real axes and subtracts each axis's inset. Real
                // 1080x2280 with an app area of 1080x2160 gives 2280x960, so the limits are
                // max(180, 360) = 360 and max(380, 160) = 380.
                int rotatedWidth = realHeight - (realWidth - size.x);
                int rotatedHeight = realWidth - (realHeight - size.y);
                Point rotatedSize = new Point(rotatedWidth, rotatedHeight);
                int[] limits = {Math.max(size.x / 6, size.y / 6), Math.max(rotatedSize.x / 6, rotatedSize.y / 6)};
                sizeLimits = new SizeHolder(limits, 2);
                cachedSizeLimits.set(sizeLimits);
            }
            sizedImageLoader = builder.imageLoader = new SizeLimitedImageLoader(sizedImageLoader, sizeLimits, (byte) 8);
        }
        builder.imageLoader = new ImageLoaderAdapter(sizedImageLoader, (byte) 4);
        // Fields not set above, such as customLayout and the extras, pass through with the
        // builder's own values.
        this.mediaSession = new SessionHolder(context, builder.id, builder.player, builder.sessionActivity, builder.customLayout, builder.mediaButtonPreferences, builder.commandButtons, builder.callback, builder.tokenExtras, builder.sessionExtras, builder.imageLoader, builder.playIfSuppressed, builder.periodicPositionUpdateEnabled, builder.flags);
    }

    @Override
    public final void onDestroy() {
        // Fetched again through getKoin because the service keeps no field for it; detaching first
        // keeps the widget off a released player.
        RetroTunesWidgetController retroTunesWidgetController = (RetroTunesWidgetController) FlowCombiner.getKoin(this).get(Reflection.getOrCreateKotlinClass(RetroTunesWidgetController.class), null, null);
        PlayerControl playerControl = retroTunesWidgetController.player;
        if (playerControl != null) {
            playerControl.removeListener(retroTunesWidgetController.playerObserver);
        }
        retroTunesWidgetController.player = null;
        // Clearing player and state here lets the next onCreate skip the removal step and leaves
        // the widget state empty.
        retroTunesWidgetController.stateHolder.state.setValue(null);
        releaseResources();
    }

    public final void releaseResources() {
        // Tears down in order: session, stream server, locks, coroutine scope, then the
        // framework's onDestroy. Each field is nulled, so a repeat call only cancels the scope and
        // calls onDestroy again.
        SessionHolder sessionHolder = this.mediaSession;
        if (sessionHolder != null) {
            SessionImpl sessionImpl = sessionHolder.impl;
            // The session's player (the local one, or the Cast player over it) goes first.
            sessionImpl.player.release();
            sessionImpl.release();
            sessionImpl.controller.dispatcher.stop();
            try {
                // The shared sessions map is edited under sessionLock. An exception from that
                // removal or from close is swallowed, so the stream server and locks are still
                // released.
                synchronized (SessionHolder.sessionLock) {
                    SessionHolder.sessions.remove(sessionHolder.impl.sessionId);
                }
                sessionHolder.impl.close();
            } catch (Exception e) {
            }
        }
        this.mediaSession = null;
        TrackStreamServer trackStreamServer = this.trackStreamServer;
        if (trackStreamServer != null) {
            trackStreamServer.stop();
        }
        this.trackStreamServer = null;
        Dispatcher2 dispatcher2 = this.castLocks;
        if (dispatcher2 != null) {
            synchronized (dispatcher2) {
                // holdCount goes to zero inside the same monitor as the releases, and each lock is
                // released only if it is held.
                dispatcher2.holdCount = 0;
                WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) dispatcher2.wifiLock;
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) dispatcher2.wakeLock;
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                if (wifiLock.isHeld()) {
                    wifiLock.release();
                }
            }
        }
        this.castLocks = null;
        // Cancels every coroutine launched in onCreate.
        ScopeFactory.cancelScope(this.serviceScope, null);
        // Calling releaseResources from anywhere else also runs the framework's onDestroy.
        super.onDestroy();
    }
}
