package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/**
 * Adds nothing to tv3. Every constructor argument is passed to the superclass unchanged and in the
 * same order.
 */
public final class CallableDescriptorImpl extends tv3 {
    public CallableDescriptorImpl(wq1 reflectedProperty, wv returnType, Modality modality, zx1 declaredIn, boolean open, yn5 name, gf8 uniqueSignature, eu6 container, CallableMemberDescriptor.Kind memberKind, boolean isConst, Pair pair) {
        super(reflectedProperty, returnType, modality, declaredIn, open, name, uniqueSignature, container, memberKind, isConst, pair);
    }
}
