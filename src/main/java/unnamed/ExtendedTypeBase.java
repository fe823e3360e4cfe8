/*
 * Marker interface that extends TypeBase and adds nothing.
 */
package unnamed;

public interface ExtendedTypeBase extends TypeBase
{
}
