/*
 * Image fetcher that wraps an in-memory value by kind and reports it as coming from memory: 0
 * treats the payload as a Bitmap, 1 as a ByteBuffer copied into a readable source, and any other
 * kind as a Drawable, rasterizing vector drawables first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil.decode.DataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageResultFactory implements ImageFetcher {
    public final int kind;
    public final Object payload;
    public final ImageOptions context;

    public ImageResultFactory(Object obj, ImageOptions options, int i) {
        this.kind = i;
        this.payload = obj;
        this.context = options;
    }

    @Override // unnamed.ImageFetcher
    public final Object create(Continuation2 continuation) {
        int i = this.kind;
        boolean converted = false;
        Object obj = this.payload;
        ImageOptions options = this.context;
        switch (i) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                Resources resources = options.context.getResources();
                // The bitmap is wrapped as is, so the result is not flagged as converted.
                return new DrawableFetchResult(new BitmapDrawable(resources, bitmap), false, DataSource.MEMORY);
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                Buffer2 buffer;
                // The finally rewinds the caller's buffer even if the copy fails, so it can be
                // read again; the Buffer cast binds the call to Buffer.position(int) rather than
                // ByteBuffer's covariant override.
                try {
                    buffer = new Buffer2();
                    buffer.write(byteBuffer);
                } finally {
                    ((Buffer) byteBuffer).position(0);
                }
                Context context = options.context;
                return new StreamFetchResult(new BufferedImageSource(buffer, new ContextHolder(context, 3), null), null, DataSource.MEMORY);
            default:
                Drawable drawable = (Drawable) obj;
                Bitmap.Config[] configs = BitmapDefaults.supportedConfigs;
                // Only vector drawables are rasterized, using the requested config, size, scale
                // and inexact-size setting; other drawables pass through with converted false.
                if (drawable instanceof VectorDrawable || drawable instanceof CompatVectorDrawable) {
                    converted = true;
                }
                if (converted) {
                    Bitmap convertedBitmap = AppScreens.drawableToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize);
                    Resources convertedResources = options.context.getResources();
                    drawable = new BitmapDrawable(convertedResources, convertedBitmap);
                }
                return new DrawableFetchResult(drawable, converted, DataSource.MEMORY);
        }
    }
}
