/*
 * Looks up an item in an EditorState by key and reports whether it is visible. resolveItem goes
 * from the key to a ViewModelHost through itemsByKey, then to a ResolvedItem through
 * resolvedItems, and returns null if the first lookup misses. isVisible returns true for kind 0.
 * For any other kind it also returns true unless a resolved item carries a non-null
 * VisibilityState, in which case that state decides.
 */
package unnamed;

public final class LookupEntry {

    public final Object key;
    public final EditorState owner;
    public final int kind;

    public LookupEntry(EditorState owner, Object key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    private final void doNothing() {

    }

    public ResolvedItem resolveItem() {
        EditorState adapter = owner;
        ViewModelHost item = (ViewModelHost) adapter.itemsByKey.get(key);

        if (item != null) {
            return (ResolvedItem) adapter.resolvedItems.get(item);
        }

        return null;
    }

    public final boolean isVisible() {
        int index = kind;

        switch (index) {
            default: {
                boolean result = true;
                ResolvedItem resolvedItem = resolveItem();
                if (resolvedItem != null) {
                    VisibilityState visibility = resolvedItem.visibility;
                    if (visibility != null) result = visibility.isVisible();
                }
                return result; }
            case 0: {
                return true; }
        }
    }

}
