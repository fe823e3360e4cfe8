/*
 * Method-exit advice dispatcher whose only change to the inherited ForMethodExit behaviour is the
 * throwable type it reports.
 */
package net.bytebuddy.asm;

import unnamed.*;

import java.util.ArrayList;
import java.util.HashMap;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.utility.AsmClassReader;
import net.bytebuddy.description.type.TypeDescription;

/**
 * Reports TypeDescription.THROWABLE as its throwable type. Everything else is handed unchanged to the
 * superclass.
 */
public final class ThrowingAdviceVisitor extends Advice.Dispatcher.Inlining.Resolved.ForMethodExit {
    @Override
    public final TypeDescription getThrowable() {
        // Returning the root type means the reported type covers every exception, checked or
        // unchecked.
        return TypeDescription.THROWABLE;
    }

    /**
     * All seven arguments go to the superclass in the same order; this subclass keeps no state of
     * its own.
     */
    public ThrowingAdviceVisitor(MethodDescription.InDefinedShape key3, Advice.PostProcessor processor, HashMap map, HashMap otherMap, ArrayList list, AsmClassReader reader, TypeDefinition typeDefinition) {
        super(key3, processor, map, otherMap, list, reader, typeDefinition);
    }
}
