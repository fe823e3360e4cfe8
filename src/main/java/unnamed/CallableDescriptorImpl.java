/*
 * Provides a final subclass of Kotlin reflection's JavaPropertyDescriptor that can be constructed
 * directly.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/**
 * Adds nothing to JavaPropertyDescriptor. Every constructor argument is passed to the superclass unchanged and in the
 * same order.
 */
public final class CallableDescriptorImpl extends JavaPropertyDescriptor {
    /**
     * Parameter names do not match their types: returnType is an Annotations, declaredIn a
     * DescriptorVisibility, uniqueSignature a SourceElement, and open and isConst are plain
     * booleans. Callers should follow the declared types and positions, not the names.
     */
    public CallableDescriptorImpl(DeclarationDescriptor reflectedProperty, Annotations returnType, Modality modality, DescriptorVisibility declaredIn, boolean open, Name name, SourceElement uniqueSignature, PropertyDescriptor container, CallableMemberDescriptor.Kind memberKind, boolean isConst, Pair pair) {
        super(reflectedProperty, returnType, modality, declaredIn, open, name, uniqueSignature, container, memberKind, isConst, pair);
    }
}
