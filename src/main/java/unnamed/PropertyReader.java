/*
 * Extends AnnotationLoader with two lookups, each taking a property's proto message, the container
 * that holds it and its KotlinType; what each returns is up to the implementations.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationLoader;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public interface PropertyReader extends AnnotationLoader {

    public Object readProperty(ProtoContainer context, ProtoBuf.Property proto, KotlinType type);

    public Object readPropertyValue(ProtoContainer context, ProtoBuf.Property proto, KotlinType type);
}
