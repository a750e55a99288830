package androidx.compose.ui.input.pointer

/**
 * Stand-in for Compose UI's pointer input handler (androidx.compose.ui is not served here): only the
 * name the fast scroller's drag handler implements. The app's plain UI layer runs no pointer-input
 * handlers (taps go to clickable elements, drags to scroll elements).
 */
interface PointerInputEventHandler
