/*
 * Function0 whose index selects one of many unrelated defaults or factories. These include route
 * serializers, coil3 service-loaded component lists, a map serializer, an enum serializer,
 * placeholder screen states, empty holders and Unit. Indexes 1, 13 and 24 return null. State,
 * collection and box cases construct a new object on each invoke, so callers never share those
 * results. Serializer and INSTANCE cases return whatever those calls or singletons provide.
 */
package unnamed;

import api.com.navigation.dordenex.support.SupportRoute;

import com.google.firebase.sessions.ProcessData;
import com.dordenex.settings.api.domain.model.AppUpdateType;
import com.dordenex.core.models.ReportPeriod;
import com.dordenex.reports.api.navigation3.SubPartnersRoute;
import com.dordenex.reports.api.navigation3.SummaryReportRoute;
import com.dordenex.settings.api.domain.model.DashBoardReportPeriod;
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute;
import com.dordenex.settings.navigation3.SecurityRoute;
import com.dordenex.starter.api.navigation3.StarterBackStack;
import com.dordenex.starter.api.navigation3.StarterRoute;
import com.dordenex.test_section.api.navigation3.SettingsTestSectionRoute;
import com.dordenex.test_section.api.navigation3.TestSectionDialogRoute;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.concurrent.LinkedBlockingDeque;

import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;

public final class RouteProvider implements Function0 {
    public final int index;

    public RouteProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 28, negative ones included, falls to the default and gets a
        // ThemeColors.
        switch (this.index) {
            case 0:
                return SecurityRoute.INSTANCE.serializer();
            case 1: {
                return null;
            }
            // coil3's ServiceLoaderComponentRegistry fetchers: the service-loaded fetcher targets
            // as a mutable list. A failure while constructing them is rethrown as
            // ServiceConfigurationError, the same error type ServiceLoader uses.
            case 2: {
                Iterator iterator;
                try {
                    iterator = ServiceLoader.load(FetcherServiceLoaderTarget.class, FetcherServiceLoaderTarget.class.getClassLoader()).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return IteratorsJVM.toMutableList(CollectionsKt.asIterable(ArraysKt.asSequence(iterator)));
            }
            // Same as case 2 for coil3's decoder targets (its decoders).
            case 3: {
                Iterator iterator;
                try {
                    iterator = ServiceLoader.load(DecoderServiceLoaderTarget.class, DecoderServiceLoaderTarget.class.getClassLoader()).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return IteratorsJVM.toMutableList(CollectionsKt.asIterable(ArraysKt.asSequence(iterator)));
            }
            case 4:
                // A map serializer with String keys and Firebase ProcessData values.
                return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), ProcessData.Companion.serializer());
            case 5:
                // Serializer for AppUpdateType, built from its fully qualified name and its values
                // array.
                return EnumsKt.createSimpleEnumSerializer("com.dordenex.settings.api.domain.model.AppUpdateType", AppUpdateType.values());
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Placeholder dashboard state: a -1 id with empty text, the YESTERDAY period and
                // the flag set to true.
                return new SettingsDashboardState(new SettingsListingsModel2(new Currency(-1L, ""), DashBoardReportPeriod.YESTERDAY), true);
            case 8:
                // Placeholder reports settings: every nested entry uses -1 ids, empty strings and
                // false flags, with the outer flag set to true.
                return new ReportsSettingsState(new ReportsSettingsData(new ExtendedEntry(-1L, "", -1L, -1L, "", "", false), new ExtendedEntry(-1L, "", -1L, -1L, "", "", false), new Currency(-1L, ""), new LanguageListingModel(-1L, ""), new LanguageListingModel(-1L, ""), new NameEntry(-1L, ""), new SiteListingModel(-1L, false, "")), true);
            case 9:
                return Unit.INSTANCE;
            case 10:
                // Placeholder screen state with -1 ids and empty strings, every period YESTERDAY
                // except the last, CURRENT_MONTH, and the flag true.
                return new ReportsSettingsScreenState(new SettingsListingsModel(new Currency(-1L, ""), new SiteListingModel(-1L, false, ""), ReportPeriod.YESTERDAY, ReportPeriod.YESTERDAY, ReportPeriod.YESTERDAY, new MediaTypeListingModel(-1L, ""), new SiteListingModel(-1L, false, ""), ReportPeriod.YESTERDAY, new ExtendedEntry(-1L, "", -1L, -1L, "", "", false), new CountryWithIdListingModel(-1L, ""), ReportPeriod.YESTERDAY, ReportPeriod.CURRENT_MONTH), true);
            case 11:
                return SettingsTestSectionRoute.INSTANCE.serializer();
            case 12:
                return new androidx.compose.material3.Shapes();
            case 13: {
                return null;
            }
            case 14: {
                // A new deque on every call, with no capacity argument, so it uses the class's
                // unbounded default.
                return new LinkedBlockingDeque<>();
            }
            case 15:
                // Site state with an empty list and id -1.
                return new SiteState(EmptyList.INSTANCE, -1L);
            case 16:
                return StarterBackStack.INSTANCE.serializer();
            case 17:
                return StarterRoute.INSTANCE.serializer();
            case 18:
                return EmptyParamsHolder.INSTANCE;
            case 19:
                return SubPartnersRoute.INSTANCE.serializer();
            case 20:
                return SummaryReportRoute.INSTANCE.serializer();
            case 21:
                return SupportRoute.INSTANCE.serializer();
            case 22:
                return DpBoxes.of(0.0f);
            case 23:
                return TestSectionDialogRoute.INSTANCE.serializer();
            case 24: {
                return null;
            }
            case 25:
                return NoOpParamsHolder.INSTANCE;
            case 26:
                // Cases 26 and 27 each return their own separate box starting at 0.
                return new LongValueBox(0L);
            case 27:
                return new LongValueBox(0L);
            case 28:
                return EmptyStateHolder.INSTANCE;
            // Every one of the 21 fields starts at Color.Unspecified.
            default: {
                long unset = ComposeColor.Unspecified;
                return new ThemeColors(unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset);
            }
        }
    }
}
