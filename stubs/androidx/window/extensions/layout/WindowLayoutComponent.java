// Stand-in for the device vendor's window extensions library (androidx.window.extensions), which
// only a device with folding or multi-window features carries. No device here has one, so
// LayoutComponentProvider finds none and the app keeps its plain layout; this type is only named.
package androidx.window.extensions.layout;

/** The vendor's window layout component: reports folding features of a window. */
public interface WindowLayoutComponent {
}
