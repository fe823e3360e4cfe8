/*
 * An advice code writer whose start, end and finish hooks all do nothing. Its only output comes
 * from apply, which ends the method at once with a default-valued return that fits the advised
 * method's return type.
 */
package unnamed;

import java.util.List;

import net.bytebuddy.description.type.TypeDescription;

public final class ReturnStackManipulation extends AdviceCodeWriter {
    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onFinish() {
    }

    // Pushes the default value of the return type and returns it.
    @Override
    public void apply(BytecodeVisitor methodVisitor) {
        // Boolean, byte, short, char and int share one branch, because the JVM keeps all of them
        // as int values on the operand stack.
        if(this.advisedMethod.getReturnType().represents(Boolean.TYPE) || this.advisedMethod.getReturnType().represents(Byte.TYPE) || this.advisedMethod.getReturnType().represents(Short.TYPE) || this.advisedMethod.getReturnType().represents(Character.TYPE) || this.advisedMethod.getReturnType().represents(Integer.TYPE)) {
            methodVisitor.visitInsn(3);
            methodVisitor.visitInsn(0xAC);
            return;
        }
        // Long, float and double each need their own constant-push instruction and matching return
        // instruction, so each has its own branch.
        if(this.advisedMethod.getReturnType().represents(Long.TYPE)) {
            methodVisitor.visitInsn(9);
            methodVisitor.visitInsn(0xAD);
            return;
        }
        if(this.advisedMethod.getReturnType().represents(Float.TYPE)) {
            methodVisitor.visitInsn(11);
            methodVisitor.visitInsn(0xAE);
            return;
        }
        if(this.advisedMethod.getReturnType().represents(Double.TYPE)) {
            methodVisitor.visitInsn(14);
            methodVisitor.visitInsn(0xAF);
            return;
        }
        // A void method has nothing to push, so it emits only the return instruction.
        if(this.advisedMethod.getReturnType().represents(Void.TYPE)) {
            methodVisitor.visitInsn(0xB1);
            return;
        }
        // Every type not matched above falls through to this final pair, meaning reference and
        // array types.
        methodVisitor.visitInsn(1);
        methodVisitor.visitInsn(0xB0);
    }

    public ReturnStackManipulation(BytecodeVisitor methodVisitor, AdviceScope context, ImplementationScope implementationContext, StackAdjuster stackAdjuster, TypeDescription exceptionType, AdvisedMethod advisedMethod, ValueAssigner assigner, AdviceContextProvider arguments, List list) {
        super(methodVisitor, context, implementationContext, stackAdjuster, exceptionType, advisedMethod, assigner, arguments, list);
    }
}
