package unnamed;

/** What ModalDialog.getContentView gives. */
public interface ContentView {
}
