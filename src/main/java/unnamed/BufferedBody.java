/*
 * Abstract body whose subclasses supply a content length, a content type and a writeTo method;
 * isDuplex returns false unless overridden.
 */
package unnamed;

import okio.ByteString;

public abstract class BufferedBody {
	public static final int DEFAULT_FLAG;

	public abstract long contentLength();

	public boolean isDuplex() {
		return false;
	}

	public abstract h45 contentType();
	public abstract void writeTo(tl0 sink);

	static {
		DEFAULT_FLAG = 0;
		ByteString.EMPTY.getClass();
    }
}
