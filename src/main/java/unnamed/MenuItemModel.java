package unnamed;

/** An item of the text selection menu; action is its key (LogUtils.CUT, COPY, ... for the standard ones). */
public abstract class MenuItemModel {
    public final Object action;

    protected MenuItemModel(Object action) {
        this.action = action;
    }
}
