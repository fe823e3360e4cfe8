package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

/**
 * Reports AdviceTypes.THROWABLE as its throwable type. Everything else is handed unchanged to the
 * superclass.
 */
public final class ThrowingAdviceVisitor extends net.bytebuddy.asm.d {
    @Override
    public final TypeDescription getThrowable() {
        return AdviceTypes.THROWABLE;
    }

    public ThrowingAdviceVisitor(Key3 key3, AdviceProcessor processor, HashMap map, HashMap otherMap, ArrayList list, AdviceReader reader, TypeDefinition typeDefinition) {
        super(key3, processor, map, otherMap, list, reader, typeDefinition);
    }
}
