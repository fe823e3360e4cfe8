/*
 * Shared adapter created at class load; its state is built only when PlatformSupport reports
 * availability and otherwise stays null.
 */
package unnamed;

public final class DefaultPrefs {
    public static final MultiRoleAdapter adapter;

    static {
        MultiRoleAdapter multiRoleAdapter = new MultiRoleAdapter(25);
        multiRoleAdapter.state = PlatformSupport.isAvailable() ? multiRoleAdapter.createState() : null;
        adapter = multiRoleAdapter;
    }
}
