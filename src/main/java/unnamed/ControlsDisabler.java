/*
 * Disables the controls of a target chosen by kind: kind 0 treats the target as a
 * ClickActionHandler and disables both its state and data, and any other kind disables it as a
 * ControlsPanel.
 */
package unnamed;

public final class ControlsDisabler {
    public final int kind;
    public final MenuItemHolder target;

    public ControlsDisabler(ControlsOwner owner, MenuItemHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void disable() {
        int kind = this.kind;
        MenuItemHolder target = this.target;
        switch (kind) {
            case 0:
                MenuItemHolder clickActionHandler = (ClickActionHandler) target;
                ((DelegatingCallback) clickActionHandler.state).setEnabled(false);
                ((ToggleHolder) clickActionHandler.data).setEnabled(false);
                break;
            default:
                ((ControlsPanel) target).setEnabled(false);
                break;
        }
    }
}
