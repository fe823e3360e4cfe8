/*
 * ChipEvent that records whether the permission was granted. Its equality, hash and text form
 * depend only on that flag.
 */
package unnamed;

public final class PermissionResultAction implements ChipEvent {

    public final boolean hasPermission;

    public PermissionResultAction(boolean granted) {
        this.hasPermission = granted;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PermissionResultAction)) {
            return false;
        }
        return ((PermissionResultAction) other).hasPermission == this.hasPermission;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(hasPermission);
    }

    @Override
    public final String toString() {
        // The text form uses the label OnReportSaveClicked, not the class name.
        return "OnReportSaveClicked(hasPermission=" + hasPermission + ")";
    }
}
