/*
 * Declares two asynchronous lookups returning ListenableFuture, one taking no argument and one
 * taking a Uri.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class AsyncFetcher {
    public abstract ListenableFuture fetchAll();

    public abstract ListenableFuture fetchUri(Uri uri);
}
