/*
 * The constructor that runs sets mode, and every override switches on it to cast the shared
 * delegate to the matching sink before forwarding the call.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes either into a {@link BufferSource} (mode 0) or into a {@link FileOutputStream} (mode 1). */
public final class OutputStreamAdapter extends OutputStream {
    public final int mode;
  /**
   * Its runtime type always matches mode, since each constructor assigns both together.
   */
  public final Object delegate;

  public OutputStreamAdapter(FileOutputStream fileOutputStream) {
    super();
    mode = 1;
    delegate = fileOutputStream;
  }

  /**
   * Does nothing, so closing this stream leaves the delegate open; whoever created the sink must
   * close it.
   */
  @Override public void close() {
  }

  @Override public void flush() throws IOException {
    // Only the file stream is flushed; in BufferSource mode flushing returns at once.
    switch (mode)
    {
        case 0:
            return;
        case 1:
            ((FileOutputStream) delegate).flush();
            return;
        default:
            return;
    }
  }

  @Override public String toString() {
switch (mode)
{
    case 0:
        // Buffer mode shows the buffer's own text plus .outputStream(); file mode falls back to
        // Object.toString.
        return ((BufferSource)delegate).toString() + ".outputStream()";
    default:
        return super.toString();
}
  }

  @Override public void write(byte[] data, int offset, int byteCount) throws IOException {
      switch (mode) {
          case 0:
              data.getClass();
              ((BufferSource) this.delegate).write(data, offset, byteCount);
              return;
          default:
              data.getClass();
              ((FileOutputStream) this.delegate).write(data, offset, byteCount);
              return;
      }
  }

  public OutputStreamAdapter(BufferSource bufferSource) {
    super();
    mode = 0;
    delegate = bufferSource;
  }

  @Override public void write(byte[] data) throws IOException
  {
      switch (mode)
      {
          case 1:
              data.getClass();
              (((FileOutputStream) this.delegate)).write(data);
              return;
          default:
              // OutputStream.write(byte[]) calls write(data, 0, data.length), so in buffer mode
              // the bytes reach BufferSource.write through the three-argument override.
              super.write(data);
              return;
      }
  }

  @Override public void write(int oneByte) throws IOException {
      switch (mode) {
          case 0:
              (((BufferSource) this.delegate)).writeByte(oneByte);
              return;
          default:
              (((FileOutputStream) this.delegate)).write(oneByte);
              return;
      }
  }

    private void hookStop() {
    }

    private void hookReset() {
    }

    private void hookStart() {
    }
}
