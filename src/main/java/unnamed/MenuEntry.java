package unnamed;

/** The item data ItemDataHolder holds. */
public interface MenuEntry {
}
