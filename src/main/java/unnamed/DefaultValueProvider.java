/*
 * A single Function0 whose variant number selects the default value that invoke() produces. The
 * values include Unit, null, thread-check messages, route and enum serializers, constants, a
 * main-thread Handler, a dispatcher, caches, and reflective lookups of SQLite session methods.
 * Variant 21 builds on the getThreadSession method held in SQLiteMethods.threadSessionMethod and
 * searches that method's return type for beginTransaction.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.datastore.core.DataStoreInMemoryCache;

import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.dordenex.dashboard.api.navigation3.DashboardRoute;
import com.dordenex.marketing.api.navigation3.CreateAffiliateLinksRoute;
import com.dordenex.marketing.api.navigation3.CreatePromoCodeRoute;
import com.dordenex.marketing.api.navigation3.CreateSiteRoute;
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute;
import com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum;
import com.dordenex.settings.api.domain.model.DashBoardReportPeriod;
import com.dordenex.reports.api.navigation3.FullReportRoute;
import com.dordenex.settings.api.navigation3.DashboardPeriodBottomSheetRoute;
import com.dordenex.settings.navigation3.DashboardSettingsRoute;

import java.lang.reflect.Method;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.internal.EnumsKt;

public final class DefaultValueProvider implements Function0 {
    /**
     * Selects the branch in invoke(); any value outside 0 to 28 goes to the default branch.
     */
    public final int variant;

    public DefaultValueProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Method method = null;
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4: {
                ProvidableCompositionLocal local = SharedValueHolder.VALUE;
                return null;
            }
            case 5: {
                // The throw that follows the helper makes sure this branch ends abruptly even if
                // the helper returns.
                ErrorHelpers.illegalState("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            }
            // Variants 6 to 8 name the thread that is current at call time; for example, a call on
            // a thread named main ends with "was called on main.".
            case 6:
                return "Must be called on a background thread, was called on " + Thread.currentThread().getName() + '.';
            case 7:
                return "Must be called on a blocking thread, was called on " + Thread.currentThread().getName() + '.';
            case 8:
                return "Must not be called on a main thread, was called on " + Thread.currentThread().getName() + '.';
            case 9:
                // Variants 9 to 11, 13, 14 and 22 each return the serializer of a route singleton.
                return CreateAffiliateLinksRoute.INSTANCE.serializer();
            case 10:
                return CreatePromoCodeRoute.INSTANCE.serializer();
            case 11:
                return CreateSiteRoute.INSTANCE.serializer();
            case 12:
                // Builds an enum serializer from the fully qualified name and all constants in
                // declaration order; variant 19 does the same for the filter type enum.
                return EnumsKt.createSimpleEnumSerializer("com.dordenex.settings.api.domain.model.DashBoardReportPeriod", DashBoardReportPeriod.values());
            case 13:
                return DashboardRoute.INSTANCE.serializer();
            case 14:
                return DashboardSettingsRoute.INSTANCE.serializer();
            case 15:
                return 1.0F;
            case 16: {
                float size = DimensionDefaults.DEFAULT;
                return Boolean.TRUE;
            }
            case 17:
                // A new Handler bound to the main looper is created on every call.
                return new Handler(Looper.getMainLooper());
            case 18:
                // Both components are NaN, and NaN never equals itself, so readers must test with
                // isNaN rather than ==.
                return new FloatPair(Float.NaN, Float.NaN);
            case 19:
                return EnumsKt.createSimpleEnumSerializer("com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum", FilterBottomSheetTypeEnum.values());
            case 20:
                // Looks up the hidden SQLiteDatabase.getThreadSession() through reflection.
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {}
                return method;
            case 21:
                // Looks up beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the session class.
                try {
                    String[] names = SQLiteMethods.NAMES;
                    Method value = (Method) SQLiteMethods.threadSessionMethod.getValue();
                    // With no session method, or no return type, there is no class to search, and
                    // null is returned.
                    if (value != null) {
                        Class returnType = value.getReturnType();
                        if (returnType != null) {
                            Class[] parameterTypes = new Class[4];
                            // The chained assignment puts int.class in slot 0 and reuses it for
                            // slot 2, which gives the order (int, listener, int,
                            // CancellationSignal).
                            Class intType = parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable ignored) {}
                return method;
            case 22:
                return FullReportRoute.INSTANCE.serializer();
            case 23:
                // Variant 23 reports a missing local by throwing instead of supplying a value.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 24:
                // Returns the immediate main dispatcher, which runs work without dispatching again
                // when the caller is already on the main thread.
                return Dispatchers.getMain().getImmediate();
            case 25:
                // Returns the value held by a lazy holder, so repeated calls get the same object.
                return (SharedInstance) SharedInstances.LAZY.getValue();
            case 26:
                // Each call creates a fresh in-memory DataStore cache.
                return new DataStoreInMemoryCache();
            case 27: {
                ProvidableCompositionLocal key = EmptyValueLocals.LOCAL;
                return EmptyValue.INSTANCE;
            }
            case 28: {
                long color;
                // All three colors take the same default; the assignment inside the argument list
                // sets color before its two later uses.
                return new ColorSet(color = ColorValues.DEFAULT, color, color);
            }
            default: {
                // This branch serves every variant outside 0 to 28 and supplies null.
                ProvidableCompositionLocal local = HostLocals.LOCAL;
                return null;
            }
        }
    }
}
