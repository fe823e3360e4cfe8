/*
 * Stateless static helpers. They cover string and StringBuilder concatenation in fixed argument
 * orders, small integer formulas, an ASN.1 octet read, a provider algorithm registration and a few
 * Compose composer steps. None of them calls another.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import net.bytebuddy.description.type.TypeDescription;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;
import org.spongycastle.util.Arrays;
import org.melvorix.uikit.core.CellCornersType;

public abstract class ProviderUtils {
    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static byte[] getOctetsAt(ASN1Sequence sequence, int index) {
        // Reads the element at index as an ASN.1 octet string and returns a copy of its bytes, so
        // changing the array leaves the sequence's bytes alone.
        return Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(index)).getOctets());
    }

    public static int multiplyAdd(int a, int b, int c, int d) {
        // For example, (2, 3, 4, 5) gives 2*3+4+5 = 15; overflow wraps as int.
        return a * b + c + d;
    }

    public static int divideAdd(int a, int b, int c, int d) {
        // Multiplies before the integer division, which truncates toward zero. For example, (5, 3,
        // 2, 1) gives 15/2+1 = 8. A c of 0 throws ArithmeticException.
        return a * b / c + d;
    }

    public static int hashScale(CellCornersType cellCornersType, int value, int scale) {
        // For example, a corner-type hash of 10, value 2 and scale 31 give (10+2)*31 = 372.
        return (cellCornersType.hashCode() + value) * scale;
    }

    /**
     * Opens the start group on composer, reads the screen spacing from context, then opens the
     * second group. Each startReplaceGroup needs a matching endReplaceGroup later, so both are
     * left open for the caller.
     */
    public static ScreenSpacing copyWithMarks(Composer composer, int start, Composer context, int group) {
        composer.startReplaceGroup(start);
        // The one-argument current(composer) reads of the tree are the screen spacing's.
        ScreenSpacing result = Dimensions.current(context);
        composer.startReplaceGroup(group);
        return result;
    }

    public static MutableInteractionSource readToBuffer(Composer composer) {
        // Creates a new MutableInteractionSource and stores it as the composer's remembered value
        // before returning it.
        MutableInteractionSource buffer = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(buffer);
        return buffer;
    }

    public static Object getFromEnd(int indexFromEnd, ArrayList list) {
        // indexFromEnd counts from 1: 1 gives the last element, and 0 throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - indexFromEnd);
    }

    public static Object failureResult(Throwable throwable) {
        // Wraps the throwable in a Kotlin Result failure value.
        return ResultKt.createFailure(throwable);
    }

    public static String substringAfter(int delimiter, int offset, String string) {
        // Returns the rest of the string, starting offset characters after the first occurrence of
        // the delimiter character. For example, "a=b" with '=' and offset 1 gives "b". If the
        // delimiter is absent, indexOf gives -1, so offset 1 returns the whole string.
        return string.substring(string.indexOf(delimiter) + offset);
    }

    public static String concat2(int length, String first, String second) {
        // length only sets the builder's initial capacity and never limits the output; concat4,
        // newBuilder4 and concat3WithCapacity use it the same way.
        return new StringBuilder(length).append(first).append(second).toString();
    }

    public static String concat4(int length, String first, String second, String third, String fourth) {
        return new StringBuilder(length).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendExceptionLabel(RecyclerView exception, StringBuilder builder) {
        // Appends the RecyclerView itself, its adapter, layout manager and context to builder,
        // then returns the builder's whole text, including anything already in it.
        builder.append(" ").append(exception).append(", adapter:").append(exception.getAdapter()).append(", layout:").append(exception.getLayoutManager()).append(", context:").append(exception.getContext());
        return builder.toString();
    }

    public static String appendKotlinClassName(Class cls, StringBuilder builder, char delimiter) {
        // Appends the Kotlin class name as TypeNames.nameOf renders it, followed by delimiter.
        builder.append(TypeNames.nameOf(Reflection.getOrCreateKotlinClass(cls)));
        builder.append(delimiter);
        return builder.toString();
    }

    public static String prefixWith(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat3WithCapacity(String first, int length, String second, String third) {
        return new StringBuilder(length).append(first).append(second).append(third).toString();
    }

    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendPair(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concatWithFlag(String first, String second, boolean flag) {
        // flag goes between the two strings. For example, ("a", "b", true) gives "atrueb".
        return new StringBuilder(first).append(flag).append(second).toString();
    }

    public static String concatDescription(String prefix, TypeDescription description) {
        return new StringBuilder(prefix).append(description).toString();
    }

    public static String appendSize(ASN1Sequence collection, StringBuilder builder) {
        // Appends the sequence's element count.
        builder.append(collection.size());
        return builder.toString();
    }

    public static StringBuilder newBuilder4(int length, String first, String second, String third, String fourth) {
        return new StringBuilder(length).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newBuilderWithInt(String first, String second, String third, int number, String fourth) {
        // The int goes between third and fourth.
        return new StringBuilder(first).append(second).append(third).append(number).append(fourth);
    }

    /**
     * Appends oid to builder and registers that text as an algorithm key mapped to className in
     * provider. It then returns a new builder holding only algorithm; the passed builder keeps the
     * appended oid.
     */
    public static StringBuilder registerAlgorithm(String className, String algorithm, StringBuilder builder, ASN1ObjectIdentifier oid, ConfigurableProvider provider) {
        builder.append(oid);
        provider.addAlgorithm(builder.toString(), className);
        return new StringBuilder().append(algorithm);
    }

    /**
     * Sets a NodePropertySetter built from constants with version on composer, then sets the
     * modifier on composerImpl.
     */
    public static void configureStreams(int version, Composer composer, Function2 constants, Composer composerImpl, Modifier entry) {
        // The layout node's composite key hash, then its modifier, as Compose's Layout sets them.
        LayoutNodeHelpers.set(composer, version, new NodePropertySetter(constants));
        LayoutNodeHelpers.set(composerImpl, entry, NodeUpdaters.setModifier);
    }

    public static void appendConcat3(String first, String second, String third, StringBuilder builder) {
        // Joins the three strings in a separate builder, then appends the joined text to builder.
        StringBuilder temp = new StringBuilder(first).append(second).append(third);
        builder.append(temp.toString());
    }

    /**
     * The int goes between second and text.
     */
    public static void appendWithInt(StringBuilder builder, String first, String second, int value, String text) {
        builder.append(first);
        builder.append(second);
        builder.append(value);
        builder.append(text);
    }

}
