/*
 * Reports an item range as counts, first and last index, and emptiness.
 */
package unnamed;

public interface ItemProvider {
    int getCount();

    int getFirstIndex();

    int getItemCount();

    int getLastIndex();

    boolean isEmpty();
}
