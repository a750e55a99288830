package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * What one side of a connection hands to the other, picked by tag: 0 a focused text field's input
 * handle (TextInput), 4 a controller's legacy media-browser client (PlaybackController's ClientWrapper),
 * 7 a view's content-capture session (LazyTaskRunner). The text field reaches the input method of the
 * view it holds.
 */
public final class BrowserListener {
    public final Object target;
    public final View view;
    public final byte tag;

    public BrowserListener(Object target, byte tag) {
        this(target, null, tag);
    }

    public BrowserListener(Object target, View view, byte tag) {
        this.target = target;
        this.view = view;
        this.tag = tag;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
