/*
 * Attribute whose path is always the constant string "path".
 */
package unnamed;

public final class PathAttribute extends AbstractAttribute {
    public PathHolder pathHolder;

    @Override
    public final String getPath() {
        return "path";
    }
}
