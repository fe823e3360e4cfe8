/*
 * A one-argument function whose behavior is fixed by the index given at construction, so each call
 * to invoke runs only that index's case. Cases 0, 2, 4, 6 and 8 take an object apart, handing its
 * fields in order to i41.g. Cases 1, 3, 5 and 7 read a List by position and build an object from
 * it, so 0/1, 2/3, 4/5 and 6/7 form matching pairs. Cases 13 and 14 always throw, case 23 picks a
 * dispatcher out of a context element, and any other index throws.
 */
package unnamed;

import java.math.BigInteger;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The library lambdas R8 gathered with the app's one-argument lambdas as ConverterFunction, moved
 * out of it as they stood (see its line in excluded-sources.txt): cases 0 to 8 okhttp-tls 4.12.0's
 * CertificateAdapters lambdas, 13 and 14 androidsvg's over its package-private SVG.SvgObject, 23
 * kotlinx-coroutines' CoroutineDispatcher.Key lambda. The libraries construct them.
 */
public final class ConverterFunctionLibrary implements Function1 {
    /**
     * Set once in the constructor and switched on at every call, so an index with no case fails
     * only when invoke runs, not when the object is built.
     */
    public final int index;

    public ConverterFunctionLibrary(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                l80 attrTV = (l80) obj;
                // getClass() works here as a null check: a null argument throws
                // NullPointerException before any field is read.
                attrTV.getClass();
                return i41.g(new Object[]{attrTV.a, attrTV.b});
            case 1:
                List it = (List) obj;
                it.getClass();
                Object typeItem = it.get(0);
                typeItem.getClass();
                Object valueItem = it.get(1);
                // The type item must be a non-null String, but the value item is not checked and
                // may be null.
                return new l80((String) typeItem, valueItem);
            case 2:
                xn8 info = (xn8) obj;
                info.getClass();
                return i41.g(new Object[]{info.a, info.b});
            case 3:
                List tuple = (List) obj;
                tuple.getClass();
                Object algorithmItem = tuple.get(0);
                algorithmItem.getClass();
                hh algorithm = (hh) algorithmItem;
                Object keyItem = tuple.get(1);
                keyItem.getClass();
                return new xn8(algorithm, (sh0) keyItem);
            case 4:
                yu8 c = (yu8) obj;
                c.getClass();
                // Ten items. Positions 3 and 5 are Pairs with mv0.e first, and case 5 unwraps them
                // with getSecond.
                return i41.g(new Object[]{c.a, c.b, c.c, new Pair(mv0.e, c.d), c.e, new Pair(mv0.e, c.f), c.g, c.h, c.i, c.j});
            case 5:
                List tuple2 = (List) obj;
                tuple2.getClass();
                Object versionItem = tuple2.get(0);
                versionItem.getClass();
                long longValue = ((Long) versionItem).longValue();
                Object serialItem = tuple2.get(1);
                serialItem.getClass();
                BigInteger bigInteger = (BigInteger) serialItem;
                Object signatureItem = tuple2.get(2);
                signatureItem.getClass();
                hh hh2 = (hh) signatureItem;
                Object issuerItem = tuple2.get(3);
                issuerItem.getClass();
                // This undoes case 4's wrapping: of the Pair at position 3, only the second item
                // is kept, cast to List. Position 5 is handled the same way.
                Object second = ((Pair) issuerItem).getSecond();
                second.getClass();
                List list = (List) second;
                Object validityItem = tuple2.get(4);
                validityItem.getClass();
                rr9 validity = (rr9) validityItem;
                Object subjectNameItem = tuple2.get(5);
                subjectNameItem.getClass();
                Object second2 = ((Pair) subjectNameItem).getSecond();
                second2.getClass();
                List list2 = (List) second2;
                Object subjectItem = tuple2.get(6);
                subjectItem.getClass();
                xn8 subject = (xn8) subjectItem;
                // Positions 7 and 8 are read without a null check, so either uid may be null;
                // every other position must be non-null.
                sh0 issuerUid = (sh0) tuple2.get(7);
                sh0 subjectUid = (sh0) tuple2.get(8);
                Object extensionsItem = tuple2.get(9);
                extensionsItem.getClass();
                return new yu8(longValue, bigInteger, hh2, list, validity, list2, subject, issuerUid, subjectUid, (List) extensionsItem);
            case 6:
                kv0 c2 = (kv0) obj;
                c2.getClass();
                return i41.g(new Object[]{c2.a, c2.b, c2.c});
            case 7:
                List tuple3 = (List) obj;
                tuple3.getClass();
                Object certificateItem = tuple3.get(0);
                certificateItem.getClass();
                yu8 tbsCertificate = (yu8) certificateItem;
                Object algorithmItem2 = tuple3.get(1);
                algorithmItem2.getClass();
                hh hh3 = (hh) algorithmItem2;
                Object signatureValueItem = tuple3.get(2);
                signatureValueItem.getClass();
                return new kv0(tbsCertificate, hh3, (sh0) signatureValueItem);
            case 8:
                gp6 bounds = (gp6) obj;
                bounds.getClass();
                return i41.g(new Object[]{bounds.a, bounds.b, bounds.c});
            case 13:
                LabeledElement it2 = (LabeledElement) obj;
                it2.getClass();
                // Both cases reject a null argument first, then throw ClassCastException for any
                // non-null one.
                throw new ClassCastException();
            case 14:
                LabeledElement it3 = (LabeledElement) obj;
                it3.getClass();
                throw new ClassCastException();
            case 23:
                // The dispatcher key's lambda: the element itself when it is a dispatcher, else null.
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            default:
                // Reached by indexes such as 9 to 12 or 15 to 22, which have no case here.
                throw new IllegalArgumentException("ConverterFunctionLibrary index " + this.index);
        }
    }
}
