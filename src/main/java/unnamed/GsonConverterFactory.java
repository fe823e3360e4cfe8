/*
 * Builds request and response converters from one shared Gson instance. Each call looks up Gson's
 * TypeAdapter for the given type and hands Gson and the adapter to the converter. For responses,
 * the annotations and context arguments are not used.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends ConverterFactory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestConverter(Type type) {
        TypeToken token = TypeToken.get(type);
        Gson gson = this.gson;
        // Gson caches adapters by type token, so repeated calls for the same type reuse one
        // adapter.
        TypeAdapter adapter = gson.getAdapter(token);
        return new JsonRequestConverter(gson, adapter);
    }

    @Override
    public final Converter responseConverter(Type type, Annotation[] annotations, ConverterContext context) {
        TypeToken token = TypeToken.get(type);
        Gson gson = this.gson;
        TypeAdapter adapter = gson.getAdapter(token);
        return new TaskCompleteListener(4, gson, adapter);
    }
}
