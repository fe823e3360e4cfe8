/*
 * Abstract writer for structured output made of objects, arrays, keys, values, entries and tagged
 * items. Methods that open or close a structure return a StructuredWriter, while scalar writes,
 * flush and close return nothing. Subclasses decide the concrete output format.
 */
package unnamed;

public abstract class StructuredWriter {
    public abstract StructuredWriter beginObject();

    public abstract void writeChar(char value);

    public abstract StructuredWriter beginArray();

    public abstract void writeName(String name);

    public abstract void flush();

    public abstract StructuredWriter beginElement();

    public abstract void writeString(String value);

    public abstract void writeRaw(String raw);

    public abstract StructuredWriter beginKey();

    public abstract StructuredWriter beginValue();

    public abstract StructuredWriter endObject();

    public abstract StructuredWriter endArray();

    public abstract StructuredWriter beginEntry();

    public abstract StructuredWriter beginTagged(char tag);

    public abstract void close();

    public abstract void writeType(String type);
}
