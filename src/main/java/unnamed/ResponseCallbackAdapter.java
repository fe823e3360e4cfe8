/*
 * Bridges an ApiCall callback to a suspended coroutine by resuming the held continuation with a
 * Result. The mode fixed at construction controls how a response becomes that Result. Mode 0
 * requires a non-null body, mode 1 accepts a null body, and any other mode resumes with the whole
 * response. A call failure resumes with the throwable as a failure in every mode.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.KotlinNullPointerException;
import kotlin.Result;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CancellableContinuationImpl;

import retrofit2.HttpException;

public final class ResponseCallbackAdapter implements ResponseCallback {
    public final int mode;
    public final CancellableContinuationImpl continuation;

    public ResponseCallbackAdapter(CancellableContinuationImpl cancellableContinuationImpl, int i) {
        this.mode = i;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onResponse(ApiCall call, ApiResponse response) {
        switch (this.mode) {
            case 0:
                // A non-success response becomes an HttpException that wraps the response, so the
                // caller can still inspect it.
                if (response.raw.successful) {
                    Object body = response.body;
                    if (body == null) {
                        // For a null body, the request's InvocationInfo tag supplies the service
                        // class and method for the message. If the tag is absent, the cast returns
                        // null and the getClass check throws NullPointerException.
                        AuthResult request = call.request();
                        request.getClass();
                        KClassRef kotlinClass = Reflection.getOrCreateKotlinClass(InvocationInfo.class);
                        kotlinClass.getClass();
                        Object cast = ClassCastCompat.javaClassOf(kotlinClass).cast(request.tags.lookup(kotlinClass));
                        cast.getClass();
                        InvocationInfo invocation = (InvocationInfo) cast;
                        Class cls = invocation.service;
                        Method method = invocation.method;
                        KotlinNullPointerException nullPointerException = new KotlinNullPointerException("Response from " + cls.getName() + '.' + method.getName() + " was null but response body type was declared as non-null");
                        ResultCompanion companion = Result.Companion;
                        // The error is delivered as a failed Result, so the suspended caller
                        // receives it rather than this callback throwing.
                        this.continuation.resumeWith(Result.constructor_impl(new Result.Failure(nullPointerException)));
                        return;
                    }
                    this.continuation.resumeWith(Result.constructor_impl(body));
                    return;
                }
                ResultCompanion companion2 = Result.Companion;
                HttpException httpException = new HttpException(response);
                this.continuation.resumeWith(Result.constructor_impl(new Result.Failure(httpException)));
                return;
            case 1:
                if (response.raw.successful) {
                    ResultCompanion companion3 = Result.Companion;
                    // Unlike mode 0, a null body is passed through as a successful result.
                    this.continuation.resumeWith(Result.constructor_impl(response.body));
                    return;
                }
                ResultCompanion companion4 = Result.Companion;
                HttpException httpException2 = new HttpException(response);
                this.continuation.resumeWith(Result.constructor_impl(new Result.Failure(httpException2)));
                return;
            default:
                // The success flag is not checked, so HTTP error responses also arrive as a
                // successful Result holding the response.
                this.continuation.resumeWith(Result.constructor_impl(response));
                return;
        }
    }

    @Override
    public final void onFailure(ApiCall call, Throwable th) {
        // All three branches behave the same: the throwable is delivered as a failed Result.
        switch (this.mode) {
            case 0:
                ResultCompanion companion = Result.Companion;
                this.continuation.resumeWith(Result.constructor_impl(new Result.Failure(th)));
                return;
            case 1:
                ResultCompanion companion2 = Result.Companion;
                this.continuation.resumeWith(Result.constructor_impl(new Result.Failure(th)));
                return;
            default:
                ResultCompanion companion3 = Result.Companion;
                this.continuation.resumeWith(Result.constructor_impl(new Result.Failure(th)));
                return;
        }
    }
}
