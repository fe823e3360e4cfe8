/*
 * Binds a relocation handler for values to a method. bind hands the method, the relocation and the
 * stored index to the handler's inner Bound class, and the last argument is always true. Two
 * binders are equal when both the handler and the index are equal.
 */
package net.bytebuddy.asm;

import unnamed.*;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.asm.Advice;

public final class ValueRelocationBinder implements Advice.Dispatcher.RelocationHandler {
    public final Advice.Dispatcher.RelocationHandler.ForValue handler;

    public final int index;

    public ValueRelocationBinder(
            Advice.Dispatcher.RelocationHandler.ForValue relocationHandler, int identifier) {
        this.handler = relocationHandler;
        this.index = identifier;
    }

    @Override
    public Advice.Dispatcher.RelocationHandler.Bound bind(MethodDescription methodDescription, Advice.Dispatcher.RelocationHandler.Relocation adviceContext) {
        int i = this.index;
        Advice.Dispatcher.RelocationHandler.ForValue forValue = this.handler;
        // The index is passed through unchanged, and the binder does not check its range.
        return forValue.new Bound(methodDescription, adviceContext, i, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (ValueRelocationBinder.class == obj.getClass()) {
            ValueRelocationBinder other = (ValueRelocationBinder) obj;
            return this.index == other.index && this.handler.equals(other.handler);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The class hash is multiplied by 31, the index is added, and that sum is multiplied by 31
        // before the handler's hash is added. For example, class hash h and index 2 give
        // handler.hashCode() + (31h + 2) * 31.
        return this.handler.hashCode()
                + (((ValueRelocationBinder.class.hashCode() * 31) + this.index) * 31);
    }

}
