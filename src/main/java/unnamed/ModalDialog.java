/*
 * Contract for a dialog that can be shown, dismissed, checked for visibility and asked for its
 * content view.
 */
package unnamed;

public interface ModalDialog {
    boolean isShowing();

    void dismiss();

    ContentView getContentView();

    void show();
}
