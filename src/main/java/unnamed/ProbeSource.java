/*
 * Exposes a scale, a flag, bounds and a resolve step that takes a continuation.
 */
package unnamed;

public interface ProbeSource {
   Double getScale();

   Boolean getFlag();

   Object resolve(hh0 continuation);

   Bounds getBounds();
}
