package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;

/**
 * Function object whose behaviour is fixed by the opcode given at construction. invoke casts its
 * argument to the type that opcode expects, so a mismatched argument throws ClassCastException.
 */
public final class ConfigurationFunction implements Function1 {
    public final int opcode;

    public ConfigurationFunction(int i) {
        this.opcode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Stays null in the offset cases when the offset is missing, so callers get null rather
        // than a pair.
        IntPair pair = null;
        switch (this.opcode) {
            case 0: {
                ScrollMetrics metrics = (ScrollMetrics) obj;
                Number n = metrics.getMaxOffset();
                if (n != null) {
                    int iIntValue = n.intValue();
                    long j = metrics.size;
                    int i = TextRange2.UNSPECIFIED;
                    // Subtracts the low 32 bits of the packed size from the max offset. A max of
                    // 500 and a low half of 200 give (0, 300).
                    pair = new IntPair(0, iIntValue - ((int) (j & 4294967295L)));
                }
                return pair;
            }
            case 1: {
                ScrollMetrics metrics = (ScrollMetrics) obj;
                Number n2 = metrics.getMinOffset();
                if (n2 != null) {
                    int iIntValue2 = n2.intValue();
                    long j2 = metrics.size;
                    int i2 = TextRange2.UNSPECIFIED;
                    // The order flips here. A low half of 200 and a min offset of 50 give (150,
                    // 0).
                    pair = new IntPair(((int) (j2 & 4294967295L)) - iIntValue2, 0);
                }
                return pair;
            }
            case 2: {
                ScrollMetrics metrics = (ScrollMetrics) obj;
                Number n3 = metrics.getCurrentOffset();
                if (n3 != null) {
                    int iIntValue3 = n3.intValue();
                    long j3 = metrics.size;
                    int i3 = TextRange2.UNSPECIFIED;
                    // Same shape as the max-offset case but uses the current offset. A current
                    // offset of 120 and a low half of 200 give (0, -80).
                    pair = new IntPair(0, iIntValue3 - ((int) (j3 & 4294967295L)));
                }
                return pair;
            }
            case 3: {
                List list = (List) obj;
                Object defaultConfig = ScrollConfig.DEFAULT;
                // Index 1 must be a Boolean, where true selects vertical, and index 0 must be a
                // Float. Unlike the viewport case, an Integer at index 0 fails the cast.
                Orientation it = ((Boolean) list.get(1)).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                float fFloatValue = (Float) list.get(0);
                return new ScrollConfig(it, fFloatValue);
            }
            case 4:
                return Unit.INSTANCE;
            case 5:
                // True only when the argument is null.
                return Boolean.valueOf(((BoundsRect) obj) == null);
            case 6:
                return Unit.INSTANCE;
            case 7: {
                InsetsEntry entry = (InsetsEntry) obj;
                Object content = entry.content;
                // Only spec providers with at least one of the four styles get a second entry.
                // Every other entry comes back alone in a one-element collection.
                if (content instanceof AbstractSpecProvider) {
                    Spec spec = ((AbstractSpecProvider) content).getSpec();
                    if (spec != null && (spec.textStyle != null || spec.secondStyle != null || spec.thirdStyle != null || spec.fourthStyle != null)) {
                        Spec spec2 = ((AbstractSpecProvider) entry.content).getSpec();
                        TextStyleSpec textStyle;
                        // The spec is read again here. If it is now null or has no text style, a
                        // default style fills the extra entry.
                        if (spec2 == null || (textStyle = spec2.textStyle) == null) {
                            textStyle = new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    65535);
                        }
                        // The original entry stays first, and the styled copy reuses its start and
                        // end.
                        InsetsEntry[] entries = new InsetsEntry[2];
                        int start = entry.start;
                        int end = entry.end;
                        entries[0] = entry;
                        entries[1] = new InsetsEntry(textStyle, start, end);
                        return CollectionUtils.ofArray(entries);
                    }
                }
                return CollectionUtils.ofArray(new InsetsEntry[]{entry});
            }
            case 8: {
                PropertyScope scope = (PropertyScope) obj;
                DrawKey key = DrawKeys.Key;
                Unit unit = Unit.INSTANCE;
                // Marks the scope under the draw key; Unit carries no data.
                scope.put(key, unit);
                return unit;
            }
            case 9:
                return Boolean.TRUE;
            case 10: {
                ScopedPair scopedPair = (ScopedPair) obj;
                // All three bindings go into the scope named by the pair's descriptor, not the
                // root scope. Each is a factory with a null third argument and no extra types. The
                // last goes through ModuleBindings.addFactory instead of module.on.
                ServiceFactory2 factory = new ServiceFactory2(24);
                ConfigBuilder module = scopedPair.config;
                ScopeQualifier qualifier = scopedPair.descriptor;
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassHolder type = Reflection.getOrCreateKotlinClass(ContextHolder5.class);
                module.on(new FactoryBinding(new BindingDefinition(qualifier, type, null, factory, kind, emptyList)));
                ParameterFactory factory2 = new ParameterFactory(2);
                ScopeQualifier qualifier2 = scopedPair.descriptor;
                KClassHolder type2 = Reflection.getOrCreateKotlinClass(ScopedViewModel.class);
                module.on(new FactoryBinding(new BindingDefinition(qualifier2, type2, null, factory2, kind, emptyList)));
                ServiceFactory2 factory3 = new ServiceFactory2(25);
                ScopeQualifier qualifier3 = scopedPair.descriptor;
                KClassHolder type3 = Reflection.getOrCreateKotlinClass(ScopedPresenter.class);
                ModuleBindings.addFactory(new BindingDefinition(qualifier3, type3, null, factory3, kind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 11: {
                // Root-scope bindings: six factories, then FeatureStore as the only singleton in
                // this opcode.
                ConfigBuilder module = (ConfigBuilder) obj;
                ServiceFactory2 factory = new ServiceFactory2(26);
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassHolder type = Reflection.getOrCreateKotlinClass(RemoteDataSource.class);
                ScopeKey rootScope = CoreQualifiers.ROOT;
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type, null, factory, kind, emptyList)));
                ServiceFactory2 factory2 = new ServiceFactory2(27);
                KClassHolder type2 = Reflection.getOrCreateKotlinClass(LocalDataSource.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type2, null, factory2, kind, emptyList)));
                ServiceFactory2 factory3 = new ServiceFactory2(28);
                KClassHolder type3 = Reflection.getOrCreateKotlinClass(DataMapper.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type3, null, factory3, kind, emptyList)));
                ParameterFactory factory4 = new ParameterFactory(3);
                KClassHolder type4 = Reflection.getOrCreateKotlinClass(FeatureRepository.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type4, null, factory4, kind, emptyList)));
                ParameterFactory factory5 = new ParameterFactory(4);
                KClassHolder type5 = Reflection.getOrCreateKotlinClass(KoinHolder.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type5, null, factory5, kind, emptyList)));
                ParameterFactory factory6 = new ParameterFactory(5);
                KClassHolder type6 = Reflection.getOrCreateKotlinClass(FeatureInteractor.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type6, null, factory6, kind, emptyList)));
                ServiceFactory2 factory7 = new ServiceFactory2(29);
                Kind singleton = Kind.Singleton;
                KClassHolder type7 = Reflection.getOrCreateKotlinClass(FeatureStore.class);
                module.on(new SingletonBinding(new BindingDefinition(rootScope, type7, null, factory7, singleton, emptyList)));
                return Unit.INSTANCE;
            }
            case 12: {
                List list = (List) obj;
                Object defaultViewport = Viewport.DEFAULT;
                // Any Number is accepted in all three slots, unlike the Float-only scroll config
                // case.
                float fFloatValue2 = ((Number) list.get(0)).floatValue();
                float fFloatValue3 = ((Number) list.get(1)).floatValue();
                float fFloatValue4 = ((Number) list.get(2)).floatValue();
                return new Viewport(fFloatValue2, fFloatValue3, fFloatValue4);
            }
            case 13: {
                StatementCursor cursor = (StatementCursor) obj;
                // Advances the cursor one row and returns that result without reading any column.
                return cursor.moveNext();
            }
            case 14: {
                DrawKeysHolder holder = (DrawKeysHolder) obj;
                // The size is read before the listener runs because the listener may change it.
                // Only a change across that call triggers animation work.
                long previousSize = holder.contentSize;
                ScrollListener listener = holder.listener;
                if (listener != null) {
                    listener.onChanged(holder, ScrollDirection.INITIAL, holder.anchor);
                }
                long currentSize = holder.contentSize;
                if (previousSize != currentSize) {
                    ScrollAnimationState animation = holder.animation;
                    if (animation != null) {
                        // A threshold above the new size cancels the animation; otherwise the
                        // animation is retargeted to the new size.
                        if (animation.threshold > currentSize) {
                            holder.cancelAnimation();
                        } else {
                            animation.targetSize = currentSize;
                            if (animation.target == null) {
                                // The offset is the share of the size left at curve position 0. A
                                // curve value of 0.25 and a size of 800 give 600.
                                animation.offset = MathUtils.roundToLong((1.0d - animation.curve.valueAt(0)) * holder.contentSize);
                            }
                        }
                    } else if (currentSize != 0L) {
                        // With no animation, a new one starts only for a non-zero size. A size
                        // that changes to zero starts nothing.
                        holder.startAnimation();
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Thirteen root-scope factories and no singleton. The last goes through
                // ModuleBindings.addFactory.
                ConfigBuilder module = (ConfigBuilder) obj;
                ServiceProvider provider = new ServiceProvider(0);
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassHolder type = Reflection.getOrCreateKotlinClass(NetworkConfig.class);
                ScopeKey rootScope = CoreQualifiers.ROOT;
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type, null, provider, kind, emptyList)));
                ServiceProvider provider2 = new ServiceProvider(1);
                KClassHolder type2 = Reflection.getOrCreateKotlinClass(DictionaryCache.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type2, null, provider2, kind, emptyList)));
                ServiceProvider provider3 = new ServiceProvider(2);
                KClassHolder type3 = Reflection.getOrCreateKotlinClass(ScopedFactory.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type3, null, provider3, kind, emptyList)));
                ServiceProvider provider4 = new ServiceProvider(3);
                KClassHolder type4 = Reflection.getOrCreateKotlinClass(LocaleUtils.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type4, null, provider4, kind, emptyList)));
                ParameterFactory factory5 = new ParameterFactory(9);
                KClassHolder type5 = Reflection.getOrCreateKotlinClass(ResultHandler.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type5, null, factory5, kind, emptyList)));
                ParameterFactory factory6 = new ParameterFactory(10);
                KClassHolder type6 = Reflection.getOrCreateKotlinClass(DictionaryRepository.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type6, null, factory6, kind, emptyList)));
                ParameterFactory factory7 = new ParameterFactory(11);
                KClassHolder type7 = Reflection.getOrCreateKotlinClass(LocalizationLoader.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type7, null, factory7, kind, emptyList)));
                ParameterFactory factory8 = new ParameterFactory(12);
                KClassHolder type8 = Reflection.getOrCreateKotlinClass(LocaleFormatter.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type8, null, factory8, kind, emptyList)));
                ParameterFactory factory9 = new ParameterFactory(13);
                KClassHolder type9 = Reflection.getOrCreateKotlinClass(SourceHolder3.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type9, null, factory9, kind, emptyList)));
                ParameterFactory factory10 = new ParameterFactory(14);
                KClassHolder type10 = Reflection.getOrCreateKotlinClass(LocaleSettingsHolder.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type10, null, factory10, kind, emptyList)));
                ParameterFactory factory11 = new ParameterFactory(15);
                KClassHolder type11 = Reflection.getOrCreateKotlinClass(LocaleResolver.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type11, null, factory11, kind, emptyList)));
                ParameterFactory factory12 = new ParameterFactory(16);
                KClassHolder type12 = Reflection.getOrCreateKotlinClass(TranslationProvider.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type12, null, factory12, kind, emptyList)));
                ParameterFactory factory13 = new ParameterFactory(17);
                KClassHolder type13 = Reflection.getOrCreateKotlinClass(LanguageComponent.class);
                ModuleBindings.addFactory(new BindingDefinition(rootScope, type13, null, factory13, kind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 16: {
                StatementCursor cursor = (StatementCursor) obj;
                SetBuilder builder = new SetBuilder();
                // Collects column 0 of every remaining row. An empty cursor yields an empty set,
                // repeated values collapse to one, and longs outside int range keep only their low
                // 32 bits.
                while (cursor.moveNext()) {
                    builder.add(Integer.valueOf((int) cursor.getLong(0)));
                }
                return builder.build();
            }
            case 17: {
                PropertyScope scope = (PropertyScope) obj;
                DrawUtils.applySpec(scope, ColorSpec.PRESET);
                return Unit.INSTANCE;
            }
            case 18: {
                // A single root-scope factory for OneTimePasswordViewModel.
                ConfigBuilder module = (ConfigBuilder) obj;
                ServiceProvider provider = new ServiceProvider(4);
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassHolder type = Reflection.getOrCreateKotlinClass(OneTimePasswordViewModel.class);
                ScopeKey rootScope = CoreQualifiers.ROOT;
                ModuleBindings.addFactory(new BindingDefinition(rootScope, type, null, provider, kind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 19: {
                ProfileSpec spec = (ProfileSpec) obj;
                return new ProfileInfo(spec.value, spec.key, spec.enabled);
            }
            // The throwable is printed and not rethrown; the call still returns Unit.
            case 20:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 21: {
                // Five root-scope factories. The last goes through ModuleBindings.addFactory.
                ConfigBuilder module = (ConfigBuilder) obj;
                ParameterFactory factory = new ParameterFactory(19);
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassHolder type = Reflection.getOrCreateKotlinClass(AppUpdateDownloader.class);
                ScopeKey rootScope = CoreQualifiers.ROOT;
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type, null, factory, kind, emptyList)));
                ParameterFactory factory2 = new ParameterFactory(20);
                KClassHolder type2 = Reflection.getOrCreateKotlinClass(UpdateChecker.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type2, null, factory2, kind, emptyList)));
                ServiceProvider provider3 = new ServiceProvider(5);
                KClassHolder type3 = Reflection.getOrCreateKotlinClass(UpdateInstaller.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type3, null, provider3, kind, emptyList)));
                ServiceProvider provider4 = new ServiceProvider(6);
                KClassHolder type4 = Reflection.getOrCreateKotlinClass(BannerViewModel.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type4, null, provider4, kind, emptyList)));
                ServiceProvider provider5 = new ServiceProvider(7);
                KClassHolder type5 = Reflection.getOrCreateKotlinClass(BannerRepository.class);
                ModuleBindings.addFactory(new BindingDefinition(rootScope, type5, null, provider5, kind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 22: {
                // The binding is scoped by the pair's descriptor rather than the root scope.
                ScopedPair scopedPair = (ScopedPair) obj;
                ServiceProvider provider = new ServiceProvider(8);
                ConfigBuilder module = scopedPair.config;
                ScopeQualifier qualifier = scopedPair.descriptor;
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassHolder type = Reflection.getOrCreateKotlinClass(UpdatePromptViewModel.class);
                ModuleBindings.addFactory(new BindingDefinition(qualifier, type, null, provider, kind, emptyList), module);
                return Unit.INSTANCE;
            }
            // The getClass call works only as a check. A null argument throws NullPointerException
            // and a non-Unit argument throws ClassCastException.
            case 23:
                ((Unit) obj).getClass();
                return Unit.INSTANCE;
            case 24: {
                ConfigBuilder module = (ConfigBuilder) obj;
                ServiceProvider provider = new ServiceProvider(9);
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassHolder type = Reflection.getOrCreateKotlinClass(RegistrationSource.class);
                ScopeKey rootScope = CoreQualifiers.ROOT;
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type, null, provider, kind, emptyList)));
                ServiceProvider provider2 = new ServiceProvider(10);
                KClassHolder type2 = Reflection.getOrCreateKotlinClass(RegistrationViewModel2.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type2, null, provider2, kind, emptyList)));
                ServiceProvider provider3 = new ServiceProvider(11);
                // BannerViewModel and BannerRepository are also bound by opcode 21, there with
                // different providers.
                KClassHolder type3 = Reflection.getOrCreateKotlinClass(BannerViewModel.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type3, null, provider3, kind, emptyList)));
                ServiceProvider provider4 = new ServiceProvider(12);
                KClassHolder type4 = Reflection.getOrCreateKotlinClass(BannerRepository.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type4, null, provider4, kind, emptyList)));
                ParameterFactory factory5 = new ParameterFactory(21);
                KClassHolder type5 = Reflection.getOrCreateKotlinClass(AppUpdateViewModel.class);
                ModuleBindings.addFactory(new BindingDefinition(rootScope, type5, null, factory5, kind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 25: {
                ConfigBuilder module = (ConfigBuilder) obj;
                ParameterFactory factory = new ParameterFactory(22);
                Kind singleton = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassHolder type = Reflection.getOrCreateKotlinClass(AffiliateRepository.class);
                ScopeKey rootScope = CoreQualifiers.ROOT;
                // AffiliateRepository is the only singleton here; everything after it is
                // registered as a factory.
                module.on(new SingletonBinding(new BindingDefinition(rootScope, type, null, factory, singleton, emptyList)));
                ServiceProvider provider2 = new ServiceProvider(13);
                Kind kind = Kind.Factory;
                KClassHolder type2 = Reflection.getOrCreateKotlinClass(BannerViewModelFactory.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type2, null, provider2, kind, emptyList)));
                ParameterFactory factory3 = new ParameterFactory(23);
                KClassHolder type3 = Reflection.getOrCreateKotlinClass(AffiliateInteractor.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type3, null, factory3, kind, emptyList)));
                ParameterFactory factory4 = new ParameterFactory(24);
                KClassHolder type4 = Reflection.getOrCreateKotlinClass(ReportRepository.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type4, null, factory4, kind, emptyList)));
                ParameterFactory factory5 = new ParameterFactory(25);
                KClassHolder type5 = Reflection.getOrCreateKotlinClass(ServicePair2.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type5, null, factory5, kind, emptyList)));
                ParameterFactory factory6 = new ParameterFactory(26);
                KClassHolder type6 = Reflection.getOrCreateKotlinClass(ReportMapper.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type6, null, factory6, kind, emptyList)));
                ParameterFactory factory7 = new ParameterFactory(27);
                KClassHolder type7 = Reflection.getOrCreateKotlinClass(CredentialsStore.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type7, null, factory7, kind, emptyList)));
                ParameterFactory factory8 = new ParameterFactory(28);
                KClassHolder type8 = Reflection.getOrCreateKotlinClass(CredentialsProvider.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type8, null, factory8, kind, emptyList)));
                ParameterFactory factory9 = new ParameterFactory(29);
                KClassHolder type9 = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
                module.on(new FactoryBinding(new BindingDefinition(rootScope, type9, null, factory9, kind, emptyList)));
                DependencyFactory factory10 = new DependencyFactory(0);
                KClassHolder type10 = Reflection.getOrCreateKotlinClass(DefaultColors.class);
                ModuleBindings.addFactory(new BindingDefinition(rootScope, type10, null, factory10, kind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 26:
                return Unit.INSTANCE;
            case 27:
                return new FloatWrapper(((Float) obj).floatValue());
            // Integer input is accepted as well as Float, and both are wrapped in FloatWrapper.
            case 28:
                return new FloatWrapper(((Integer) obj).intValue());
            // Every opcode not listed, including negative ones and 29 and above, lands here. The
            // wrapped value is narrowed to int with a plain cast.
            default:
                return Integer.valueOf((int) ((FloatWrapper) obj).value);
        }
    }
}
