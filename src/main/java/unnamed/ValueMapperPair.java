/*
 * Adapts two Kotlin functions to ValueMapper. mapWith passes the context and the value to the
 * two-argument function, and map passes only the value to the one-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueMapperPair implements ValueMapper {
    public final Function2 contextMapper;
    public final Function1 mapper;

    public ValueMapperPair(Function2 function2, Function1 function1) {
        this.contextMapper = function2;
        this.mapper = function1;
    }

    @Override
    public final Object mapWith(MappingContext context, Object value) {
        return this.contextMapper.invoke(context, value);
    }

    @Override
    public final Object map(Object value) {
        return this.mapper.invoke(value);
    }
}
