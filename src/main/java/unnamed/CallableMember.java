/*
 * Interface for Kotlin callable descriptors that are also members. It adds a way to copy the
 * member into a new owner with a given modality, visibility and kind, a way to reach the original,
 * the member's kind, and read and write access to the collection of overridden descriptors.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface CallableMember extends CallableDescriptor, MemberDescriptor {
    CallableMember copy(DeclarationDescriptor newOwner, Modality modality, DescriptorVisibility visibility, CallableMemberDescriptor.Kind kind);

    CallableMemberDescriptor.Kind getKind();

    CallableMember getOriginal();

    @Override
    Collection getOverriddenDescriptors();

    void setOverriddenDescriptors(Collection overriddenDescriptors);
}
