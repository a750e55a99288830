/*
 * Exposes BiasAlignment.R as a shared DEFAULT constant.
 */
package unnamed;

public
interface Defaults2 {
    static BiasAlignment DEFAULT
    =
        BiasAlignment.R;
}
