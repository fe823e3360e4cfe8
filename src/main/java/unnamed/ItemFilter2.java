/*
 * Filter that can be switched off and decides whether an ImageSize is accepted.
 */
package unnamed;

public interface ItemFilter2 {
   boolean isEnabled();

   boolean accepts(coil3.size.Size size);
}
