/*
 * Wraps a delegate code appender so that advice bytecode is emitted around the delegate's code
 * when Byte Buddy generates a method body. apply routes the method visitor through an
 * AdviceVisitor and picks one of three emitters from the exit advice. An inactive exit gets a
 * return-only emitter, an exit that catches nothing gets an exit-only emitter, and any other exit
 * gets an exception-catching emitter, which constructors cannot use. It then calls begin, the
 * delegate's append, size reporting and end, in that order. Equality and hashing cover all three
 * fields.
 */
package unnamed;

import java.util.Collections;

import net.bytebuddy.asm.Advice$Dispatcher$Inactive;
import net.bytebuddy.asm.Advice$ExceptionHandler$Default;
import net.bytebuddy.description.type.TypeDescription;

public final class AdviceTransformer implements ContentApplier {
    public final AdviceConfig adviceConfig;
    public final TypeHolder typeReference;
    public final ContentApplier delegate;

    public AdviceTransformer(AdviceConfig config, TypeHolder typeReference, ContentApplier delegate) {
        this.adviceConfig = config;
        this.typeReference = typeReference;
        this.delegate = delegate;
    }

    @Override
    public final AppenderSize apply(CodeVisitor methodVisitor, ContextBase implementationContext, InstrumentedMethod instrumentedMethod) {

        AdviceVisitor adviceVisitor = new AdviceVisitor(methodVisitor, this.delegate);
        CodeVisitor dispatcher = adviceVisitor;
        Advice$ExceptionHandler$Default handler = this.adviceConfig.exceptionHandler;
        AdviceContextProvider provider = this.adviceConfig.methodExit;
        // Assumes the type reference is already a ResolvedTypeHolder; any other holder fails here
        // with ClassCastException.
        TypeDescription advice = ((ResolvedTypeHolder) this.typeReference).type;

        if (this.adviceConfig.methodEnter.isPrependLineNumber()) {
            // Only what the emitter writes goes through the line-number wrapper; sizes are still
            // read from the unwrapped adviceVisitor.
            dispatcher = new LineNumberVisitor(adviceVisitor);
        }
        AdviceEmitter emitter;
        if (!provider.isAlive()) {
            emitter = new ReturnStackManipulation(dispatcher, implementationContext, this.adviceConfig.settings, handler.resolve(instrumentedMethod, advice), advice, instrumentedMethod, this.adviceConfig.methodEnter, Advice$Dispatcher$Inactive.INSTANCE, Collections.emptyList());
        } else if (provider.getThrowable().represents(NoExceptionMarker.class)) {
            // The exit advice sees the erased return type, or an empty list when the method
            // returns void.
            emitter = new ExitOnlyEmitter(dispatcher, implementationContext, this.adviceConfig.settings, handler.resolve(instrumentedMethod, advice), advice, instrumentedMethod, this.adviceConfig.methodEnter, provider, instrumentedMethod.getReturnType().represents(Void.TYPE) ? Collections.emptyList() : Collections.singletonList(instrumentedMethod.getReturnType().asErasure()));
        } else if (instrumentedMethod.isConstructor()) {
            // Exception-catching exit advice is refused for constructors: the method and a message
            // prefix go to the helper, and no size is produced.
            ExceptionThrowers.throwIllegalStateWithPrefix(instrumentedMethod, "Cannot catch exception during constructor call for ");
            return null;
        } else {
            emitter = new ExceptionCatchingEmitter(dispatcher, implementationContext, this.adviceConfig.settings, handler.resolve(instrumentedMethod, advice), advice, instrumentedMethod, this.adviceConfig.methodEnter, provider, provider.getThrowable());
        }

        // begin must come before the delegate writes its code, and end must follow applySizes, so
        // the advice brackets the original body.
        emitter.begin();
        AppenderSize sizes = adviceVisitor.appender.apply(emitter, implementationContext, instrumentedMethod);
        emitter.applySizes(sizes.stackSize, sizes.localsSize);
        emitter.end();

        // The result is the maxima recorded by adviceVisitor over everything written, not the
        // delegate's own sizes.
        return new AppenderSize(adviceVisitor.maxStack, adviceVisitor.maxLocals);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other != null && this.getClass() == other.getClass()) {
                AdviceTransformer that = (AdviceTransformer)other;
                result = this.adviceConfig.equals(that.adviceConfig) && this.typeReference.equals(that.typeReference) && this.delegate.equals(that.delegate);
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The class hash is folded in to match equals, which requires the exact same class.
        int result = this.getClass().hashCode();
        result = 31 * result + this.adviceConfig.hashCode();
        result = 31 * result + this.typeReference.hashCode();
        result = 31 * result + this.delegate.hashCode();
        return result;
    }
}
