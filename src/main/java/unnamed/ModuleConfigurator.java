/*
 * Acts as one Kotlin Function1 whose job is chosen by the int mode given at construction: invoke
 * switches on mode, casts its argument to the type that branch expects, and either returns a value
 * or performs side effects and returns Unit. Most branches fill a Koin Module by wrapping it in a
 * ConfigBuilder and registering BeanDefinitions, each pairing a bound class with a definition
 * block and a Factory or Singleton kind. The other branches format a range, tune a JSON builder,
 * draw on Compose scopes, build transitions, create an initial payment-history state or index a
 * list by id.
 */
package unnamed;

import android.content.Context;

import com.dordenex.core.models.ReportPeriod;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.SavedStateHandle;
import kotlin.reflect.KClass;
import kotlinx.serialization.json.JsonBuilder;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;

/**
 * Apart from mode the instance holds no state, so one instance can be invoked any number of times,
 * and each result depends only on mode and the argument.
 */
public final class ModuleConfigurator implements Function1 {
    /**
     * Selects the branch in invoke; values without their own case, such as 29 or any negative
     * number, reach the default branch, which unwraps a ResultWrapper.
     */
    public final int mode;

    public ModuleConfigurator(int i) {
        mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for every branch that works only by side effect, as Kotlin expects
        // from a lambda typed to return Unit.
        Unit unit = Unit.INSTANCE;
        int mode2 = mode;

        switch (mode2) {
            case 0:
                HalfOpenRange range = (HalfOpenRange) obj;

                // Builds the text from an opening square bracket, start and a comma, then hands
                // end and a closing round bracket to appendWithSuffix, so start 3 and end 7 yield
                // [3, 7) once the helper appends both in that order; a null range throws
                // NullPointerException at the first field read.
                StringBuilder sb2 = new StringBuilder("[");
                sb2.append(range.start);
                sb2.append(", ");
                return StringBuilders.appendWithSuffix(sb2, range.end, ')');
            case 1:
                final ItemCollection itemCollection = (ItemCollection) obj;
                // Each call wraps the collection in a new ItemCollectionState with nothing cached,
                // so two calls with the same collection give two distinct state objects.
                return new ItemCollectionState(itemCollection);
            case 2:
                // The argument is ignored entirely, so any value, null included, is accepted.
                return unit;
            case 3:
                // Registers two root-scope Factory definitions, Navigator and then
                // DialogStateObserver, so Koin builds a fresh instance on every lookup.
                final ConfigBuilder configBuilder = new ConfigBuilder((Module) obj);
                configBuilder.getClass();
                final int i = 20;
                // The ModuleFactory is the block Koin runs to create the bound instance; the int
                // it receives is the only thing that differs between ModuleFactory blocks in this
                // class, and each value from 20 to 29 is used once, so it must stay with its bound
                // class.
                final ModuleFactory definitionBlock = new ModuleFactory((byte)0, i);
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;

                // The arguments are the scope qualifier (the root scope here), the bound KClass, a
                // named qualifier (null for none), the definition block, the kind and the
                // secondary types, which stay empty.
                BeanDefinition beanDefinition = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(Navigator.class), null, definitionBlock, kind, emptyList);
                configBuilder.register(new FactoryBinding(beanDefinition));
                final int i2 = 22;
                final ModuleFactory definitionBlock2 = new ModuleFactory((byte)0, i2);

                BeanDefinition beanDefinition2 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(DialogStateObserver.class), null, definitionBlock2, kind, emptyList);
                // The last definition of this branch, as in several later ones, is passed with the
                // builder to ModuleHelpers.registerFactory instead of being wrapped in a
                // FactoryBinding here.
                ModuleHelpers.registerFactory(beanDefinition2, configBuilder);
                return unit;
            case 4:
                final ConfigBuilder configBuilder2 = new ConfigBuilder((Module) obj);
                configBuilder2.getClass();
                final int i3 = 21;
                final ModuleFactory definitionBlock3 = new ModuleFactory((byte)0, i3);

                // Singleton kind makes Koin create ResultStore once, on first lookup, and hand
                // back that same instance afterwards, unlike the Factory definitions of mode 3.
                Kind kind2 = Kind.Singleton;
                EmptyList emptyList2 = EmptyList.INSTANCE;
                KClass kClassRef = Reflection.getOrCreateKotlinClass(ResultStore.class);
                Qualifier rootScopeQualifier = CoreQualifiers.rootScope;

                BeanDefinition beanDefinition3 = new BeanDefinition(rootScopeQualifier, kClassRef, null, definitionBlock3, kind2, emptyList2);

                SingletonBinding singletonBinding= new SingletonBinding(beanDefinition3);
                configBuilder2.register(singletonBinding);
                return unit;
            case 5:
                JsonBuilder jsonSettings = (JsonBuilder) obj;
                // A null builder throws NullPointerException here, before any setting changes.
                jsonSettings.getClass();
                // Loosens decoding: ignoreUnknownKeys skips input fields the target class lacks
                // instead of failing, coerceInputValues replaces a null or unknown enum value for
                // a non-nullable property that has a default with that default, and lenient
                // accepts non-standard JSON such as unquoted strings; removing one makes inputs
                // that rely on it throw while decoding.
                jsonSettings.setIgnoreUnknownKeys(true);
                jsonSettings.setCoerceInputValues(true);
                jsonSettings.setLenient(true);
                return unit;
            case 6:
                final ConfigBuilder configBuilder3 = new ConfigBuilder((Module) obj);
                configBuilder3.getClass();
                // SharedModule.module and CommonModule.module are added to the included modules
                // before any definition of this module, so loading this module loads those two
                // with it.
                Module[] includedModules = {SharedModule.module, CommonModule.module};
                CollectionHelpers.addAll(configBuilder3.includedModules, includedModules);
                final int i4 = 24;
                final ModuleFactory definitionBlock4 = new ModuleFactory((byte)0, i4);

                // Only ErrorState is a Factory in this branch; every later definition here reuses
                // the Singleton kind, so each of those objects is created once and then shared.
                Kind kind3 = Kind.Factory;
                EmptyList emptyList3 = EmptyList.INSTANCE;

                BeanDefinition beanDefinition4 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(ErrorState.class), null, definitionBlock4, kind3, emptyList3) ;
                configBuilder3.register(new FactoryBinding(beanDefinition4));
                final int i5 = 25;
                final ModuleFactory definitionBlock5 = new ModuleFactory((byte)0, i5);

                Kind kind4 = Kind.Singleton;

                BeanDefinition beanDefinition5 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(HttpClientProvider.class), null, definitionBlock5, kind4, emptyList3);
                configBuilder3.register(new SingletonBinding(beanDefinition5));
                final int i6 = 26;
                final ModuleFactory definitionBlock6 = new ModuleFactory((byte)0, i6);

                BeanDefinition beanDefinition6 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(ApiResponseInterceptor.class), null, definitionBlock6, kind4, emptyList3);
                configBuilder3.register(new SingletonBinding(beanDefinition6));
                final int i7 = 27;
                final ModuleFactory definitionBlock7 = new ModuleFactory((byte)0, i7);

                BeanDefinition beanDefinition7 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(HeaderInterceptor.class), null, definitionBlock7, kind4, emptyList3);
                configBuilder3.register(new SingletonBinding(beanDefinition7));
                final int i8 = 28;
                final ModuleFactory definitionBlock8 = new ModuleFactory((byte)0, i8);

                BeanDefinition beanDefinition8 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(TokenInterceptor.class), null, definitionBlock8, kind4, emptyList3);
                configBuilder3.register(new SingletonBinding(beanDefinition8));
                final int i9 = 29;
                final ModuleFactory definitionBlock9 = new ModuleFactory((byte)0, i9);

                BeanDefinition beanDefinition9 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(SessionStorage.class), null, definitionBlock9, kind4, emptyList3);
                configBuilder3.register(new SingletonBinding(beanDefinition9));
                // AuthSession, AuthRepository2 and the qualified List take
                // CollectionSizeHelperDispatcher blocks 0, 1 and 2 instead of ModuleFactory;
                // within this class each dispatcher number is used for only one binding.
                final CollectionSizeHelperDispatcher collectionSizeHelperDispatcher6 = new CollectionSizeHelperDispatcher(0);

                BeanDefinition beanDefinition10 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(AuthSession.class), null, collectionSizeHelperDispatcher6, kind4, emptyList3);
                configBuilder3.register(new SingletonBinding(beanDefinition10));
                final CollectionSizeHelperDispatcher collectionSizeHelperDispatcher5 = new CollectionSizeHelperDispatcher(1);

                BeanDefinition beanDefinition11 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(AuthRepository2.class), null, collectionSizeHelperDispatcher5, kind4, emptyList3);
                configBuilder3.register(new SingletonBinding(beanDefinition11));
                Qualifier listQualifier = NamedQualifiers.list;

                CollectionSizeHelperDispatcher listDefinition = new CollectionSizeHelperDispatcher(2);

                // This binding carries NamedQualifiers.list, and Koin matches on both type and
                // qualifier, so a consumer must request List with that same qualifier; an
                // unqualified List request does not reach this definition.
                BeanDefinition beanDefinition12 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(List.class), listQualifier, listDefinition, kind4, emptyList3);
                configBuilder3.register(new SingletonBinding(beanDefinition12));
                final int i10 = 23;
                final ModuleFactory definitionBlock10 = new ModuleFactory((byte)0, i10);

                BeanDefinition beanDefinition13 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, definitionBlock10, kind4, emptyList3);
                configBuilder3.register(new SingletonBinding(beanDefinition13));

                return unit;
            case 7:
                // Runs the holder's onAction callback only when one is set, so a missing callback
                // makes this branch a no-op, while a null holder throws NullPointerException on
                // the field read.
                Action action = ((ActionHolder) obj).onAction;
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 8:
                ((Long) obj).longValue();
                return unit;
            case 9:
                // Registers five root-scope Factory definitions, taking blocks from
                // CollectionSizeHelperDispatcher 3 to 5 and FactoryBlock 26 and 27.
                ConfigBuilder configBuilder4 = new ConfigBuilder((Module) obj);
                configBuilder4.getClass();
                CollectionSizeHelperDispatcher collectionSizeHelperDispatcher9 = new CollectionSizeHelperDispatcher(3);
                Kind kind5 = Kind.Factory;
                EmptyList emptyList4 = EmptyList.INSTANCE;

                BeanDefinition beanDefinition14 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(RequestRunner.class), null, collectionSizeHelperDispatcher9, kind5, emptyList4);
                configBuilder4.register(new FactoryBinding(beanDefinition14));
                CollectionSizeHelperDispatcher collectionSizeHelperDispatcher8 = new CollectionSizeHelperDispatcher(4);

                BeanDefinition beanDefinition15 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(NotificationChannelHelper.class), null, collectionSizeHelperDispatcher8, kind5, emptyList4);
                configBuilder4.register(new FactoryBinding(beanDefinition15));
                CollectionSizeHelperDispatcher collectionSizeHelperDispatcher7 = new CollectionSizeHelperDispatcher(5);

                BeanDefinition beanDefinition16 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(SourceHolder4.class), null, collectionSizeHelperDispatcher7, kind5, emptyList4);
                configBuilder4.register(new FactoryBinding(beanDefinition16));
                // FactoryBlock is a third kind of definition block; this branch and the next are
                // the only places it appears, with 26 through 29.
                final FactoryBlock factoryBlock = new FactoryBlock(26);
                BeanDefinition beanDefinition17 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(ProviderHolder.class), null, factoryBlock, kind5, emptyList4);
                configBuilder4.register(new FactoryBinding(beanDefinition17));
                final FactoryBlock factoryBlock2 = new FactoryBlock(27);
                BeanDefinition beanDefinition18 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(NotificationChannelFactory.class), null, factoryBlock2, kind5, emptyList4);
                ModuleHelpers.registerFactory(beanDefinition18, configBuilder4);
                return unit;
            case 10:
                // Registers eight root-scope Factory definitions, using
                // CollectionSizeHelperDispatcher blocks 6 to 11 and FactoryBlock 28 and 29 for the
                // two view models.
                ConfigBuilder configBuilder5 = new ConfigBuilder((Module) obj);
                configBuilder5.getClass();

                CollectionSizeHelperDispatcher collectionSizeHelperDispatcher15 = new CollectionSizeHelperDispatcher(6);
                Kind kind6 = Kind.Factory;
                EmptyList emptyList5 = EmptyList.INSTANCE;

                BeanDefinition beanDefinition19 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(PushSettingsRepository.class), null, collectionSizeHelperDispatcher15, kind6, emptyList5);
                configBuilder5.register(new FactoryBinding(beanDefinition19));
                CollectionSizeHelperDispatcher collectionSizeHelperDispatcher14 = new CollectionSizeHelperDispatcher(7);

                BeanDefinition beanDefinition20 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(PushTokenSync.class), null, collectionSizeHelperDispatcher14, kind6, emptyList5);
                configBuilder5.register(new FactoryBinding(beanDefinition20));
                CollectionSizeHelperDispatcher collectionSizeHelperDispatcher13 = new CollectionSizeHelperDispatcher(8);

                BeanDefinition beanDefinition21 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, collectionSizeHelperDispatcher13, kind6, emptyList5);
                configBuilder5.register(new FactoryBinding(beanDefinition21));
                CollectionSizeHelperDispatcher collectionSizeHelperDispatcher12 = new CollectionSizeHelperDispatcher(9);

                BeanDefinition beanDefinition22 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(ValueHolder4.class), null, collectionSizeHelperDispatcher12, kind6, emptyList5);
                configBuilder5.register(new FactoryBinding(beanDefinition22));
                CollectionSizeHelperDispatcher collectionSizeHelperDispatcher11 = new CollectionSizeHelperDispatcher(10);

                BeanDefinition beanDefinition23 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(NotificationChannelChecker.class), null, collectionSizeHelperDispatcher11, kind6, emptyList5);
                configBuilder5.register(new FactoryBinding(beanDefinition23));
                final FactoryBlock factoryBlock3 = new FactoryBlock(28);

                BeanDefinition beanDefinition24 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(ErrorViewModel.class), null, factoryBlock3, kind6, emptyList5);
                configBuilder5.register(new FactoryBinding(beanDefinition24));
                final FactoryBlock factoryBlock4 = new FactoryBlock(29);

                BeanDefinition beanDefinition25 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(LoadViewModel.class), null, factoryBlock4, kind6, emptyList5);
                configBuilder5.register(new FactoryBinding(beanDefinition25));
                CollectionSizeHelperDispatcher collectionSizeHelperDispatcher10 = new CollectionSizeHelperDispatcher(11);

                BeanDefinition beanDefinition26 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(PushSubscriptionStatusUseCase.class), null, collectionSizeHelperDispatcher10, kind6, emptyList5);
                ModuleHelpers.registerFactory(beanDefinition26, configBuilder5);
                return unit;
            case 11:
                final ScopeDSL scopedPair = (ScopeDSL) obj;
                // A null ScopeDSL throws NullPointerException here, before anything is registered.
                scopedPair.getClass();
                int i11 = 0;
                ProviderBlock providerBlock = new ProviderBlock(i11);
                // Unlike the other registering branches, this one binds its five definitions to
                // the scope's own qualifier instead of the root scope, so Koin resolves them only
                // inside an instance of that scope; the builder wraps the module the scope belongs
                // to.
                ConfigBuilder configBuilder6 = new ConfigBuilder(scopedPair.getModule());
                Qualifier scopeQualifier = scopedPair.getScopeQualifier();
                Kind kind7 = Kind.Factory;
                EmptyList emptyList6 = EmptyList.INSTANCE;

                BeanDefinition beanDefinition27 = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SettingsRepository2.class), null, providerBlock, kind7, emptyList6);
                configBuilder6.register(new FactoryBinding(beanDefinition27));
                ProviderBlock providerBlock2 = new ProviderBlock(1);

                BeanDefinition beanDefinition28 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ResultChannel.class), null, providerBlock2, kind7, emptyList6);
                configBuilder6.register(new FactoryBinding(beanDefinition28));
                ProviderBlock providerBlock3 = new ProviderBlock(2);

                BeanDefinition beanDefinition29 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, providerBlock3, kind7, emptyList6);
                configBuilder6.register(new FactoryBinding(beanDefinition29));
                ProviderBlock providerBlock4 = new ProviderBlock(3);

                BeanDefinition beanDefinition30 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, providerBlock4, kind7, emptyList6);
                configBuilder6.register(new FactoryBinding(beanDefinition30));
                ProviderBlock providerBlock5 = new ProviderBlock(4);

                BeanDefinition beanDefinition31 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationsSettingsViewModel.class), null, providerBlock5, kind7, emptyList6);
                ModuleHelpers.registerFactory(beanDefinition31, configBuilder6);

                return unit;
            // Case 12 is a library lambda (compose foundation's private OverscrollKt.LocalOverscrollFactory$lambda$0),
            // moved unchanged to ModuleConfiguratorLibrary.java.
            case 12:
                throw new IllegalArgumentException("ModuleConfigurator mode " + mode2);
            case 13:
                obj.getClass();
                throw new ClassCastException();
            case 14:
                obj.getClass();
                throw new ClassCastException();
            case 15:
                obj.getClass();
                throw new ClassCastException();
            case 16:
                obj.getClass();
                throw new ClassCastException();
            case 17:
                final Placeable.PlacementScope placementReceiver = (Placeable.PlacementScope) obj;
                return unit;
            case 18:
                final DrawScope drawTarget = (DrawScope) obj;
                drawTarget.getClass();

                DrawUtils.INSTANCE.getClass();
                // Draws through DrawUtils.draw with DrawColors.PRIMARY; mode 19 is identical
                // except that it passes DrawColors.SECONDARY.
                DrawUtils.draw(drawTarget, DrawColors.PRIMARY);
                return unit;
            case 19:
                final DrawScope drawTarget2 = (DrawScope) obj;
                drawTarget2.getClass();

                DrawUtils.INSTANCE.getClass();
                DrawUtils.draw(drawTarget2, DrawColors.SECONDARY);
                return unit;
            case 20:
                // Registers five root-scope Factory definitions, PasswordRestoreApi through
                // LostPasswordViewModel, with ProviderBlock 5 to 8 and
                // CollectionSizeHelperDispatcher 16 as their blocks.
                final ConfigBuilder configBuilder7 = new ConfigBuilder((Module) obj);
                configBuilder7.getClass();

                ProviderBlock providerBlock6 = new ProviderBlock(5);
                Kind kind8 = Kind.Factory;
                EmptyList emptyList7 = EmptyList.INSTANCE;

                BeanDefinition beanDefinition32 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(PasswordRestoreApi.class), null, providerBlock6, kind8, emptyList7);
                configBuilder7.register(new FactoryBinding(beanDefinition32));
                CollectionSizeHelperDispatcher collectionSizeHelperDispatcher18 = new CollectionSizeHelperDispatcher(16);

                BeanDefinition beanDefinition33 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(PasswordRestoreInteractor.class), null, collectionSizeHelperDispatcher18, kind8, emptyList7);
                configBuilder7.register(new FactoryBinding(beanDefinition33));
                ProviderBlock providerBlock7 = new ProviderBlock(6);

                BeanDefinition beanDefinition34 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(PasswordRestoreSource.class), null, providerBlock7, kind8, emptyList7);
                configBuilder7.register(new FactoryBinding(beanDefinition34));
                ProviderBlock providerBlock8 = new ProviderBlock(7);

                BeanDefinition beanDefinition35 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(Holder.class), null, providerBlock8, kind8, emptyList7);
                configBuilder7.register(new FactoryBinding(beanDefinition35));
                ProviderBlock providerBlock9 = new ProviderBlock(8);

                BeanDefinition beanDefinition36 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(LostPasswordViewModel.class), null, providerBlock9, kind8, emptyList7);
                ModuleHelpers.registerFactory(beanDefinition36, configBuilder7);

                return unit;
            case 21:
                final ContentPaymentUiState contentPaymentUiState = (ContentPaymentUiState) obj;
                contentPaymentUiState.getClass();

                // Returns the KClass of the argument's runtime class, so states of the same
                // concrete class give one KClass whatever their contents; a null state throws
                // NullPointerException at getClass.
                return Reflection.getOrCreateKotlinClass(contentPaymentUiState.getClass());
            case 22:
                final GraphicsLayerScope viewState = (GraphicsLayerScope) obj;
                viewState.getClass();
                // setOffscreen is called only when isOffscreen reports false, so calls after the
                // first leave the layer unchanged; both paths return Unit.
                if (!GraphicsLayers.isOffscreen(viewState)) {
                    GraphicsLayers.setOffscreen(viewState);
                    return unit;
                }
                return unit;
            case 23:
                // The scope's own content is drawn first and the rounded rectangle afterwards, so
                // the rectangle lies above the content; swapping the two steps would paint the
                // content over it.
                final ContentDrawer contentDrawer = new ContentDrawer((ContentDrawScope) obj);
                contentDrawer.getClass();

                contentDrawer.drawContent();

                long color = ThemeColors.overlayColor;
                CanvasDrawer canvasDrawer = contentDrawer.canvasScope;

                // The size packs width in the high 32 bits and height in the low 32 bits.
                float width = Float.intBitsToFloat((int)(canvasDrawer.getSize() >> 32)) * 1.0f;
                // Width is kept (times 1.0) while height is doubled, so on a 300 by 200 px canvas
                // the rectangle is 300 by 400 px; drawn at offset 0L, which packs x 0 and y 0, it
                // starts at the top-left corner and its lower half lies below the canvas bottom.
                float height = Float.intBitsToFloat((int)(canvasDrawer.getSize() & 4294967295L)) * 2.0f;
                long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                DrawStyle fillStyle = FillStyles.fill;

                // The radius of 24 goes through contentDrawer.toPx, so at a density of 2 it
                // becomes 48 px.
                float radius = contentDrawer.toPx(24.0f);
                // The same radius fills both the low and high 32 bits, giving equal horizontal and
                // vertical radii and therefore circular corners.
                long rawIntBits = 4294967295L & Float.floatToRawIntBits(radius);
                CanvasDrawer.drawRoundRectDefault(contentDrawer, color, 0L, size, rawIntBits | ((long) Float.floatToRawIntBits(radius) << 32), null, 114);

                return unit;
            case 24:
                ((AnimatedContentTransitionScope) obj).getClass();
                EnterTransition colorScheme2 = TransitionDefaults.enter(null, 3);

                ExitTransition typographyScheme = TransitionDefaults.exit(null, 3);

                // togetherWith pairs the enter and exit transitions so incoming and outgoing
                // content animate at the same time rather than one after the other.
                return AnimatedContentKt.togetherWith(colorScheme2, typographyScheme);
            case 25:
                final ContentStatusUiState contentStatusUiState = (ContentStatusUiState) obj;
                contentStatusUiState.getClass();

                // Works like mode 21, but for ContentStatusUiState.
                return Reflection.getOrCreateKotlinClass(contentStatusUiState.getClass());

            case 26:
                final ConfigBuilder configBuilder10 = new ConfigBuilder((Module) obj);
                configBuilder10.getClass();

                ProviderBlock providerBlock10 = new ProviderBlock(9);
                Kind kind9 = Kind.Factory;
                EmptyList emptyList8 = EmptyList.INSTANCE;

                BeanDefinition beanDefinition37 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, providerBlock10, kind9, emptyList8);
                configBuilder10.register(new FactoryBinding(beanDefinition37));
                ProviderBlock providerBlock11 = new ProviderBlock(10);

                BeanDefinition beanDefinition38 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, providerBlock11, kind9, emptyList8);
                configBuilder10.register(new FactoryBinding(beanDefinition38));
                ProviderBlock providerBlock12 = new ProviderBlock(11);

                BeanDefinition beanDefinition39 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(PeriodFormatter.class), null, providerBlock12, kind9, emptyList8);
                configBuilder10.register(new FactoryBinding(beanDefinition39));
                ProviderBlock providerBlock13 = new ProviderBlock(12);

                BeanDefinition beanDefinition40 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(ReportRepository.class), null, providerBlock13, kind9, emptyList8);
                configBuilder10.register(new FactoryBinding(beanDefinition40));
                ProviderBlock providerBlock14 = new ProviderBlock(13);

                BeanDefinition beanDefinition41 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(ValueFetcher.class), null, providerBlock14, kind9, emptyList8);
                configBuilder10.register(new FactoryBinding(beanDefinition41));
                CollectionSizeHelperDispatcher collectionSizeHelperDispatcher21 = new CollectionSizeHelperDispatcher(19);

                BeanDefinition beanDefinition42 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(ServiceUseCase.class), null, collectionSizeHelperDispatcher21, kind9, emptyList8);
                configBuilder10.register(new FactoryBinding(beanDefinition42));
                CollectionSizeHelperDispatcher collectionSizeHelperDispatcher19 = new CollectionSizeHelperDispatcher(20);

                BeanDefinition beanDefinition43 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(RecordsInteractor.class), null, collectionSizeHelperDispatcher19, kind9, emptyList8);
                configBuilder10.register(new FactoryBinding(beanDefinition43));
                ProviderBlock providerBlock15 = new ProviderBlock(14);

                BeanDefinition beanDefinition44 = new BeanDefinition(CoreQualifiers.rootScope, Reflection.getOrCreateKotlinClass(PaymentHistoryViewModel.class), null, providerBlock15, kind9, emptyList8);
                ModuleHelpers.registerFactory(beanDefinition44, configBuilder10);
                return unit;
            case 27:
                final SavedStateHandle parameterStore = (SavedStateHandle) obj;
                // The handle is only null-checked and never read, so every call returns a new but
                // equal initial state whatever was saved.
                parameterStore.getClass();

                RateDetails rateDetails = new RateDetails(null, 0.0d, false, true);
                EmptyString emptyString = new EmptyString(-1L, "");
                ReportPeriod reportPeriod = ReportPeriod.YESTERDAY;
                PeriodDate periodDate = new PeriodDate(reportPeriod);

                // The two filter states are built from separate but equal-valued parts, both using
                // YESTERDAY, so they start equal without sharing objects; changing one
                // construction and not the other makes them differ from the start.
                PaymentHistoryFilterState reportPeriod2 = new PaymentHistoryFilterState(emptyString, periodDate);
                EmptyString emptyString2 = new EmptyString(-1L, "");
                PeriodDate periodDate2 = new PeriodDate(reportPeriod);

                PaymentHistoryFilterState reportPeriod3 = new PaymentHistoryFilterState(emptyString2, periodDate2);
                EmptyList emptyList9 = EmptyList.INSTANCE;
                EmptySet emptySet = EmptySet.INSTANCE;
                // Every list and the set start empty and the first argument starts at 0, so the
                // initial state holds no history items.
                return new PaymentHistoryState(0, true, rateDetails, emptyList9,
                        reportPeriod3, reportPeriod2, emptyList9, false,
                        emptySet);
            case 28:
                final List historyList = (List) obj;
                historyList.getClass();
                // The capacity comes from mapCapacity applied to sizeOrDefault with 10 as its
                // fallback, and any result below 16 is raised to 16.
                int capacity = AnalyticsParams.mapCapacity(CollectionUtils2.sizeOrDefault(historyList, 10));
                Map linkedHashMap = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                // Items are keyed by getId in list order; a repeated id overwrites the earlier
                // value but keeps that key's first position, so ids 1, 2, 1 give {1: third item,
                // 2: second item}. An element that is not a PaymentHistoryWithIdModel throws
                // ClassCastException, and an empty list returns an empty map.
                for (Object mainHistory : historyList) {
                    linkedHashMap.put(((PaymentHistoryWithIdModel) mainHistory).getId(), mainHistory);
                }
                return linkedHashMap;
            default:
                // Every mode without its own case lands here and returns the wrapped value; a null
                // wrapper throws NullPointerException at getClass.
                final ResultWrapper resultWrapper = (ResultWrapper) obj;
                resultWrapper.getClass();
                return resultWrapper.value;
        }
    }
}
