package unnamed;

/** The view model of the primary window's import row: it keeps nothing beyond the owner's lifetime. */
public final class q74 extends ViewModelBase {
}
