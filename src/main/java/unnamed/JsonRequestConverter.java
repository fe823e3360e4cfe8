/*
 * Serializes a value into a JSON request body. The Gson type adapter writes through a Gson JSON
 * writer into an in-memory buffer as UTF-8. The buffered bytes are then wrapped in a body tagged
 * with the JSON media type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import kotlin.text.Regex;

import okio.ByteString;

public final class JsonRequestConverter implements Converter {

    public static final MediaType JSON_MEDIA_TYPE;
    
    public final TypeAdapter adapter;
    
    public final Gson gson;

    static {
        Regex regex = MediaType.PATTERN;
        // Built once when the class loads and shared by every body this converter creates.
        JSON_MEDIA_TYPE = MediaTypeKt.toMediaType("application/json; charset=UTF-8");
    }

    public JsonRequestConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer2 buffer = new Buffer2();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new OutputStreamAdapter(buffer), StandardCharsets.UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, value);
        // Closing the writer flushes characters still held by the OutputStreamWriter into the
        // buffer, and without it the read below could miss the tail of the JSON.
        jsonWriter.close();
        // Takes every byte currently in the buffer as the body content.
        ByteString byteString = buffer.readByteString(buffer.size);
        int flag = BufferedBody.DEFAULT_FLAG;
        byteString.getClass();
        return new ByteStringBody(JSON_MEDIA_TYPE, byteString);
    }
}
