package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface CallableMember extends CallableNode, ModalityMember {
    /**
     * Returns a copy under the new owner with the given modality, visibility and kind.
     */
    CallableMember copy(OwnerDeclaration newOwner, Modality modality, MemberVisibility visibility, CallableMemberDescriptor.Kind kind);

    CallableMemberDescriptor.Kind getKind();

    CallableMember getOriginal();

    @Override
    Collection getOverriddenDescriptors();

    /**
     * Replaces the whole overridden collection rather than adding to it.
     */
    void setOverriddenDescriptors(Collection overriddenDescriptors);
}
