/*
 * Callback interface that receives a BindResult through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(BindResult result);
}
