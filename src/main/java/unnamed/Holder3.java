/*
 * Immutable holder for one BrowserListener reference set at construction.
 */
package unnamed;

public final class Holder3 {
    public final BrowserListener value;

    public Holder3(BrowserListener value) {
        this.value = value;
    }
}
