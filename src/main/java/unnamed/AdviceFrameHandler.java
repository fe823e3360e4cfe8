/*
 * Writes stack map frames for advice code at three points (completion, return and exception) and
 * passes existing frames on for translation. Each method chooses between a compact frame written
 * directly to the visitor and a full frame built by frameHandler.emitInitialFrame from the local
 * types plus any stack values. The compact form is used only when frames are not expanded and
 * frameHandler's implicitFrameCount allows it. That counter lives in frameHandler, and the
 * completion path resets it to 0 after using it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import net.bytebuddy.asm.Advice$StackMapFrameHandler$Default$Initialization;
import net.bytebuddy.asm.Advice$StackMapFrameHandler$Default$TranslationMode;
import net.bytebuddy.description.type.TypeDescription;

public final class AdviceFrameHandler implements FrameInjector {
    /**
     * Provides expandFrames and the mutable implicitFrameCount, which decide the frame form every
     * method here writes.
     */
    public final AdviceFrameHandler2 frameHandler;
    public final TypeLoader returnType;
    public final List localTypes;
    public final List prefixTypes;
    public final List stackTypes;
    public final Advice$StackMapFrameHandler$Default$TranslationMode translationMode;
    public final Advice$StackMapFrameHandler$Default$Initialization initialization;

    @Override
    public final void injectCompletionFrame(CodeVisitor methodVisitor) {
        final AdviceFrameHandler2 frameHandler = this.frameHandler;
        final Advice$StackMapFrameHandler$Default$Initialization initialization = this.initialization;
        // Expanded frames always use the full form: local types followed by stack types, all
        // listed as locals, with an empty operand stack.
        if (frameHandler.expandFrames) {
            frameHandler.emitInitialFrame(methodVisitor,
                    initialization,
                    UiHelpers.concatTwoLists(this.localTypes, this.stackTypes), Collections.EMPTY_LIST);
        } else if (frameHandler.implicitFrameCount == 0 && stackTypes.size() < 4) {
            // Reached only with no implicit frames and at most three stack types. With zero stack
            // types, a type-3 frame with no entries is written.
            if (stackTypes.isEmpty()) {
                methodVisitor.visitFrame(
                        AdviceFrameHandler2.EMPTY,
                        3,
                        AdviceFrameHandler2.EMPTY,
                        0,
                        0);
            } else {
                // Each stack type becomes its initialized frame entry and is listed as a local of
                // a type-1 frame whose count equals stackTypes.size(); two types give a length of
                // 2.
                final int length = stackTypes.size();
                final Object[] localVariable = new Object[length];

                {
                    int index = 0;
                    for (Object typeDescription : stackTypes) {
                        localVariable[index] = Advice$StackMapFrameHandler$Default$Initialization.INITIALIZED.toFrame((TypeDescription) typeDescription);
                        index++;
                    }
                }
                methodVisitor.visitFrame(
                        localVariable,
                        1,
                        AdviceFrameHandler2.EMPTY,
                        length,
                        0);
            }
        } else if (frameHandler.implicitFrameCount < 3 && stackTypes.isEmpty()) {
            // Reached with one or two pending implicit frames and no stack types, since a count of
            // 0 took the previous branch. The count is passed as the local count of a type-2
            // frame.
            methodVisitor.visitFrame(
                    AdviceFrameHandler2.EMPTY,
                    2,
                    AdviceFrameHandler2.EMPTY,
                    frameHandler.implicitFrameCount,
                    0);
            // After the reset, a later completion frame with no stack types takes the first
            // compact branch instead of repeating this one.
            frameHandler.implicitFrameCount = 0;
        } else {
            // Every other case falls back to the full frame, for example three implicit frames, or
            // four stack types with none pending.
            frameHandler.emitInitialFrame(methodVisitor,
                    initialization,
                    UiHelpers.concatTwoLists(this.localTypes, this.stackTypes), Collections.EMPTY_LIST);
        }
    }

    @Override
    public final void injectReturnFrame(CodeVisitor methodVisitor) {
        AdviceFrameHandler2 frameHandler = this.frameHandler;
        TypeDescription type = this.returnType.typeDescription;
        // The compact form requires unexpanded frames and no pending implicit frames.
        if (!frameHandler.expandFrames && frameHandler.implicitFrameCount == 0) {
            boolean isVoid = type.represents(void.class);
            Object[] frameValues;

            // A void method leaves nothing on the stack, so a type-3 frame with no entries is
            // written. Otherwise a type-4 frame carries one stack entry for the initialized return
            // type.
            if (isVoid) {
                frameValues = AdviceFrameHandler2.EMPTY;
                methodVisitor.visitFrame(
                        frameValues,
                        3,
                        frameValues,
                        0,
                        0);
            } else {
                frameValues = new Object[]{Advice$StackMapFrameHandler$Default$Initialization.INITIALIZED.toFrame(type)};
                methodVisitor.visitFrame(
                        AdviceFrameHandler2.EMPTY,
                        4,
                        frameValues,
                        0,
                        1);
            }
        } else {
            List stackValues;
            // The full form repeats the local types and places the return type on the stack, or
            // nothing for void.
            if (type.represents(void.class)) {
                stackValues = Collections.EMPTY_LIST;
            } else {
                stackValues = Collections.singletonList(type);
            }

            frameHandler.emitInitialFrame(methodVisitor,
                    this.initialization,
                    this.localTypes, stackValues);
        }
    }

    @Override
    public final void injectExceptionFrame(CodeVisitor methodVisitor) {
        final AdviceFrameHandler2 frameHandler = this.frameHandler;
        // Both forms describe exactly one Throwable on the stack. The full form lists it after the
        // local types, while the compact form gives its internal name as the single entry of a
        // type-4 frame.
        if (frameHandler.expandFrames || frameHandler.implicitFrameCount != 0) {
            final List typeDescriptions = Collections.singletonList(TypeDescription.ForLoadedType.of(Throwable.class));
            frameHandler.emitInitialFrame(methodVisitor,
                    this.initialization, this.localTypes, typeDescriptions);
        } else {
            Object[] stackValues = {TypeNames.getInternalName(Throwable.class)};
            methodVisitor.visitFrame(
                    AdviceFrameHandler2.EMPTY,
                    4,
                    stackValues,
                    0,
                    1);
        }
    }

    @Override
    public final void translateFrame(CodeVisitor methodVisitor,
                                     int frameType,
                                     int localVariableLength,
                                     Object[] localVariable,
                                     int stackSize,
                                     Object[] stackMapFrame) {
        final AdviceFrameHandler2 frameHandler = this.frameHandler;
        final Advice$StackMapFrameHandler$Default$TranslationMode translationMode = this.translationMode;
        // Existing frames are handed to emitFrame unchanged, together with translationMode,
        // returnType, localTypes and a fixed true flag.
        frameHandler.emitFrame(methodVisitor,
                translationMode,
                true,
                this.returnType,
                this.localTypes,
                frameType,
                localVariableLength,
                localVariable,
                stackSize,
                stackMapFrame);
    }

    public AdviceFrameHandler(AdviceFrameHandler2 frameHandler,
                              TypeLoader returnType,
                              List localTypes,
                              List prefixTypes,
                              List stackTypes,
                              Advice$StackMapFrameHandler$Default$TranslationMode translationMode,
                              Advice$StackMapFrameHandler$Default$Initialization initialization) {
        this.frameHandler = frameHandler;
        this.returnType = returnType;
        this.localTypes = localTypes;
        this.prefixTypes = prefixTypes;
        this.stackTypes = stackTypes;
        this.translationMode = translationMode;
        this.initialization = initialization;
    }
}
