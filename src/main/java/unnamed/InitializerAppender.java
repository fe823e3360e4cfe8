/*
 * Content applier that can chain further appliers, report whether it is defined, and wrap method
 * pool records.
 */
package unnamed;

import net.bytebuddy.dynamic.scaffold.TypeWriter;

public interface InitializerAppender extends ContentApplier {
    InitializerAppender expandWith(ContentApplier appender);

    boolean isDefined();

    TypeWriter.MethodPool.Record wrap(TypeWriter.MethodPool.Record record);
}
