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

/**
 * The kind chooses what invoke produces. Kinds above 27 return Unit.
 */
public final class FactorySupplier implements Function0 {
    public final int kind;

    public FactorySupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The bound plus 65536 equals 2^31, so results run from 65536 up to
                // Integer.MAX_VALUE.
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 1:
                // Produces a new random identifier on every call.
                return UUID.randomUUID().toString();
            case 2:
                // The first argument is -Float.MAX_VALUE.
                return new Viewport(-3.4028235E38F, 0.0F, 0.0F);
            case 3: {
                // Reading the static field makes its declaring class initialize before the
                // constant is returned.
                Object local = DefaultLocals.local;
                return EmptyValue.INSTANCE;
            }
            case 4: {
                // Reading the static field makes its declaring class initialize before the
                // constant is returned.
                Object local = DefaultLocals.local;
                return PresetValues.DEFAULT;
            }
            case 5:
                return AppBottomNavigationBackStack.Dashboard.createSerializer();
            case 6:
                return AppBottomNavigationBackStack.Marketing.createSerializer();
            case 7:
                return AppBottomNavigationBackStack.MobCash.createSerializer();
            case 8:
                return AppBottomNavigationBackStack.Reports.createSerializer();
            case 9:
                return AppBottomNavigationBackStack.Settings.createSerializer();
            case 10:
                return AppBottomNavigationBackStack.Support.createSerializer();
            case 11:
                return AppUpdateBackStack.createSerializer();
            case 12:
                return Unit.INSTANCE;
            case 13: {
                // Reads the loader state before creating a fresh loader on each call.
                int initState = ApplicationLoader.initState;
                return new TranslationMapLoader();
            }
            case 14: {
                int initState = ApplicationLoader.initState;
                return Unit.INSTANCE;
            }
            case 15:
                return AuthBackStack.createSerializer();
            case 16:
                return AuthenticatorRoute.createSerializer();
            case 17:
                return new LongHolder(KeyedInstances.forKey(1308617531));
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20: {
                // Reading the static field makes its declaring class initialize, and the result is
                // always null.
                Object local = NullableLocals.local;
                return null;
            }
            case 21:
                return BiometryRoute.createSerializer();
            case 22:
                return ChangePasswordRoute.createSerializer();
            case 23:
                return CharDirectionality.a();
            case 24:
                // The surface tint reuses the primary color
                return new ColorScheme(ColorTokens.primary, ColorTokens.onPrimary, ColorTokens.primaryContainer,
                        ColorTokens.onPrimaryContainer, ColorTokens.inversePrimary, ColorTokens.secondary,
                        ColorTokens.onSecondary, ColorTokens.secondaryContainer, ColorTokens.onSecondaryContainer,
                        ColorTokens.tertiary, ColorTokens.onTertiary, ColorTokens.tertiaryContainer,
                        ColorTokens.onTertiaryContainer, ColorTokens.background, ColorTokens.onBackground,
                        ColorTokens.surface, ColorTokens.onSurface, ColorTokens.surfaceVariant,
                        ColorTokens.onSurfaceVariant, ColorTokens.primary, ColorTokens.inverseSurface,
                        ColorTokens.inverseOnSurface, ColorTokens.error, ColorTokens.onError,
                        ColorTokens.errorContainer, ColorTokens.onErrorContainer, ColorTokens.outline,
                        ColorTokens.outlineVariant, ColorTokens.scrim, ColorTokens.surfaceBright,
                        ColorTokens.surfaceDim, ColorTokens.surfaceContainer, ColorTokens.surfaceContainerHigh,
                        ColorTokens.surfaceContainerHighest, ColorTokens.surfaceContainerLow,
                        ColorTokens.surfaceContainerLowest, ColorTokens.primaryFixed, ColorTokens.primaryFixedDim,
                        ColorTokens.onPrimaryFixed, ColorTokens.onPrimaryFixedVariant, ColorTokens.secondaryFixed,
                        ColorTokens.secondaryFixedDim, ColorTokens.onSecondaryFixed,
                        ColorTokens.onSecondaryFixedVariant, ColorTokens.tertiaryFixed, ColorTokens.tertiaryFixedDim,
                        ColorTokens.onTertiaryFixed, ColorTokens.onTertiaryFixedVariant);
            case 25: {
                // Reading the static field makes its declaring class initialize before true is
                // returned.
                Object local = FlagLocals.local;
                return Boolean.TRUE;
            }
            case 26:
                return CommissionStructureRoute.createSerializer();
            case 27:
                // Builds a new state with an empty list on every call.
                return new CommissionStructureState(EmptyList.INSTANCE, true, false);
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
