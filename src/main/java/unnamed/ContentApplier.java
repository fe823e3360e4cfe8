package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.ByteCodeAppender;
import net.bytebuddy.jar.asm.MethodVisitor;

public interface ContentApplier {
   /**
    * Single method that maps a source, a context and a description to a ByteCodeAppender.Size.
    */
   ByteCodeAppender.Size apply(MethodVisitor source, Implementation.Context context, MethodDescription description);
}
