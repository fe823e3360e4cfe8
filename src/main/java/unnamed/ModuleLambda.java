package unnamed;

import com.dordenex.navigation.ui.bottom_sheet.material.SheetValue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

import org.koin.core.definition.Kind;
import org.melvorix.uikit.core.CellCornersType;

/**
 * One Function1 serves many unrelated callbacks, and kind picks the branch on every call. Each
 * branch casts its argument to its own type, so an instance must only be invoked with what its
 * kind expects, or invoke throws ClassCastException. Kinds 0 to 28 have their own case. Every
 * other value, negatives included, reaches the default branch.
 */
public final class ModuleLambda implements Function1 {
   public final int kind;

   public ModuleLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p) {
      switch (this.kind) {
         case 0: {
            StatusEntry entry = (StatusEntry)p;
            // A null entry gives true. Only a present entry whose status is 2 gives false.
            return !(entry != null && entry.status == 2);
         }
         case 1: {
            dj5 module = (dj5)p;
            // getClass() serves only as a null check. A null module throws NullPointerException
            // before anything is registered. The same holds for each getClass() call below.
            module.getClass();
            gk8 rootScope = jp7.f;
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            // In this file h98 always goes with Kind.Singleton and rh2 with Kind.Factory.
            // EncryptedPrefs is the one singleton in this block, so the wrapper and the kind must
            // change together.
            module.a(new h98(new nf0(rootScope, Reflection.getOrCreateKotlinClass(EncryptedPrefs.class), null, new ValueLambda(20), Kind.Singleton, secondaryTypes)));
            module.a(new rh2(new nf0(rootScope, Reflection.getOrCreateKotlinClass(AuthState.class), null, new ResetEvent((byte)0, 8), factory, secondaryTypes)));
            module.a(new rh2(new nf0(rootScope, Reflection.getOrCreateKotlinClass(TypeHolder.class), null, new ResetEvent((byte)0, 9), factory, secondaryTypes)));
            module.a(new rh2(new nf0(rootScope, Reflection.getOrCreateKotlinClass(StyleHolder.class), null, new ResetEvent((byte)0, 10), factory, secondaryTypes)));
            module.a(new rh2(new nf0(rootScope, Reflection.getOrCreateKotlinClass(ValueHolder2.class), null, new ValueLambda(19), factory, secondaryTypes)));
            module.a(new rh2(new nf0(rootScope, Reflection.getOrCreateKotlinClass(SecurityPrefsCleaner.class), null, new ResetEvent((byte)0, 11), factory, secondaryTypes)));
            // As in every registration block here, the final definition goes to
            // CommonUtils.subscribeWith together with the module instead of module.a.
            CommonUtils.subscribeWith(new nf0(rootScope, Reflection.getOrCreateKotlinClass(SecurityInteractor.class), null, new ResetEvent((byte)0, 12), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 2: {
            ip7 scope = (ip7)p;
            scope.getClass();
            dj5 module = scope.b;
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(ContextHolder.class), null, new ValueLambda(21), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(ContextMapper.class), null, new ValueLambda(22), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new nf0(scope.a, Reflection.getOrCreateKotlinClass(ContextInteractor.class), null, new ValueLambda(23), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 3: {
            yu7 receiver = (yu7)p;
            l24[] properties = wu7.a;
            Unit unit = Unit.INSTANCE;
            receiver.b(tu7.e, unit);
            return unit;
         }
         case 4: {
            // Reads the layout kind 5 writes: bits 63 to 32 become the first float, bits 31 to 0
            // the second. The mask clears the sign bit of each half, so the check ignores signs,
            // and a value that differs from the constant only in sign also yields au7.a.
            long packed = ((uu5)p).a;
            // a value whose two halves are both NaN is unspecified
            return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
               ? new ur(Float.intBitsToFloat((int)(packed >> 32)), Float.intBitsToFloat((int)(packed & 4294967295L)))
               : au7.a;
         }
         case 5: {
            ur vector = (ur)p;
            float first = vector.a;
            float second = vector.b;
            // Packs first into the high 32 bits and second into the low 32, the inverse of kind 4.
            // The mask on the low half is required: floatToRawIntBits(-1.0f) is 0xBF800000, which
            // the long cast sign-extends to 0xFFFFFFFFBF800000, so without the mask the OR would
            // set every high bit and wipe out first. Raw bits are kept, so NaN payloads survive
            // the round trip.
            return new uu5((long)Float.floatToRawIntBits(first) << 32 | (long)Float.floatToRawIntBits(second) & 4294967295L);
         }
         case 6: {
            Sequence sequence = (Sequence)p;
            sequence.getClass();
            // A null sequence throws before an iterator is requested.
            return sequence.iterator();
         }
         case 7:
            // True only for a null argument.
            return p == null;
         case 8: {
            dj5 module = (dj5)p;
            module.getClass();
            gk8 rootScope = jp7.f;
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            module.a(new rh2(new nf0(rootScope, Reflection.getOrCreateKotlinClass(AuthenticatorRepository.class), null, new ValueLambda(24), factory, secondaryTypes)));
            module.a(new rh2(new nf0(rootScope, Reflection.getOrCreateKotlinClass(AuthenticatorLocalDataSource.class), null, new ValueLambda(25), factory, secondaryTypes)));
            // AuthenticatorStateHolder is the only singleton in this block and uses the h98 and
            // Kind.Singleton pair. Every other entry uses rh2 with Kind.Factory.
            module.a(new h98(new nf0(rootScope, Reflection.getOrCreateKotlinClass(AuthenticatorStateHolder.class), null, new ValueLambda(26), Kind.Singleton, secondaryTypes)));
            module.a(new rh2(new nf0(rootScope, Reflection.getOrCreateKotlinClass(AuthenticatorMapper.class), null, new ResetEvent((byte)0, 13), factory, secondaryTypes)));
            module.a(new rh2(new nf0(rootScope, Reflection.getOrCreateKotlinClass(AuthenticatorInteractor.class), null, new ResetEvent((byte)0, 14), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new nf0(rootScope, Reflection.getOrCreateKotlinClass(AuthenticatorErrorMapper.class), null, new ResetEvent((byte)0, 15), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 9: {
            String value = (String)p;
            // The string is only checked for null. Its contents are ignored.
            value.getClass();
            return Unit.INSTANCE;
         }
         case 10: {
            ip7 scope = (ip7)p;
            scope.getClass();
            dj5 module = scope.b;
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(AuthenticatorUseCase.class), null, new ValueLambda(27), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(ViewModelBinding.class), null, new ValueLambda(28), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(AuthenticatorUiMapper.class), null, new ValueLambda(29), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(AuthenticatorCodeUseCase.class), null, new SimpleLambda(0), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(AuthenticatorSettingsUseCase.class), null, new SimpleLambda(1), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new nf0(scope.a, Reflection.getOrCreateKotlinClass(AuthenticatorViewModel.class), null, new SimpleLambda(2), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 11: {
            ip7 scope = (ip7)p;
            scope.getClass();
            dj5 module = scope.b;
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardSettingsInteractor.class), null, new SimpleLambda(3), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardSettingsViewModel.class), null, new SimpleLambda(4), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 12: {
            ip7 scope = (ip7)p;
            scope.getClass();
            dj5 module = scope.b;
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(SourceHolder5.class), null, new SimpleLambda(5), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(SettingsResetRepository.class), null, new SimpleLambda(6), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(SettingsResetUseCase.class), null, new SimpleLambda(7), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new nf0(scope.a, Reflection.getOrCreateKotlinClass(SettingsResetViewModel.class), null, new SimpleLambda(8), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 13: {
            ip7 scope = (ip7)p;
            scope.getClass();
            dj5 module = scope.b;
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(MarketingSettingsRepository.class), null, new SimpleLambda(9), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(MarketingSettingsUseCase.class), null, new SimpleLambda(10), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new nf0(scope.a, Reflection.getOrCreateKotlinClass(MarketingSettingsViewModel.class), null, new SimpleLambda(11), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 14: {
            ((ThemeParams)p).getClass();
            // Kinds 14 and 15 behave the same. The params are only null-checked, and the factory
            // always receives the default color and typography schemes.
            ColorScheme colors = DefaultColorScheme.scheme;
            TypographyScheme typography = DefaultTypographyScheme.scheme;
            return new ThemeViewModelFactory(colors, typography);
         }
         case 15: {
            ((ThemeParams)p).getClass();
            ColorScheme colors = DefaultColorScheme.scheme;
            TypographyScheme typography = DefaultTypographyScheme.scheme;
            return new ThemeViewModelFactory(colors, typography);
         }
         case 16: {
            Throwable error = (Throwable)p;
            error.getClass();
            // The error is printed and swallowed. The caller gets Unit and nothing is rethrown.
            error.printStackTrace();
            return Unit.INSTANCE;
         }
         case 17: {
            dj5 module = (dj5)p;
            module.getClass();
            dj5[] includedModules = new dj5[]{
               MainMenuModule.module,
               MorePartnerModule.module,
               UpdateModule.module,
               DashboardCoreModule.module,
               AuthenticatorModule.module,
               SharedModules.uiModule
            };
            // The six listed modules are passed along with module.e before this module adds its
            // own UpdateState definition and scope.
            n41.q(module.e, includedModules);
            CommonUtils.subscribeWith(
               new nf0(jp7.f, Reflection.getOrCreateKotlinClass(UpdateState.class), null, new SimpleLambda(12), Kind.Factory, EmptyList.INSTANCE), module
            );
            // The scoped block is kind 18 of this same class, so renumbering the cases must keep
            // this argument pointing at that block. Its definitions are registered under
            // UiHelpers.settingsFeatureScope, not at the root like UpdateState.
            module.b(UiHelpers.settingsFeatureScope, new ModuleLambda(18));
            return Unit.INSTANCE;
         }
         case 18: {
            ip7 scope = (ip7)p;
            scope.getClass();
            dj5 module = scope.b;
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(ModelHolder.class), null, new SimpleLambda(23), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardRepository.class), null, new FloatSink(4), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardDataSource.class), null, new FloatSink(13), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(StoreHolder.class), null, new FloatSink(14), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(PeriodStorage.class), null, new FloatSink(15), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, new FloatSink(16), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardPreferencesObserver.class), null, new FloatSink(17), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, new FloatSink(18), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(LoadDashboardDefaults.class), null, new ResetEvent((byte)0, 23), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(PeriodSource.class), null, new ResetEvent((byte)0, 24), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardMapper.class), null, new FloatSink(19), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardInteractor.class), null, new SimpleLambda(13), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(WrapperHolder.class), null, new SimpleLambda(14), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardDataSource.class), null, new SimpleLambda(15), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(StoreHolder.class), null, new SimpleLambda(16), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardRepository.class), null, new SimpleLambda(17), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(PeriodRepository.class), null, new SimpleLambda(18), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardStatsSource.class), null, new SimpleLambda(19), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(ReportPeriodMapper.class), null, new SimpleLambda(20), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(Store.class), null, new ResetEvent((byte)0, 25), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(PeriodMapper.class), null, new SimpleLambda(21), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardValueMapper.class), null, new SimpleLambda(22), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(ValueWrapper3.class), null, new SimpleLambda(24), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(LoadDashboardUseCase.class), null, new SimpleLambda(25), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DefaultSettingsLoader2.class), null, new ResetEvent((byte)0, 26), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(LoadPreferencesUseCase.class), null, new SimpleLambda(26), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(PeriodRepository.class), null, new SimpleLambda(27), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardCache.class), null, new SimpleLambda(28), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(SourceHolder2.class), null, new SimpleLambda(29), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(GetPeriodUseCase.class), null, new FloatSink(0), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardStatsMapper.class), null, new FloatSink(1), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(GetDashboardUseCase.class), null, new FloatSink(2), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(PeriodFormatter.class), null, new FloatSink(3), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(SavePreferencesUseCase.class), null, new FloatSink(5), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(ReportRepository.class), null, new FloatSink(6), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(GetReportUseCase.class), null, new FloatSink(7), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(ReportDataSource.class), null, new FloatSink(8), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(ModelHolderAlt.class), null, new FloatSink(9), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(GetStatsUseCase.class), null, new FloatSink(10), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(ValueWrapper3.class), null, new FloatSink(11), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new nf0(scope.a, Reflection.getOrCreateKotlinClass(GetChartDataUseCase.class), null, new FloatSink(12), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 19: {
            ValueBox box = (ValueBox)p;
            box.getClass();
            return box.value;
         }
         case 20: {
            ip7 scope = (ip7)p;
            scope.getClass();
            dj5 module = scope.b;
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardWidgetRepository.class), null, new FloatSink(22), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(GetWidgetsUseCase.class), null, new FloatSink(23), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(SaveWidgetsUseCase.class), null, new FloatSink(24), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(GetWidgetSettingsUseCase.class), null, new FloatSink(25), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(UpdateWidgetUseCase.class), null, new FloatSink(26), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(RemoveWidgetUseCase.class), null, new FloatSink(27), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(ResetWidgetsUseCase.class), null, new FloatSink(28), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(ObserveWidgetsUseCase.class), null, new FloatSink(29), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(AddWidgetUseCase.class), null, new ViewModelBindingHolder(0), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(MoveWidgetUseCase.class), null, new FloatSink(20), factory, secondaryTypes)));
            module.a(new rh2(new nf0(scope.a, Reflection.getOrCreateKotlinClass(GetWidgetOrderUseCase.class), null, new FloatSink(21), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new nf0(scope.a, Reflection.getOrCreateKotlinClass(DashboardWidgetsViewModel.class), null, new ViewModelBindingHolder(1), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 21: {
            ((SheetValue)p).getClass();
            // Every non-null SheetValue is accepted. A null one throws from getClass().
            return true;
         }
         case 22: {
            dj5 module = (dj5)p;
            module.getClass();
            CommonUtils.subscribeWith(
               new nf0(jp7.f, Reflection.getOrCreateKotlinClass(SingleInputBottomSheetViewModel.class), null, new BottomSheetDefinitionLambda(4), Kind.Factory, EmptyList.INSTANCE), module
            );
            return Unit.INSTANCE;
         }
         case 23: {
            SingleInputBottomSheetState state = (SingleInputBottomSheetState)p;
            state.getClass();
            boolean digitsOnly = state.digitsOnly;
            // text must not be null, since text.length() runs whether or not digitsOnly is set.
            String text = state.text;
            // numeric input keeps only its digits
            if (digitsOnly) {
               StringBuilder digits = new StringBuilder();
               int length = text.length();
               for (int i = 0; i < length; i++) {
                  char c = text.charAt(i);
                  // Character.isDigit accepts any Unicode decimal digit, not only 0 to 9, so those
                  // are kept as well.
                  if (Character.isDigit(c)) {
                     digits.append(c);
                  }
               }

               // With digitsOnly, "12-34 x" becomes "1234".
               text = digits.toString();
            }

            // Checked after filtering, so with digitsOnly an input such as "ab-" becomes "" and
            // reports false.
            boolean notEmpty = text.length() > 0;
            int inputType = digitsOnly ? 3 : 0;
            return new SingleInputBottomSheetUiState(inputType, text, state.hint, state.title, state.description, notEmpty);
         }
         case 24: {
            return ((SiteCategoryResult)p).value;
         }
         case 25: {
            dj5 module = (dj5)p;
            module.getClass();
            gk8 rootScope = jp7.f;
            Kind factory = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            module.a(new rh2(new nf0(rootScope, Reflection.getOrCreateKotlinClass(ErrorHandlerViewModel.class), null, new ViewModelBindingHolder(2), factory, secondaryTypes)));
            CommonUtils.subscribeWith(new nf0(rootScope, Reflection.getOrCreateKotlinClass(SiteCategoryRepository.class), null, new BottomSheetDefinitionLambda(5), factory, secondaryTypes), module);
            return Unit.INSTANCE;
         }
         case 26: {
            return ((SiteCellUiModel)p).id;
         }
         case 27: {
            dj5 module = (dj5)p;
            module.getClass();
            CommonUtils.subscribeWith(
               new nf0(jp7.f, Reflection.getOrCreateKotlinClass(SiteCategoryBottomSheetViewModel.class), null, new BottomSheetDefinitionLambda(6), Kind.Factory, EmptyList.INSTANCE), module
            );
            return Unit.INSTANCE;
         }
         case 28: {
            ((StateInitParams)p).getClass();
            List categories = EmptyList.INSTANCE;
            // Starts with selectedId -1, an empty query and no categories, so the default branch
            // maps this state to no cells.
            return new SiteCategoryState(-1L, "", categories);
         }
         default: {
            SiteCategoryState state = (SiteCategoryState)p;
            state.getClass();
            List categories = state.categories;
            String query = state.query;
            int lastIndex = i41.f(categories);
            // With no categories the loop never runs, and the result holds only the query.
            ArrayList cells = new ArrayList<>();
            int index = 0;

            // keeps the categories matching the query, marking the selected one and rounding the last cell
            for (Object item : (Iterable)categories) {
               int nextIndex = index + 1;
               SiteCellUiModel cell = null;
               NameEntry entry = (NameEntry)item;
               // Compared for every entry before filtering. A selectedId of -1, which kind 28
               // starts with, selects nothing unless some entry has id -1.
               boolean selected = entry.id == state.selectedId;
               // index counts every category, matched or not, so last means last in the full list.
               // When that category fails the query, no built cell gets BOTTOM corners.
               boolean last = index == lastIndex;
               if (StringsKt.x(entry.name, query, true)) {
                  PeriodMiddleSection title = new PeriodMiddleSection(entry.name, null, null, null, null, 30);
                  CellCornersType corners = last ? CellCornersType.BOTTOM : CellCornersType.NONE;
                  cell = new SiteCellUiModel(entry.id, title, corners, selected);
               }

               // Entries that fail the query leave cell null and are skipped here, yet they still
               // advance index.
               if (cell != null) {
                  cells.add(cell);
               }

               index = nextIndex;
            }

            return new SiteCategoryUiState(xh7.T(cells), query);
         }
      }
   }
}
