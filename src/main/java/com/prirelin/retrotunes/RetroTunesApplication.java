/*
 * Sets up the process when the application is created. It starts one global object graph under a
 * lock and applies its modules. It then launches startup coroutines on a process-wide scope
 * without waiting for them, resolves a PlaybackCoordinator and a RetroTunesWidgetController from
 * the root scope, and starts a task on the widget controller's own scope. On configuration changes
 * it applies the stored language again.
 */
package com.prirelin.retrotunes;

import kotlin.jvm.internal.Reflection;
import android.app.Application;
import android.content.res.Configuration;

import unnamed.AlreadyStartedException;
import unnamed.AppBuilder;
import unnamed.ContextFactory;
import unnamed.ContextRunner;
import unnamed.CoroutineScope;
import unnamed.DispatcherSet;
import unnamed.GlobalGraph;
import unnamed.InitTask;
import unnamed.LocaleManager;
import unnamed.ModuleInit;
import unnamed.ObjectGraph;
import unnamed.PlaybackCoordinator;
import unnamed.RetroTunesWidgetController;
import unnamed.Scope;
import unnamed.ScopeFactory;
import unnamed.ScopeRegistry;
import unnamed.StartupHelper;
import unnamed.StartupTask;

/** Process setup: starts the object graph and the app-wide startup work. */
public final class RetroTunesApplication extends Application {
    /** Scope for work that lasts as long as the process. */
    public final CoroutineScope appScope = ScopeFactory.create(ContextFactory.plus(ScopeFactory.supervisorJob(), DispatcherSet.DEFAULT));

    /** Passed to {@link LocaleManager} on configuration changes. */
    public volatile String language;

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        // Throws NullPointerException at once if newConfig is null.
        newConfig.getClass();
        super.onConfigurationChanged(newConfig);
        // Reapplies the stored language after every configuration change; the field is volatile,
        // so a value written on another thread is seen here.
        LocaleManager.apply(language);
    }

    @Override
    public final void onCreate() {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so onCreate
        // needs no throws clause.
        try {
            super.onCreate();

            ModuleInit modules = new ModuleInit(this, (byte) 2);
            AppBuilder builder;
            // Only one global object graph may be started.
            synchronized (GlobalGraph.LOCK) {
                builder = new AppBuilder();
                // The check and the assignment are under the same lock, so of two concurrent
                // starts only one can install its graph; the other gets AlreadyStartedException.
                if (GlobalGraph.current != null) {
                    throw new AlreadyStartedException("A Koin Application has already been started", (byte) 4);
                }
                // The graph is made current before the modules run and before it is initialized.
                GlobalGraph.current = builder.graph;
                modules.invoke(builder);
                builder.graph.initialize();
            }
            ObjectGraph graph = builder.graph;

            // The startup coroutines are launched and not awaited, so onCreate returns while they
            // may still be running.
            ContextRunner.launch(appScope, null, null, new InitTask(
                graph,
                this,
                null,
                (byte) 25), 3);

            StartupHelper helper = new StartupHelper(this);
            ContextRunner.launch(appScope, null, null, new InitTask(
                helper,
                graph,
                null,
                (byte) 26), 3);

            ContextRunner.launch(appScope, null, null, new StartupTask(graph, null, (byte) 15), 3);
            ((Scope) ((ScopeRegistry) graph.scopeRegistry).rootScope).get(Reflection.getOrCreateKotlinClass(PlaybackCoordinator.class), null, null);
            RetroTunesWidgetController instance = (RetroTunesWidgetController) ((Scope) ((ScopeRegistry) graph.scopeRegistry).rootScope).get(Reflection.getOrCreateKotlinClass(RetroTunesWidgetController.class), null, null);
            // This task runs on the widget controller's own scope, not on appScope.
            ContextRunner.launch(instance.scope, null, null, new StartupTask(instance, null, (byte) 11), 3);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** Throws {@code thrown} unchanged, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the compiler accepts a checked
        // Throwable here; the return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
