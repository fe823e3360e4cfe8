package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Reads property values from Kotlin metadata for a given container, property proto and type.
 */
public interface PropertyReader extends ConstantReader {

    public Object readProperty(MetadataContainer context, ProtoBuf.Property proto, TypeModel type);

    public Object readPropertyValue(MetadataContainer context, ProtoBuf.Property proto, TypeModel type);
}
