/*
 * Holds one untyped value field that each group of methods casts to a different type. Depending on
 * how the instance was built, it acts as an annotation loader, a holder for a non-null annotated
 * or receiver value, a level-filtered logger, a link in a delegate chain or a measurement cache.
 * The annotation loaders that read data follow one path. They fetch a protobuf extension list from
 * a Kotlin metadata message, using a key from the AnnotationExtensions held in value. They turn a
 * missing list into an empty one and pass each entry, with a type table, to deserializeAnnotation
 * on this object cast to AnnotationReader. Constructors fill value and reject null or unsupported
 * input through the two static reporters, which always throw. Calling a method whose cast does not
 * match what value holds fails with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;

import org.koin.core.logger.Level;

/**
 * Abstract members are left to subclasses; the concrete ones here depend only on value and, where
 * annotations are decoded, on this also being an AnnotationReader.
 */
public abstract class AbstractAnnotationLoader implements SnapshotsProvider, DefaultBinaryLoader, ClassAnnotationLoader
{
    /**
     * Shared by every concrete method and cast on each use: AnnotationExtensions for the loaders,
     * Level for log, AbstractAnnotationLoader for disposeChain, Transformer2 or TypeModel for the
     * getters, IntObjectCache for measureItem. It is null after the no-argument constructor.
     */
    public Object value;

    public abstract void emitFormattedLog(String str, int i, String... strArr);

    public abstract void emitFormattedError(String str, String... strArr);

    public abstract void emitFormattedWarning(String str, int i, String... strArr);

    public abstract void emitLog(String str);

    public abstract void bindReceiver(Channel receiver);

    public abstract void emitWarning(String str);

    public abstract void emitError(String str);

    public abstract void clearPending();

    public abstract void flushPending();

    /**
     * Recurses through value as the next loader until one holds null, doing nothing else at any
     * link; a cycle among loaders would recurse until the stack overflows.
     */
    public void disposeChain() {
        AbstractAnnotationLoader context = (AbstractAnnotationLoader) this.value;

        if (context != null)
            context.disposeChain();
    }

    public abstract void logAt(Level level, String message);

    // Forwards the message only when the configured level allows it.
    public void log(Level level, String message) {
        // Throws NullPointerException for a null level before any comparison.
        level.getClass();

        // Enum compareTo follows declaration order, so a message passes when its level is declared
        // at or after the configured one; with the configured level at ordinal 1, a message at
        // ordinal 3 is forwarded and one at ordinal 0 is dropped.
        if (((Level) this.value).compareTo(level) <= 0) {
            logAt(level, message);
        }
    }

    @Override
    public ArrayList loadTypeParameterAnnotations(ProtoBuf$TypeParameter proto, TypeTableData typeTable) {
        // The getClass calls on arguments act only as null checks that throw NullPointerException.
        proto.getClass();

        typeTable.getClass();

        // Reads the annotations stored under the type-parameter extension key; the cast requires
        // value to be an AnnotationExtensions.
        List list = (List) proto.getExtension(((AnnotationExtensions) this.value).typeParameterAnnotation);

        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        Iterable<ProtoBuf$Annotation> annotations = list;

        // Capacity comes from collectionSizeOrDefault, with 10 as its fallback.
        ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(annotations, 10));

        for (ProtoBuf$Annotation it : annotations) {
            // The AnnotationReader cast happens only when there is at least one annotation, so an
            // empty list returns an empty ArrayList even if this is not an AnnotationReader.
            result.add(((AnnotationReader) this).deserializeAnnotation(it, typeTable));
        }

        return result;
    }

    @Override
    public List loadParameterAnnotations(ProtoSource proto, ProtoMessage callableProto, AnnotatedCallableKind kind, int parameterIndex, ProtoBuf$ValueParameter proto2) {
        List list;

        callableProto.getClass();

        kind.getClass();

        // A null value-parameter proto short-circuits to an empty list; proto and parameterIndex
        // are only passed through, not inspected here.
        if (proto2 != null) {
            list = loadValueParameterAnnotations(proto, callableProto, kind, parameterIndex, proto2);
        } else {
            list = null;
        }

        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public List loadValueParameterAnnotations(ProtoSource proto, ProtoMessage callableProto, AnnotatedCallableKind kind, int parameterIndex, ProtoBuf$ValueParameter proto2) {
        callableProto.getClass();
        kind.getClass();
        // Unlike loadParameterAnnotations, a null proto2 here throws NullPointerException.
        proto2.getClass();

        List list = (List) proto2.getExtension(((AnnotationExtensions) this.value).valueParameterAnnotation);

        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        Iterable<ProtoBuf$Annotation> annotations = list;
        ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(annotations, 10));

        for (ProtoBuf$Annotation it : annotations) {
            // proto.typeTable is read inside the loop, so a null proto fails only when the
            // extension list is non-empty.
            TypeTableData typeTable = proto.typeTable;
            result.add(((AnnotationReader) this).deserializeAnnotation(it, typeTable));
        }

        return result;
    }

    @Override
    public List loadCallableAnnotations(ProtoSource proto, ProtoMessage callableProto, AnnotatedCallableKind kind) {
        List list;
        AnnotationExtensions extensions = (AnnotationExtensions) this.value;

        callableProto.getClass();

        kind.getClass();

        // Picks the extension key by message type: constructors and functions each have one key,
        // while a property chooses between property, getter and setter keys by kind.
        if (callableProto instanceof ProtoBuf$Constructor) {
            list = (List) ((ProtoBuf$Constructor) callableProto).getExtension(extensions.constructorAnnotation);
        } else if (callableProto instanceof ProtoBuf$Function) {
            list = (List) ((ProtoBuf$Function) callableProto).getExtension(extensions.functionAnnotation);
        } else if (callableProto instanceof ProtoBuf$Property) {
            switch (kind) {
                case PROPERTY:
                    list = (List) ((ProtoBuf$Property) callableProto).getExtension(extensions.propertyAnnotation);
                    break;
                case PROPERTY_GETTER:
                    list = (List) ((ProtoBuf$Property) callableProto).getExtension(extensions.propertyGetterAnnotation);
                    break;
                case PROPERTY_SETTER:
                    list = (List) ((ProtoBuf$Property) callableProto).getExtension(extensions.propertySetterAnnotation);
                    break;
                default:
                    // Any other kind with a property proto logs a warning and returns null rather
                    // than an empty list, so callers must handle null.
                    Logger2.logWarning("Unsupported callable kind with property proto");
                    return null;
            }
        } else {
            // Messages that are not constructors, functions or properties go to CompatHelper with
            // the "Unknown message: " prefix; null is returned only if that call comes back.
            CompatHelper.throwIllegalStateWithMessage(callableProto, "Unknown message: ");
            return null;
        }

        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        Iterable<ProtoBuf$Annotation> annotations = list;

        ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(annotations, 10));

        for (ProtoBuf$Annotation it : annotations) {
            TypeTableData typeTable = proto.typeTable;
            result.add(((AnnotationReader) this).deserializeAnnotation(it, typeTable));
        }

        return result;
    }

    @Override
    public ArrayList loadTypeAnnotations(ProtoBuf$Type type, TypeTableData typeTable) {
        type.getClass();
        typeTable.getClass();

        List list = (List) type.getExtension(((AnnotationExtensions) this.value).typeAnnotation);

        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        Iterable<ProtoBuf$Annotation> annotations = list;

        ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(annotations, 10));

        for (ProtoBuf$Annotation it : annotations) {
            result.add(((AnnotationReader) this).deserializeAnnotation(it, typeTable));
        }

        return result;
    }

    @Override
    public ArrayList loadClassAnnotations(ClassProtoSource proto) {
        proto.getClass();

        List list = (List) proto.classProto.getExtension(((AnnotationExtensions) this.value).classAnnotation);

        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        Iterable<ProtoBuf$Annotation> annotations = list;

        ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(annotations, 10));

        for (ProtoBuf$Annotation it : annotations) {
            TypeTableData typeTable = proto.typeTable;
            result.add(((AnnotationReader) this).deserializeAnnotation(it, typeTable));
        }

        return result;
    }

    @Override
    public Transformer2 getAnnotations() {
        Transformer2 transformer2 = (Transformer2) this.value;

        // On null, reportNullInAnnotated(1) throws IllegalStateException saying method
        // AnnotatedImpl.getAnnotations must not return null, so throw null is never reached.
        if (transformer2 != null) {
            return transformer2;
        }

        AbstractAnnotationLoader.reportNullInAnnotated(1);

        throw null;
    }

    @Override
    public TypeModel getType() {
        TypeModel typeModel = (TypeModel) this.value;

        if (typeModel != null) {
            return typeModel;
        }

        // On null, reportNullInReceiverValue(1) throws IllegalStateException naming
        // AbstractReceiverValue.getType.
        AbstractAnnotationLoader.reportNullInReceiverValue(1);

        throw null;
    }

    @Override
    public List loadExtensionReceiverAnnotations(ProtoSource proto, ProtoMessage callableProto, AnnotatedCallableKind kind) {
        Object obj;
        AnnotationExtensions extensions = (AnnotationExtensions) this.value;

        callableProto.getClass();

        kind.getClass();

        // Both accepted branches only null-check extensions and set obj to null, so functions and
        // properties with kind PROPERTY, PROPERTY_GETTER or PROPERTY_SETTER always yield an empty
        // list and never call deserializeAnnotation.
        if (callableProto instanceof ProtoBuf$Function) {
            extensions.getClass();
            obj = null;
        } else if (callableProto instanceof ProtoBuf$Property) {
            switch (kind) {
                case PROPERTY:
                case PROPERTY_GETTER:
                case PROPERTY_SETTER:
                    extensions.getClass();
                    obj = null;
                    break;
                default:
                    // Other kinds with a property proto go to CompatHelper with the kind itself in
                    // the message, whereas loadCallableAnnotations only warns for them.
                    CompatHelper.throwIllegalStateWithMessage(kind, "Unsupported callable kind with property proto for receiver annotations: ");
                    return null;
            }
        } else {
            CompatHelper.throwIllegalStateWithMessage(callableProto, "Unknown message: ");
            return null;
        }

        List list = (List) obj;

        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        Iterable<ProtoBuf$Annotation> annotations = list;

        ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(annotations, 10));

        for (ProtoBuf$Annotation it : annotations) {
            TypeTableData typeTable = proto.typeTable;
            result.add(((AnnotationReader) this).deserializeAnnotation(it, typeTable));
        }

        return result;
    }

    @Override
    public List loadEnumEntryAnnotations(ProtoSource enumClass, ProtoBuf$EnumEntry proto) {
        enumClass.getClass();

        List list = (List) proto.getExtension(((AnnotationExtensions) this.value).enumEntryAnnotation);

        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        Iterable<ProtoBuf$Annotation> annotations = list;

        ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(annotations, 10));

        for (ProtoBuf$Annotation it : annotations) {
            TypeTableData typeTable = enumClass.typeTable;
            result.add(((AnnotationReader) this).deserializeAnnotation(it, typeTable));
        }

        return result;
    }

    @Override
    public List loadPropertyReceiverAnnotations(ProtoSource proto, ProtoBuf$Property property) {
        property.getClass();

        ((AnnotationExtensions) this.value).getClass();

        // The list is always empty, so the result is a new empty ArrayList; the only failures
        // possible are a null property, a null value or a value that is not an
        // AnnotationExtensions.
        List list = (List) EmptyList.INSTANCE;

        Iterable<ProtoBuf$Annotation> annotations = list;

        ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(annotations, 10));

        for (ProtoBuf$Annotation it : annotations) {
            TypeTableData typeTable = proto.typeTable;
            result.add(((AnnotationReader) this).deserializeAnnotation(it, typeTable));
        }

        return result;
    }

    @Override
    public List loadPropertyFieldAnnotations(ProtoSource proto, ProtoBuf$Property property) {
        property.getClass();

        ((AnnotationExtensions) this.value).getClass();

        // Behaves like loadPropertyReceiverAnnotations: a new empty ArrayList after the same
        // checks.
        List list = (List) EmptyList.INSTANCE;

        Iterable<ProtoBuf$Annotation> annotations = list;

        ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(annotations, 10));

        for (ProtoBuf$Annotation it : annotations) {
            TypeTableData typeTable = proto.typeTable;
            result.add(((AnnotationReader) this).deserializeAnnotation(it, typeTable));
        }

        return result;
    }

    // Returns the cached results for the index, or measures its items and caches them.
    public List measureItem(ItemMeasureScope scope, int index, long constraints) {
        IntObjectCache cache = (IntObjectCache) this.value;
        // The cache is keyed by index alone, so a later call with different constraints gets the
        // first result for that index; value must be an IntObjectCache, which the default branch
        // of the int constructor creates.
        List cached = (List) cache.get(index);

        if (cached != null) {
            return cached;
        }

        // Measures each item in order with the same constraints; an index with three measurables
        // caches three results in matching order.
        List measurables = scope.measurablesAt(index);
        int size = measurables.size();
        ArrayList measured = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            measured.add(((MeasurableItem) measurables.get(i)).measure(constraints));
        }

        // Storing before returning makes the next call for this index return this same list
        // instance.
        cache.put(index, measured);

        return measured;
    }

    public AbstractAnnotationLoader(TypeModel annotations) {
        // A null TypeModel makes reportNullInReceiverValue(0) throw IllegalArgumentException:
        // Argument for @NotNull parameter 'receiverType' of
        // kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue.<init>
        // must not be null.
        if (annotations == null) {
            AbstractAnnotationLoader.reportNullInReceiverValue(0);

            throw null;
        }

        this.value = annotations;
    }

    public AbstractAnnotationLoader(Transformer2 annotations) {
        // A null Transformer2 throws IllegalArgumentException naming parameter 'annotations' of
        // AnnotatedImpl.<init>.
        if (annotations == null) {
            AbstractAnnotationLoader.reportNullInAnnotated(0);

            throw null;
        }

        this.value = annotations;
    }

    public AbstractAnnotationLoader(int kind, AbstractAnnotationLoader delegate) {
        // Accepts only the six listed numeric kinds and android.R.anim.fade_in. Anything else is
        // logged through Logger2.logError with a message built from kind and "Unsupported api ";
        // if that call returns, throw null raises NullPointerException.
        if (kind != 589824 && kind != 524288 && kind != 458752 && kind != 393216 && kind != 327680 && kind != 262144 && kind != android.R.anim.fade_in) {
            Logger2.logError(CommonUtils.concatIntString(kind, "Unsupported api "));

            throw null;
        }

        if (kind == android.R.anim.fade_in) {
            // validate runs before value is assigned, so it sees this with value still null.
            PaddingUtils.validate(this);
        }

        // delegate may be null; disposeChain then stops at this loader.
        this.value = delegate;
    }

    public AbstractAnnotationLoader(int mode) {
        // Modes 6 and 7 store a fresh Object and a state created from Boolean.FALSE; every other
        // mode stores a new IntObjectCache for measureItem.
        switch (mode) {
            case 6:
                this.value = new Object();
                return;
            case 7:
                this.value = StateFactory.create(Boolean.FALSE);
                return;
            default: {
                // Reads the shared empty cache before a new one is created.
                IntObjectCache empty = IntObjectCaches.EMPTY;
                this.value = new IntObjectCache();
                return;
            }
        }
    }

    /**
     * Leaves value null: log and the loaders then throw NullPointerException, getAnnotations and
     * getType throw IllegalStateException, and disposeChain simply returns.
     */
    public AbstractAnnotationLoader() {}

    /**
     * Always throws. Codes 1 and 2 report a null return from getType or getOriginal as
     * IllegalStateException, using two format arguments. Any other code reports the receiverType
     * constructor argument as IllegalArgumentException, using three.
     */
    public static void reportNullInReceiverValue(int i) {
        String format;
        Object[] objArr;
        switch (i) {
            case 1:
            case 2:
                format = "@NotNull method %s.%s must not return null";
                break;
            default:
                format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }

        switch (i) {
            case 1:
            case 2:
                objArr = new Object[2];
                break;
            default:
                objArr = new Object[3];
                break;
        }

        switch (i) {
            case 1:
            case 2:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
            default:
                objArr[0] = "receiverType";
                break;
        }

        switch (i) {
            case 1:
                objArr[1] = "getType";
                break;
            case 2:
                objArr[1] = "getOriginal";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
        }

        switch (i) {
            case 1:
            case 2:
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        String message = String.format(format, objArr);
        switch (i) {
            case 1:
            case 2:
                throw new IllegalStateException(message);
            default:
                throw new IllegalArgumentException(message);
        }
    }

    /**
     * Follows the same scheme as reportNullInReceiverValue with a single return code: 1 reports
     * AnnotatedImpl.getAnnotations returning null, and any other code reports the annotations
     * constructor argument.
     */
    public static void reportNullInAnnotated(int i) {
        String format;
        Object[] objArr;
        switch (i) {
            case 1:
                format = "@NotNull method %s.%s must not return null";
                break;
            default:
                format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }

        switch (i) {
            case 1:
                objArr = new Object[2];
                break;
            default:
                objArr = new Object[3];
                break;
        }

        switch (i) {
            case 1:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
            default:
                objArr[0] = "annotations";
                break;
        }

        switch (i) {
            case 1:
                objArr[1] = "getAnnotations";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
        }

        switch (i) {
            case 1:
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        String message = String.format(format, objArr);
        switch (i) {
            case 1:
                throw new IllegalStateException(message);
            default:
                throw new IllegalArgumentException(message);
        }
    }

    public abstract Object produceValue();

    public abstract void bindSender(SendChannel channel);

    public abstract RecordEntry createRecord(int stackId, int flags, int size, long objectId);

    public abstract Object peekValue();

    public abstract Function1 createCollector(SendChannel entries);

    public abstract void consume(Object record);

    public abstract void applyTarget(FilterTarget target);

    public abstract void complete();

    public abstract void emitIndexedMessage(int level, String tag, String message);
}
