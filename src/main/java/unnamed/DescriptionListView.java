/*
 * Presents methods as an indexed list in one of two modes fixed by the constructor. Kind 0 reads
 * MethodModel entries directly from a backing List. Kind 1 reads a record from a LazyTypeModel's
 * methodTokens and builds a LazyMethodModel for the requested index.
 */
package unnamed;

import java.util.List;

public final class DescriptionListView extends AbstractMethodList {

    public final int kind;

    public final Iterable source;

    public DescriptionListView(LazyTypeModel lazyTypeModel) {
        super(0);
        this.kind = 1;
        this.source = lazyTypeModel;
    }

    @Override
    public final Object get(int i) {
        int kind = this.kind;
        Iterable iterable = this.source;
        switch (kind) {
            case 0:
                return (MethodModel) ((List) iterable).get(i);
            default:
                LazyTypeModel lazyTypeModel = (LazyTypeModel) iterable;
                MethodRecord methodRecord = (MethodRecord) lazyTypeModel.methodTokens.get(i);
                methodRecord.getClass();
                // A new LazyMethodModel is built on every get, so two calls with the same index
                // return distinct objects; getClass throws on a null record.
                return new LazyMethodModel(lazyTypeModel, methodRecord.name, methodRecord.modifiers, methodRecord.descriptor, methodRecord.signature, methodRecord.resolution, methodRecord.exceptions, methodRecord.declaredAnnotations, methodRecord.declaredTypeAnnotations, methodRecord.parameterAnnotations, methodRecord.parameterTypeAnnotations, methodRecord.typeVariables, methodRecord.exceptionTypes, methodRecord.parameterNames, methodRecord.annotationDefaults, methodRecord.recordComponents, methodRecord.owner);
        }
    }

    @Override
    public final int size() {
        int kind = this.kind;
        Iterable iterable = this.source;
        switch (kind) {
            case 0:
                return ((List) iterable).size();
            default:
                // Size is read from the backing list on each call rather than cached.
                return ((LazyTypeModel) iterable).methodTokens.size();
        }
    }

    public DescriptionListView(List list) {
        super(0);
        this.kind = 0;
        this.source = list;
    }
}
