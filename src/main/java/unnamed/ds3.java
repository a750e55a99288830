package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two composable blocks: ProgressRow's restart block, and NavigationHost's themed content, which
 * provides the home content (HOME, read by the home card) and shows the navigation scaffold of the
 * back stack in the primary window.
 */
public final class ds3 implements ed1 {
    /** The home screen's content that NavigationHost was given. */
    public static final CompositionLocal HOME = new CompositionLocal((Function0) () -> null);

    final Section section;
    final Function1 opener;
    final Function0 search;
    final Function0 apps;
    final Function0 credits;
    final Function0 settings;
    final int changed;

    final LayoutInfo layoutInfo;
    final ParcelableMutableState appearance;
    final ComposableLambda homeContent;
    final kt2 backStack;
    final NavActions actions;
    final ParcelableMutableState expandedSectionState;
    final boolean content;

    public ds3(Section section, Function1 opener, Function0 search, Function0 apps, Function0 credits, Function0 settings, int changed) {
        this.section = section;
        this.opener = opener;
        this.search = search;
        this.apps = apps;
        this.credits = credits;
        this.settings = settings;
        this.changed = changed;
        this.layoutInfo = null;
        this.appearance = null;
        this.homeContent = null;
        this.backStack = null;
        this.actions = null;
        this.expandedSectionState = null;
        this.content = false;
    }

    public ds3(LayoutInfo layoutInfo, ParcelableMutableState appearance, ComposableLambda homeContent, kt2 backStack, NavActions actions,
            ParcelableMutableState expandedSectionState) {
        this.section = null;
        this.opener = null;
        this.search = null;
        this.apps = null;
        this.credits = null;
        this.settings = null;
        this.changed = 0;
        this.layoutInfo = layoutInfo;
        this.appearance = appearance;
        this.homeContent = homeContent;
        this.backStack = backStack;
        this.actions = actions;
        this.expandedSectionState = expandedSectionState;
        this.content = true;
    }

    @Override
    public Object f(Object composer, Object flags) {
        Composer c = (Composer) composer;
        if (!content) {
            NavigationScreens.ProgressRow(section, opener, search, apps, credits, settings, c, changed | 1);
            return Unit.INSTANCE;
        }
        c.startProviders(HOME.provides(homeContent));
        // The screen scrolls as one (its own scroll state for each top key): measured with unbounded height, the
        // scaffold's full-size box takes its content's height and the rows after it keep theirs.
        c.startMovableGroup(599926927, backStack.entries.get(backStack.entries.size() - 1));
        ScrollState scroll = BooleanBase.rememberScrollState(c);
        c.endMovableGroup();
        LayoutNode.layout(BooleanBase.verticalScroll(Session.EMPTY, scroll, true), new LinearPolicy(true, 8f, 0), (inner, f) -> {
            NavigationScreens.NavigationScaffold(backStack, actions, true, expandedSectionState, (Composer) inner, 0);
            return Unit.INSTANCE;
        }, c);
        c.endProviders();
        return Unit.INSTANCE;
    }
}
