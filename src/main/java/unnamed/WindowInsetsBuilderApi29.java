/*
 * Builds insets on the platform WindowInsets.Builder. Each setter converts an EdgeInsets to the
 * platform type and hands it to a helper that writes into the builder. build first applies the
 * inset types already set, then wraps the platform result and copies the overridden, visible and
 * caption type masks onto the wrapper's implementation.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderApi29 extends WindowInsetsCompatImpl {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderApi29() {
        builder = WindowInsetsApi29Helper.newBuilder();
    }

    /**
     * Seeds the builder from the existing platform insets when unwrap returns one; otherwise it
     * starts from an empty builder, as the no-argument constructor does.
     */
    public WindowInsetsBuilderApi29(InsetsWrapper insets) {
        super(insets);
        WindowInsets platformInsets = insets.unwrap();
        builder = platformInsets != null
                ? WindowInsetsApi29Helper.builderFrom(platformInsets) : WindowInsetsApi29Helper.newBuilder();
    }

    @Override
    public InsetsWrapper build() {
        // Must run before builder.build(), so that insets set by type are in the builder when the
        // platform object is made.
        applyInsetTypes();
        // The wrapper is created with a null second argument, and the root insets are cleared
        // below, so the result is not tied to any view.
        InsetsWrapper insets = InsetsWrapper.wrap(builder.build(), null);
        InsetsImpl impl = insets.mImpl;
        // Only the masks set on this builder are carried over; the platform insets hold the
        // values, and the implementation holds the type masks.
        impl.setOverriddenInsets(mInsetsTypeMask);
        impl.setRootInsets(null);
        impl.applyVisibleInsets(mVisibleInsetsTypeMask);
        impl.applyCaptionInsets(mCaptionInsetsTypeMask);
        return insets;
    }

    @Override
    public void setSystemWindowInsets(EdgeInsets systemWindowInsets) {
        WindowInsetsApi29Helper.setSystemWindowInsets(builder, systemWindowInsets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(EdgeInsets stableInsets) {
        InsetsHelper.setStableInsets(builder, stableInsets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(EdgeInsets systemGestureInsets) {
        InsetsHelper.setSystemGestureInsets(builder, systemGestureInsets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(EdgeInsets mandatorySystemGestureInsets) {
        InsetsHelper.setMandatorySystemGestureInsets(builder, mandatorySystemGestureInsets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(EdgeInsets tappableElementInsets) {
        WindowInsetsApi29Helper.setTappableElementInsets(builder, tappableElementInsets.toPlatformInsets());
    }
}
