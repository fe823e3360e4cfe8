package unnamed;

import org.melvorix.uikit.core.CellCornersType;

/**
 * A UI model supplying a cell's corner style, index and title.
 */
public interface CornerCellItem extends UiModel {
    CellCornersType getCornersType();

    int getIndex();

    String getTitle();
}
