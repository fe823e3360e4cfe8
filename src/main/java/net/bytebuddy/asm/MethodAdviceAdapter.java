/*
 * Enter-advice dispatcher that hands every constructor argument unchanged to its Byte Buddy
 * superclass and overrides one thing, the advice type, which it reports as void.
 */
package net.bytebuddy.asm;

import unnamed.*;

import java.util.ArrayList;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

public final class MethodAdviceAdapter extends Advice.Dispatcher.Delegating.Resolved.ForMethodEnter {
    /**
     * The type is built from void.class on each call, whatever advice method this dispatcher was
     * given.
     */
    @Override
    public final TypeDefinition getAdviceType() {
        return TypeDescription.ForLoadedType.of(void.class);
    }

    public MethodAdviceAdapter(MethodDescription.InDefinedShape key, Advice.PostProcessor processor, ArrayList arrayList, TypeDefinition typeDefinition, Advice.Delegator support) {
        super(key, processor, arrayList, typeDefinition, support);
    }
}
