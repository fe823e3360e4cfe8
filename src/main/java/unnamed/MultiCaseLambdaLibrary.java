/*
 * Implements a four-argument renderer whose behaviour is chosen by a case index, with one captured
 * object. Case 1 resolves a Typeface through the captured holder's resolver. Every other index
 * binds cached column values into an SQLite query and returns a new cursor over it.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Cases 1 and 4 (the default) of MultiCaseLambda, moved out of it as they stood: library lambdas
 * R8 gathered with the app's (see this file's line in excluded-sources.txt). The libraries
 * construct them.
 */
public final class MultiCaseLambdaLibrary implements ComposableRenderer {
    /**
     * Fixed at construction. Only 1 is treated specially, and any other value takes the cursor
     * path.
     */
    public final int caseIndex;
    /**
     * Cast to TypefaceHolder in case 1 and to DecorViewHelper otherwise.
     */
    public final Object captured;

    public MultiCaseLambdaLibrary(Object captured, final int caseIndex){
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4) {
        int caseIndex = this.caseIndex;
        Object captured = this.captured;
        switch (caseIndex) {
            case 1:
                TypefaceHolder holder2 = (TypefaceHolder) captured;
                FontFamilyRequest family = (FontFamilyRequest) p1;
                WeightRequest weight = (WeightRequest) p2;
                StyleRequest style = (StyleRequest) p3;
                SynthesisRequest synthesis = (SynthesisRequest) p4;
                Constraints2 resolverSource = holder2.resolver;
                int weightValue = style.value;
                int styleValue = synthesis.value;
                // The ints read from p3 and p4 are passed as resolve's third and fourth arguments.
                TypefaceResult result = ((TypefaceResolver)resolverSource).resolve(family, weight, weightValue, styleValue);

                Typeface typeface;
                if (!(result instanceof TypefaceSuccess)) {
                    // A non-success result is wrapped together with the holder's previous
                    // lastResult and stored as the new lastResult, forming a chain. The wrapper's
                    // value is then used as the Typeface.
                    ThreadLocalValue cached = new ThreadLocalValue(result, holder2.lastResult);
                    holder2.lastResult = cached;
                    Object c = cached.value;
                    // Calling getClass() throws NullPointerException if the value is null, so a
                    // null never reaches the cast.
                    c.getClass();
                    typeface = (Typeface) c;
                } else {
                    Object a3 = ((TypefaceSuccess) result).value;
                    a3.getClass();
                    typeface = (Typeface) a3;
                }

                return typeface;
            default:
                DecorViewHelper helper = (DecorViewHelper)captured;

                SQLiteDatabase db = (SQLiteDatabase)p1;
                SQLiteCursorDriver driver = (SQLiteCursorDriver)p2;
                String editTable = (String)p3;

                SQLiteQuery query = (SQLiteQuery)p4;
                // Every bind below goes through the writer, which wraps the query being built.
                DataWriter writer = new CursorWriter(Objects.requireNonNull(query));

                CursorData cache = (CursorData)helper.data;
                // The types array sets how many columns are bound.
                int columnCount = cache.types.length;
                // Binding starts at index 1, so slot 0 of each cache array is never read.
                int columnIndex = 1;
                while (columnIndex < columnCount) {
                    int type = cache.types[columnIndex];
                    // Type codes: 1 long, 2 double, 3 string, 4 blob, 5 null. Any other code
                    // leaves that column unbound.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type == 5) {
                                        writer.bindNull(columnIndex);
                                    }
                                } else {
                                    byte[] b = cache.blobs[columnIndex];
                                    b.getClass();
                                    writer.bindBlob(columnIndex, b);
                                }
                            } else {
                                String s = cache.strings[columnIndex];
                                s.getClass();
                                writer.bindString(columnIndex, s);
                            }
                        } else {
                            // Unlike the other binds, bindDouble takes the value first and the
                            // index second.
                            writer.bindDouble(cache.doubles[columnIndex], columnIndex);
                        }
                    } else {
                        writer.bindLong(columnIndex, cache.longs[columnIndex]);
                    }
                    ++columnIndex;
                }

                // The cursor is built from the driver, edit table and query, after all binds are
                // done.
                return new SQLiteCursor(driver, editTable, query);
        }
    }
}
