/*
 * Converts a GeneralListings.Item into a ListingEntry only when both its id and its name are
 * non-null. Otherwise it calls ErrorReporter3.report() and returns null.
 */
package unnamed;

public abstract class ResultMapper {
    public static final ListingEntry toModel(GeneralListings.Item f) {
        Integer nullableId = f.getId();
        if (nullableId != null) {
            int id = nullableId;
            String name = f.getName();
            if (name != null) {
                return new ListingEntry(id, name);
            }
            ErrorReporter3.report();
            return null;
        }
        ErrorReporter3.report();
        return null;
    }
}
