/*
 * Profile-settings event recording whether the permission dialog ended in a grant; two events are
 * equal exactly when their granted flags match.
 */
package unnamed;

public final class DialogPermissionClicked implements ProfileSettingsEvent {

    public final boolean granted;

    public DialogPermissionClicked(boolean granted) {
        this.granted = granted;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DialogPermissionClicked) {
            return this.granted == ((DialogPermissionClicked) other).granted;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the flag, which keeps it consistent with equals.
        return Boolean.hashCode(this.granted);
    }

    @Override
    public final String toString() {
        return ProviderUtils.concatWithFlag("OnDialogPermissionClicked(granted=", ")", this.granted);
    }
}
