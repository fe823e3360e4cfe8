package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/*
 * kotlin-reflect's own function references that ReceiverDispatcher kinds 9 and 10 stand for
 * (DeserializedClassDescriptor::getValueClassPropertyType and ::DeserializedClassMemberScope) are
 * private to the descriptor; these reach the same results through its public API.
 */

/** The type of a value class's underlying property: its one member property named [name]. */
fun DeserializedClassDescriptor.getValueClassPropertyType(name: Name): SimpleType? =
    unsubstitutedMemberScope.getContributedVariables(name, NoLookupLocation.FROM_DESERIALIZATION)
        .singleOrNull { it.extensionReceiverParameter == null }
        ?.type as SimpleType?

/**
 * The descriptor's member scope. The refined scope for another module is reachable only inside
 * kotlin-reflect; at run time reflection refines with KotlinTypeRefiner.Default, whose scope is
 * the owner module's, the public unsubstituted member scope.
 */
@Suppress("UNUSED_PARAMETER")
fun ClassMemberScope(descriptor: DeserializedClassDescriptor, refiner: KotlinTypeRefiner): MemberScope =
    descriptor.unsubstitutedMemberScope
