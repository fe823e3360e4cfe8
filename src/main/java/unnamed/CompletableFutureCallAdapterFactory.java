/*
 * Chooses a call adapter for methods that return CompletableFuture, and returns null for any other
 * raw return type. It unwraps the type argument of the future. A plain body type gives a mode-0
 * adapter for that type, and HttpResponse<Foo> gives a mode-1 adapter for Foo. A raw future or a
 * raw HttpResponse is logged and rejected with null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallAdapterFactory extends CallAdapterFactory {
    @Override
    public final CallAdapterSpec createAdapter(Type type, Annotation[] annotations) {
        if (SemanticsUtils.getRawType(type) != CompletableFuture.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            Type parameterUpperBound = SemanticsUtils.getTypeArgument(0, (ParameterizedType) type);
            if (SemanticsUtils.getRawType(parameterUpperBound) != HttpResponse.class) {
                // Example: CompletableFuture<User> gives mode 0 with User as the body type.
                return new ResponseCallAdapter(0, parameterUpperBound);
            }
            if (parameterUpperBound instanceof ParameterizedType) {
                Type responseType = SemanticsUtils.getTypeArgument(0, (ParameterizedType) parameterUpperBound);
                // Example: CompletableFuture<HttpResponse<User>> gives mode 1 with User, the type
                // inside the response wrapper.
                return new ResponseCallAdapter(1, responseType);
            }
            Logger2.log("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
            return null;
        }
        Logger2.log("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        return null;
    }
}
