/*
 * Binds a stored ForValue relocation handler to a fixed index, so each bind call yields a Bound
 * for the given method and relocation. Equality and hashing cover both the index and the handler,
 * so two bindings match only when both fields match.
 */
package net.bytebuddy.asm;

import unnamed.*;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.asm.Advice;

public final class RelocationHandlerBinding implements Advice.Dispatcher.RelocationHandler {
    public final Advice.Dispatcher.RelocationHandler.ForValue handler;
    public final int index;

    public RelocationHandlerBinding(Advice.Dispatcher.RelocationHandler.ForValue forValue, int i) {
        this.handler = forValue;
        this.index = i;
    }

    @Override
    public final Advice.Dispatcher.RelocationHandler.Bound bind(MethodDescription p0, Advice.Dispatcher.RelocationHandler.Relocation p1) {
        int i = this.index;
        Advice.Dispatcher.RelocationHandler.ForValue forValue = this.handler;

        // The Bound is an inner instance of this handler; it receives the method, the relocation,
        // the stored index and a false flag.
        return forValue.new Bound(p0, p1, i, false);
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }

        if (p0 != null) {
            Class<?> otherCls = p0.getClass();
            // Requires the exact class rather than instanceof.
            if (RelocationHandlerBinding.class == otherCls) {
                RelocationHandlerBinding other = (RelocationHandlerBinding) p0;

                if (this.index == other.index && this.handler.equals(other.handler)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain: (classHash * 31 + index) * 31, then adds the handler hash.
        // For example, index 2 gives (C * 31 + 2) * 31 + h.
        int baseHash = (RelocationHandlerBinding.class.hashCode() * 31 + this.index) * 31;
        return this.handler.hashCode() + baseHash;
    }
}
