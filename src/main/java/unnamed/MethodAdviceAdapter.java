package unnamed;

import java.util.ArrayList;

import net.bytebuddy.description.type.TypeDefinition;

public final class MethodAdviceAdapter extends net.bytebuddy.asm.a_2 {
    @Override
    public final TypeDefinition getAdviceType() {
        return LoaderContinuation.current().adviceType;
    }

    public MethodAdviceAdapter(Key3 key, AdviceProcessor processor, ArrayList arrayList, TypeDefinition typeDefinition, AdviceSupport support) {
        super(key, processor, arrayList, typeDefinition, support);
    }
}
