/*
 * MappedList whose ItemMapper is built from a non-null typeModel, which also stays available as
 * source.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MappedListView extends MappedList {

    public final TypeModel source;

    public MappedListView(List list, TypeModel typeModel) {
        super(list, new ItemMapper(Objects.requireNonNull(typeModel), 29));
        source = typeModel;
    }
}
