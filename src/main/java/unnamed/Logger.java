/*
 * Gathers static throw helpers together with small implementations of several single-method
 * interfaces. Each helper joins its arguments into a message by string concatenation and throws at
 * once, so none returns normally. Checked IOException, GeneralSecurityException and
 * InvalidCipherTextException go through sneakyThrow to escape without a throws clause. The
 * instance methods report disabled, serialize a messaging event extension to bytes, build a
 * chunked HMAC from an HMAC key, and clamp absolute corner sizes.
 */
package unnamed;

import com.google.android.datatransport.Transformer;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.IOException;
import java.security.GeneralSecurityException;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import org.spongycastle.crypto.InvalidCipherTextException;
import org.spongycastle.operator.OperatorStreamException;

public final class Logger implements PrimitiveConstructor.PrimitiveConstructionFunction, Checkable,
		ShapeAppearanceModel.CornerSizeUnaryOperator, Transformer {

	/** The payment ticket row of a TabItem. */
	public static void tabItemContent(androidx.compose.ui.Modifier modifier, TabItem item, androidx.compose.runtime.Composer composer, int changed) {
		// Forwards all arguments unchanged to the ticket cell composable.
		TicketCells.ticketCell(modifier, item, composer, changed);
	}

	public static void throwIllegalState() {
		throw new IllegalStateException();
	}

	public static void throwIllegalArgumentWithChar(int i, String str, Object obj) {
		// The int is cast to a char and appended last: (65, "bad ", "x") gives "bad xA".
		String str2 = str + obj + ((char) i);
		throw new IllegalArgumentException(str2.toString());
	}

	public static void throwIllegalArgument(Object arg1, Object arg2) {
		// Arguments are stringified in order; a null argument appears as the text null.
		throw new IllegalArgumentException("" + arg1 + arg2);
	}

	public static void throwIllegalArgumentMulti(Object obj, Object obj2, Object obj3) {
		throw new IllegalArgumentException("" + obj + obj2 + obj3);
	}

	public static void throwIllegalArgumentWithPrefix(Object obj, String str) {
		throw new IllegalArgumentException(str + obj);
	}

	public static void throwIllegalStateWithInt(Object obj, String str, int i, Object obj2) {
		// The message order differs from the parameter order: prefix, then the int, then both
		// objects, so ("a", "n=", 2, "b") gives "n=2ab".
		throw new IllegalStateException(str + i + obj + obj2);
	}

	public static void throwIllegalArgumentPair(Object obj, String str, Object obj2) {
		throw new IllegalArgumentException(str + obj + obj2);
	}

	public static void throwIllegalArgumentQuad(Object obj, String str, Object comp1, Object comp2, Object arg2) {
		// The prefix comes first, then the remaining arguments in parameter order.
		throw new IllegalArgumentException(str + obj + comp1 + comp2 + arg2);
	}

	public static void throwIllegalStateQuad(Object obj, String str, Object comp1, Object comp2, Object comp3, Object arg) {
		throw new IllegalStateException(str + obj + comp1 + comp2 + comp3 + arg);
	}

	/**
	 * Declares its checked exception, unlike the IOException helpers below.
	 */
	public static void throwContentSignerException(Object obj, Throwable throwable) throws OperatorStreamException {
		String str = "exception in content signer: " + obj;
		throw new OperatorStreamException(str, throwable);
	}

	public static void throwIOException(String str) {
		throw sneakyThrow(new IOException(str));
	}

	public static void throwIllegalArgumentDouble(String str, double d) {
		throw new IllegalArgumentException(str + d);
	}

	public static void throwIllegalStateCause(String str, Throwable throwable) {
		throw new IllegalStateException(str, throwable);
	}

	public static void throwRuntime(Throwable throwable) {
		throw new RuntimeException(throwable);
	}

	public static void throwIOExceptionWithPrefix(Object obj, String str) {
		throw sneakyThrow(new IOException(str + obj));
	}

	public static void throwIllegalStateMixed(Object obj, String str, int i, Object obj2) {
		throw new IllegalStateException(str + i + obj + obj2);
	}

	public static void throwAssertionError(Object obj, String str, Object obj2) {
		throw new AssertionError(str + obj + obj2);
	}

	public static void throwInvalidCipherText(String str) {
		throw sneakyThrow(new InvalidCipherTextException(str));
	}

	public static void throwIllegalStateFromCause(Throwable th) {
		throw new IllegalStateException(th);
	}

	public static void throwGeneralSecurity(Object obj, String str) {
		throw sneakyThrow(new GeneralSecurityException(str + obj));
	}

	public static void throwIndexOutOfBounds(String str) {
		throw new IndexOutOfBoundsException(str);
	}

	public static void throwIllegalStateWithPrefix(Object obj, String str) {
		throw new IllegalStateException(str + obj);
	}

	public static void throwKotlinReflectionError(Object arg1, String arg2) {
		// Prefix first, then the object; both KotlinReflectionInternalError helpers build the same
		// message.
		throw new KotlinReflectionInternalError(arg2 + arg1);
	}

	public static void throwKotlinReflectionErrorWithPrefix(Object arg1, String arg2) {
		throw new KotlinReflectionInternalError(arg2 + arg1);
	}

	@Override
	public boolean isEnabled() {
		// The Checkable answer is fixed at false.
		return false;
	}

	@Override
	public Object apply(Object p0) {
		return ((MessagingClientEventExtension) p0).toByteArray();
	}

	@Override
	public Object constructPrimitive(Key p0) throws GeneralSecurityException {
		// A key of any type other than HmacKey fails with ClassCastException before construction.
		return new ChunkedHmacImpl((HmacKey) p0);
	}

	@Override
	public CornerSize apply(CornerSize cornerSize) {
		// Only absolute sizes are wrapped in a clamped size; relative and other sizes pass through
		// unchanged.
		return cornerSize instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize) : cornerSize;
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
