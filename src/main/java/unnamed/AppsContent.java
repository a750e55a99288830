package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The apps screen of its model (NavigationViewModel), plainly: a back button and the title, the update dialog or
 * the error while the state holds one, in a scrolling column, the load's state (loading, the connection or server error with Retry, or
 * none listed) and a row a listed app (its title in the chosen language, "this app", its version, its action).
 */
public final class AppsContent {
    private AppsContent() {
    }

    public static Unit screen(NavigationViewModel model, Composer c) {
        AppsState state = (AppsState) FlowStates.collectAsState((kotlinx.coroutines.flow.StateFlow) model.uiState, c).getValue();
        String language = (String) FlowStates.collectAsState(FlowHolder.sharedFlow, c).getValue();
        Function1 send = new SwitchLambda(1, model, NavigationViewModel.class, "handleEvent", "handleEvent(Lunnamed/NavigationEvent;)V", 0, (byte) 6);
        LayoutNode.layout(BooleanBase.verticalScroll(Spacing.FILL, BooleanBase.rememberScrollState(c), true), new LinearPolicy(true, 8f, 0), (cc, f) -> {
            Composer col = (Composer) cc;
            NavUi.button(NavUi.string(new ValueProvider((byte) 14)), event(send, BackEvent.INSTANCE), col);
            NavUi.text(NavUi.string(new StringResourceProvider7((byte) 23)), col);
            if (state.selected != null) {
                updateDialog(state.selected, model.intentLauncher, language, send, col);
            }
            if (state.error != null) {
                NavUi.text(NavUi.string(state.error instanceof ManifestError ? new ValueProvider((byte) 29) : new StringResourceProvider6((byte) 19)), col);
                NavUi.button(NavUi.string(new StringResourceProvider3((byte) 9)), event(send, ClearErrorEvent.INSTANCE), col);
            }
            if (state.failure != null) {
                NavUi.text(state.failure instanceof java.io.IOException ? NavUi.string(new StringResourceSource3((byte) 0))
                        : ResourceReader.getString((StringResource) new StringResources((byte) 5).invoke(), ((Throwable) state.failure).getMessage()), col);
                NavUi.button(NavUi.string(new StringResourceProvider3((byte) 26)), event(send, RefreshEvent.INSTANCE), col);
            } else if (state.loadState == LoadState.LOADING) {
                NavUi.text(NavUi.string(new StringResourceProvider6((byte) 0)), col);
            } else if (state.apps.isEmpty()) {
                NavUi.text(NavUi.string(new StringResourceSource2((byte) 18)), col);
            }
            for (AppRow row : state.apps) {
                NavUi.text(row.app.titleFor(language), col);
                if (row.isThisApp) {
                    NavUi.text(NavUi.string(new StringResourceProvider7((byte) 6)), col);
                }
                if (row.app.version != null) {
                    NavUi.text(ResourceReader.getString((StringResource) new StringResourceSource((byte) 12).invoke(), row.app.version), col);
                }
                if (row.action != null) {
                    NavUi.button(NavUi.string(label(row.action)), event(send, new AppSelectedEvent(row)), col);
                }
            }
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }

    /** The action's button: Open, Update, Get or View. */
    static Function0 label(AppAction action) {
        switch (action) {
            case OPEN:
                return new StringResourceProvider3((byte) 11);
            case UPDATE:
                return new StringResourceProvider4((byte) 1);
            case INSTALL:
                return new StringResourceProvider2((byte) 28);
            default:
                return new StringResourceProvider4((byte) 6);
        }
    }

    /**
     * Get or Update picked: the app's message in the chosen language (else the generic one) and Download; an update is
     * required (no Later) when the list forces it or the installed version is below its minimum.
     */
    static void updateDialog(AppRow row, AudioFocusHelper launcher, String language, Function1 send, Composer col) {
        AppManifest app = row.app;
        boolean update = row.action == AppAction.UPDATE;
        boolean forced = update && (app.forceUpdate || launcher.installedVersion(app.appId) < app.minVersionCode);
        Object message = app.messages.get(language);
        if (message == null) {
            message = app.messages.get("en");
        }
        NavUi.text(!update ? app.titleFor(language) : NavUi.string(forced ? new StringResourceProvider2((byte) 11) : new StringResourceSource((byte) 20)), col);
        NavUi.text(message != null ? (String) message : NavUi.string(!update ? new StringResourceProvider4((byte) 11)
                : forced ? new StringResourceProvider2((byte) 4) : new StringResourceSource((byte) 27)), col);
        if (!forced) {
            NavUi.button(NavUi.string(new StringResourceProvider3((byte) 3)), event(send, ClearErrorEvent.INSTANCE), col);
        }
        NavUi.button(NavUi.string(new StringResourceProvider2((byte) 23)), event(send, DismissEvent.INSTANCE), col);
    }

    static Function0 event(Function1 send, Object event) {
        return () -> send.invoke(event);
    }
}
