/*
 * Holds the app-list screen's state in a MutableStateFlow of AppsState and turns each
 * NavigationEvent into a new state, a launched intent or a one-off navigation event. Each state
 * change runs a read and compareAndSet loop that retries until no concurrent writer has replaced
 * the value, so updates are not lost. The initial list comes from config.titles filtered through
 * intentLauncher, and a LoadTask coroutine refreshes it. The same refresh runs again on
 * RefreshEvent. Back navigation goes out through eventChannel, which is exposed as eventFlow.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NavigationViewModel extends ViewModelBase {
    public final DataStoreAccess config;
    public final AudioFocusHelper intentLauncher;
    public final MutableStateFlow uiState;
    public final FlowSource errorState;
    public final ChannelBuffer eventChannel;
    public final ChannelFlow eventFlow;
    public Job loadJob;
    public final kotlin.jvm.functions.Function0 navigator;

    public NavigationViewModel(DataStoreAccess config, AudioFocusHelper intentLauncher, kotlin.jvm.functions.Function0 navigator) {
        this.config = config;
        this.intentLauncher = intentLauncher;
        this.navigator = navigator;
        ArrayList titles = config.titles;
        // With no stored titles, the list starts empty (null apps) and waits for the load task.
        this.uiState = StateFactory2.create(titles != null ? new AppsState(28, Preconditions.filterInstalled(titles, intentLauncher)) : new AppsState(31, null));
        this.errorState = ShareFlowBuilder.asSharedFlow(uiState);
        this.eventChannel = ObjectUtils.channel(-2, 6, null);
        this.eventFlow = new ChannelFlow(eventChannel);
        // The load starts in viewModelScope as soon as the model exists; keeping its Job lets a
        // refresh avoid starting a second load.
        this.loadJob = Coroutines.launch(BooleanBase.viewModelScope(this), null, null, new LoadTask(this, null, (byte) 1), 3);
    }

    public final void handleEvent(NavigationEvent event) {
        MutableStateFlow state = uiState;
        Object value;
        if (event.equals(RefreshEvent.INSTANCE)) {
            Job job = loadJob;
            // A refresh while a load is still active does nothing; otherwise the state moves to
            // LOADING before the new job starts.
            if (job == null || !job.isActive()) {
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, AppsState.copy((AppsState) value, LoadState.LOADING, null, null, null, null, 26)));
                this.loadJob = Coroutines.launch(BooleanBase.viewModelScope(this), null, null, new LoadTask(this, null, (byte) 1), 3);
                return;
            }
            return;
        }
        if (event.equals(FilterEvent.INSTANCE)) {
            AppsState current;
            ArrayList apps;
            do {
                value = state.getValue();
                current = (AppsState) value;
                Iterable rows = current.apps;
                // Gets the underlying apps from the current rows and filters them again against
                // what intentLauncher sees as installed. The rows therefore reflect any installs
                // or removals made since the last load.
                apps = new ArrayList<>(CoroutineResultUtil.collectionSizeOrDefault(rows, 10));
                for (AppRow appRow : (Iterable<AppRow>) rows) {
                    apps.add(appRow.app);
                }
            } while (!state.compareAndSet(value, AppsState.copy(current, null, Preconditions.filterInstalled(apps, intentLauncher), null, null, null, 29)));
            return;
        }
        if (event instanceof AppSelectedEvent) {
            AppRow row = ((AppSelectedEvent) event).row;
            AppAction action = row.action;
            AppManifest app = row.app;
            // A row with no action ignores the selection.
            if (action == null) {
                return;
            }
            switch (action) {
                case OPEN:
                    String packageName = app.appId;
                    intentLauncher.getClass();
                    Intent intent = intentLauncher.intentFor(packageName);
                    launch:
                    {
                        if (intent != null) {
                            try {
                                // NEW_TASK is added because the launch goes through a plain
                                // context. The navigator only runs once startActivity returns
                                // normally.
                                intentLauncher.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } catch (ActivityNotFoundException | SecurityException ignored) {
                                // A missing activity or a denied launch falls through to the same
                                // error state as a missing intent.
                                break launch;
                            }
                            navigator.invoke();
                            return;
                        }
                    }
                    do {
                        value = state.getValue();
                    } while (!state.compareAndSet(value, AppsState.copy((AppsState) value, null, null, null, null, new ManifestError(app), 15)));
                    return;
                case INSTALL:
                case UPDATE:
                    do {
                        value = state.getValue();
                    } while (!state.compareAndSet(value, AppsState.copy((AppsState) value, null, null, null, row, null, 23)));
                    return;
                case OPEN_PAGE:
                    setError(app.pageUrl);
                    return;
                default:
                    Assertions.unreachable();
                    return;
            }
        }
        if (event instanceof ErrorEvent) {
            AppManifest app2 = ((ErrorEvent) event).row.app;
            String str2 = app2.pageUrl;
            // Prefers the app's page URL and falls back to its download URL when the page URL is
            // null.
            setError(str2 == null ? app2.downloadUrl : str2);
            return;
        }
        if (event.equals(DismissEvent.INSTANCE)) {
            // Dismissing with nothing selected does nothing. Otherwise the selection is cleared
            // first, and the selected app's download URL then goes to setError.
            AppRow appRow = ((AppsState) state.getValue()).selected;
            if (appRow != null) {
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, AppsState.copy((AppsState) value, null, null, null, null, null, 23)));
                setError(appRow.app.downloadUrl);
                return;
            }
            return;
        }
        if (event.equals(ClearErrorEvent.INSTANCE)) {
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, AppsState.copy((AppsState) value, null, null, null, null, null, 7)));
            return;
        }
        if (event.equals(BackEvent.INSTANCE)) {
            // Back is sent as a one-off event on the channel, not stored in state, so it is
            // delivered once rather than replayed.
            eventChannel.send(BackNavigation.INSTANCE);
        } else {
            Assertions.unreachable();
        }
    }

    public final void setError(String pageUrl) {
        MutableStateFlow uiState2;
        Object value;
        // Returns early for a null URL and for a URL that intentLauncher reports as installed.
        // Only in the other cases does the error slot receive NoError.INSTANCE, the same slot the
        // OPEN failure fills.
        if (pageUrl == null) {
            return;
        }
        if (intentLauncher.isInstalled(pageUrl)) {
            return;
        }
        do {
            uiState2 = uiState;
            value = uiState2.getValue();
        } while (!uiState2.compareAndSet(value, AppsState.copy((AppsState) value, null, null, null, null, NoError.INSTANCE, 15)));
    }
}
