/*
 * Hosts the Compose UI and turns launch intents into playback requests on a view model that is
 * created lazily. onCreate styles the system bars, hands the view model's flow to a BatchChannel
 * and handles the launch intent only on a fresh start. It then installs the Compose content.
 * onNewIntent sends later intents through the same handleIntent. The playPending flag links
 * handleIntent to onStart when a Play request arrives before the activity is started. onStart
 * creates the controller and starts connecting, and onStop cancels and releases both, so a
 * controller exists only between those two calls.
 */
package com.prirelin.retrotunes;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import unnamed.ActivityLambda;
import unnamed.BatchChannel;
import unnamed.BlockingRunner;
import unnamed.ColorProvider;
import unnamed.ComponentActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeView;
import unnamed.TaggedFunction;
import unnamed.ContextRunner;
import unnamed.ControllerTask;
import kotlinx.coroutines.Job;
import unnamed.LaunchAction;
import unnamed.LaunchActionParser;
import unnamed.LayoutDefaults;
import unnamed.LifecycleState;
import unnamed.ParcelableMutableState;
import unnamed.PlaybackController;
import unnamed.PlaybackViewModel;
import unnamed.ControllerPlayer;
import unnamed.Section;
import unnamed.ShortcutCompat;
import unnamed.ShortcutUsage;
import unnamed.StateFactory;
import unnamed.SystemBarStyle;
import unnamed.TagFilter;
import unnamed.ViewTrees;

/**
 * Launcher activity: hosts the Compose UI and handles the launch shortcuts.
 */
public final class MainActivity extends ComponentActivity {
    /** The Compose compiler's stability flags of this class, read by its content lambda (TaggedFunction case 16). */
    public static final int stability = 0;

    /** The player's view model, created on first use. */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
        new ActivityLambda(this, (byte) 1));

    /** A Play request that arrived before the activity was started; carried out in onStart. */
    public boolean playPending;

    /** The section chosen by the last launch shortcut. */
    public final ParcelableMutableState mediaSource =
        StateFactory.create(null);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Draw edge to edge behind the system bars.
        TagFilter.apply(this,
            new SystemBarStyle(
                0,
                0,
                0,
                new ColorProvider((byte) 28)),
            new SystemBarStyle(
                0xE6FFFFFF,
                0x801B1B1B,
                0,
                new ColorProvider((byte) 28)));
        super.onCreate(savedInstanceState);

        // The BatchChannel is not stored, so all of its work with this activity and the view
        // model's flow happens in its constructor; this is also the first getValue, so the view
        // model is created here.
        new BatchChannel(
            this,
            ((PlaybackViewModel) viewModel.getValue()).flow);

        // A recreated activity has a non-null bundle, so the launch action is not run again: no
        // second shortcut report and no second play.
        if (savedInstanceState == null) {
            handleIntent(LaunchActionParser.parse(getIntent()));
        }

        // The same content lambda is used on both branches below, whether an existing ComposeView
        // is reused or a new one is made.
        ComposableLambda content = new ComposableLambda(
            80212568,
            true,
            new TaggedFunction(this, (byte) 16));

        // Reuse a ComposeView that is already the content, else install a new one.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        // instanceof is false for null, so an empty content frame falls to the branch that
        // installs a new view.
        if (childAt instanceof ComposeView) {
            existing = (ComposeView) childAt;
        } else {
            existing = null;
        }
        // The reused view is already attached, so the early return skips the owner tags and
        // setContentView.
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        // Register this activity as the owners the composition looks up on the view tree.
        View decorView = getWindow().getDecorView();
        // Each tag is written only when no owner is found already, so an owner that is already
        // registered is kept.
        if (ViewTrees.findLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (BlockingRunner.findViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ContextRunner.findSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The view is added only after the three owner tags are on the decor view.
        setContentView(composeView, LayoutDefaults.CONTENT_PARAMS);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        // Throws NullPointerException at once if intent is null.
        intent.getClass();
        super.onNewIntent(intent);
        // A later intent is always handled; there is no saved-state check here.
        handleIntent(LaunchActionParser.parse(intent));
    }

    /**
     * A null action means the intent carried nothing to do, so nothing is reported or changed.
     * Otherwise the shortcut use is reported, the section, if any, is stored in mediaSource, and
     * PLAY starts playback now or after onStart.
     */
    public final void handleIntent(LaunchAction action) {
        if (action == null) {
            return;
        }
        final String shortcutId = action.shortcutId;
        // ShortcutManager exists only from API 25, so older devices report only to the listeners
        // below.
        if (Build.VERSION.SDK_INT >= 25) {
            getSystemService(ShortcutManager.class).reportShortcutUsed(shortcutId);
        }
        // Report the use to the registered shortcut listeners.
        Iterator i = ((ArrayList) ShortcutCompat.getListeners(this)).iterator();
        while (i.hasNext()) {
            if (i.next() == null) {
                Collections.singletonList(shortcutId);
                throw null;
            }
            ShortcutUsage.report();
        }
        Section section = action.section;
        // An action without a section leaves the current mediaSource value in place.
        if (section != null) {
            mediaSource.setValue(section);
        }
        // Compared by identity with the PLAY constant.
        if (action == LaunchAction.PLAY) {
            // Play right away once started; otherwise wait for onStart.
            if (this.lifecycleRegistry.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                ((PlaybackViewModel) viewModel.getValue()).play();
            } else {
                // Example: a cold launch from the Play shortcut reaches here from onCreate, where
                // the state is still below STARTED, so the flag is set and onStart plays once the
                // controller exists.
                playPending = true;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        PlaybackViewModel model = (PlaybackViewModel) viewModel.getValue();
        // Connect to the player if not connected yet.
        if (model.controller == null) {
            // requireNonNull throws if the model has no context. The controller and its connect
            // job are stored on the model so that onStop can undo both.
            PlaybackController controller = model.controller = new PlaybackController(Objects.requireNonNull(model.context));
            model.connectJob = ContextRunner.launch(model.scope, null, null, new ControllerTask(controller, model, null, (byte) 4), 3);
        }
        if (playPending) {
            // The flag is cleared first, so each pending request plays once.
            playPending = false;
            ((PlaybackViewModel) viewModel.getValue()).play();
        }
    }

    @Override
    public final void onStop() {
        // Cancel the connection, then release the controller.
        PlaybackViewModel viewModel = (PlaybackViewModel) this.viewModel.getValue();
        // The connect job is cancelled and cleared before the controller is torn down.
        Job job = viewModel.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        viewModel.connectJob = null;
        PlaybackController controller = viewModel.controller;
        // The released flag makes a second release of the same controller a no-op.
        if (controller != null && !controller.released) {
            controller.released = true;
            // A null token removes every pending callback and message on the controller's handler.
            controller.handler.removeCallbacksAndMessages(null);
            controller.pendingCommands.clear();
            ControllerPlayer player = controller.player;
            if (player != null) {
                // The listener is removed before the player reference is dropped.
                player.removeListener(controller.playerListener);
            }
            controller.player = null;
            ControllerPlayer.releaseFuture(controller.commandHandler);
        }
        // Clearing the controller makes the next onStart build a new one and connect again.
        viewModel.controller = null;
        // The base onStop runs only after the teardown.
        super.onStop();
    }
}
