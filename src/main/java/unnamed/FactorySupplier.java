/*
 * A Function0 whose result is chosen by kind. Most kinds return a navigation serializer for a
 * bottom navigation back stack or a route, and several return Unit. The rest return a fixed value
 * or a new object, so callers must pass a kind that matches the type they expect.
 */
package unnamed;

import com.dordenex.app.ApplicationLoader;
import com.dordenex.auth.api.navigation3.AuthBackStack;
import com.dordenex.auth.pin_code.api.navigation.BiometryRoute;
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack;
import com.dordenex.profile.api.di.navigation3.ChangePasswordRoute;
import com.dordenex.profile.api.di.navigation3.CommissionStructureRoute;
import com.dordenex.settings.api.navigation3.AppUpdateBackStack;
import com.dordenex.settings.navigation3.AuthenticatorRoute;

import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.text.CharDirectionality;

public final class FactorySupplier implements Function0 {
    public final int kind;

    public FactorySupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Any kind not listed, including values above 28 and negative ones, falls to the default
        // and returns Unit.
        switch (this.kind) {
            // The library cases (0, 1, 2, 17, 23 and 24) stand in FactorySupplierLibrary.java.
            case 0: case 1: case 2: case 17: case 23: case 24:
                throw new IllegalArgumentException("FactorySupplier kind " + this.kind);
            case 3: {
                Object local = DefaultLocals.local;
                // Kind 3 returns the shared EmptyValue instance.
                return EmptyValue.INSTANCE;
            }
            case 4: {
                Object local = DefaultLocals.local;
                // Kind 4 returns the shared PresetValues default.
                return PresetValues.DEFAULT;
            }
            case 5:
                // Kinds 5 to 10 map in order to the Dashboard, Marketing, MobCash, Reports,
                // Settings and Support back stacks.
                return AppBottomNavigationBackStack.Dashboard.INSTANCE.serializer();
            case 6:
                return AppBottomNavigationBackStack.Marketing.INSTANCE.serializer();
            case 7:
                return AppBottomNavigationBackStack.MobCash.INSTANCE.serializer();
            case 8:
                return AppBottomNavigationBackStack.Reports.INSTANCE.serializer();
            case 9:
                return AppBottomNavigationBackStack.Settings.INSTANCE.serializer();
            case 10:
                return AppBottomNavigationBackStack.Support.INSTANCE.serializer();
            case 11:
                return AppUpdateBackStack.INSTANCE.serializer();
            case 12:
                return Unit.INSTANCE;
            case 13: {
                int initState = ApplicationLoader.initState;
                // A new TranslationMapLoader is created on every call, so repeated calls for kind
                // 13 never share an instance.
                return new TranslationMapLoader();
            }
            case 14: {
                int initState = ApplicationLoader.initState;
                return Unit.INSTANCE;
            }
            case 15:
                return AuthBackStack.INSTANCE.serializer();
            case 16:
                return AuthenticatorRoute.INSTANCE.serializer();
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20: {
                Object local = NullableLocals.local;
                // Kind 20 is the only case that returns null.
                return null;
            }
            case 21:
                return BiometryRoute.INSTANCE.serializer();
            case 22:
                return ChangePasswordRoute.INSTANCE.serializer();
            case 25: {
                Object local = FlagLocals.local;
                // Kind 25 always yields Boolean.TRUE.
                return Boolean.TRUE;
            }
            case 26:
                return CommissionStructureRoute.INSTANCE.serializer();
            case 27:
                // Kind 27 builds a fresh state with an empty list and the flags true and false.
                return new CommissionStructureState(EmptyList.INSTANCE, true, false);
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
