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
 * One renderer for five bodies: caseIndex picks the body and fixes the types captured and the four
 * arguments must have, or a cast throws ClassCastException.
 */
public final class MultiCaseLambda implements ComposableRenderer {
    public final int caseIndex;
    public final Object captured;

    public MultiCaseLambda(Object captured, final int caseIndex){
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4) {
        int caseIndex = this.caseIndex;
        // 16 marks the second argument as unchanged and 32 as changed, written into bits 4 and 5
        // of changed.
        int i = 16;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0:
                LazyHolder holder = (LazyHolder) captured;
                ThemeColors themeColors = (ThemeColors) p1;
                ContentPaymentUiState state = (ContentPaymentUiState) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                themeColors.getClass();
                state.getClass();
                int scheme = changed;
                // The bits are filled in only when the caller left them at zero.
                if ((changed & 48) == 0) {
                    if (((ComposerImpl2) composer).changed(state)) {
                        i = 32;
                    }
                    scheme |= i;
                }
                // The body may be skipped only when bit 0 is clear and bits 4 and 7 are set (mask
                // 145, match 144); shouldExecute gets the final say.
                boolean valid = (145 & scheme) != 144;
                int state2 = scheme & 1;
                ComposerImpl2 currentComposer = (ComposerImpl2) composer;
                if (currentComposer.shouldExecute(state2, valid)) {
                    EventSink3 background = SharedUtils.withBackground(LookupBlock.baseModifier, ((ThemedDialog) currentComposer.consume(SharedServices.sharedInstance)).backgroundColor, PaddingUtils.defaultShape);
                    ElementMetrics measurePolicy = BoxMeasure.readElement(ColorRoles.DEFAULT, false);
                    int currentCompositeKeyHash = Long.hashCode(currentComposer.compositionKey);
                    LocalScopeMap currentCompositionLocalMap = currentComposer.getCompositionLocalScope();
                    EventSink3 composed = ModifierMaterializer.materialize(currentComposer, background);
                    TextFieldCoreState.Companion.getClass();
                    NodeConstructor factory = PalletDefault.create;
                    // This group is closed by endReplaceGroup(true) after the branches; the node
                    // setters must run between the two.
                    currentComposer.startRestartGroup();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused.
                    if (currentComposer.inserting) {
                        currentComposer.createNode(factory);
                    } else {
                        currentComposer.useNode();
                    }
                    RequestFactory.set(currentComposer, measurePolicy, PalletDefault.setMeasurePolicy);
                    RequestFactory.set(currentComposer, currentCompositionLocalMap, PalletDefault.setLocalMap);
                    RequestFactory.set(currentComposer, currentCompositeKeyHash, PalletDefault.setKeyHash);
                    RequestFactory.update(currentComposer, PalletDefault.keyHashUpdate);
                    RequestFactory.set(currentComposer, composed, PalletDefault.setModifier);
                    if (state instanceof ContentPaymentLoading) {
                        // Each state branch has its own group key, so switching state replaces the
                        // content instead of reusing another branch's slots.
                        currentComposer.startReplaceGroup(1168160825);
                        ComposeSectionSimple.render(((ContentPaymentLoading) state).content, (Function1) holder.getValue(), currentComposer, 0);
                        currentComposer.endReplaceGroup(false);
                    } else if (state instanceof ContentPaymentError) {
                        currentComposer.startReplaceGroup(1168167358);
                        ProgressBanner.render(null, ((ContentPaymentError) state).message, currentComposer, 0);
                        currentComposer.endReplaceGroup(false);
                    } else {
                        // Any state other than loading or error shows the please-wait text.
                        currentComposer.startReplaceGroup(1853517839);
                        ProgressBanner.render(null, StringResources.stringResource(currentComposer, StringRes.empty_report_title_and_please_wait), currentComposer, 0);
                        currentComposer.endReplaceGroup(false);
                    }
                    currentComposer.endReplaceGroup(true);

                } else {
                    currentComposer.skipToGroupEnd();
                }

                return Unit.a;
            case 1:
                TypefaceHolder holder2 = (TypefaceHolder) captured;
                FontFamilyRequest family = (FontFamilyRequest) p1;
                WeightRequest weight = (WeightRequest) p2;
                StyleRequest style = (StyleRequest) p3;
                SynthesisRequest synthesis = (SynthesisRequest) p4;
                Constraints2 resolverSource = holder2.resolver;
                int weightValue = style.value;
                int styleValue = synthesis.value;
                TypefaceResult result = ((TypefaceResolver)resolverSource).resolve(family, weight, weightValue, styleValue);

                Typeface typeface;
                // A failed result is chained onto the previous lastResult and its cached value is
                // used; a null value throws NullPointerException through getClass().
                if (!(result instanceof TypefaceSuccess)) {
                    ThreadLocalValue cached = new ThreadLocalValue(result, holder2.lastResult);
                    holder2.lastResult = cached;
                    Object c = cached.value;
                    c.getClass();
                    typeface = (Typeface) c;
                } else {
                    Object a3 = ((TypefaceSuccess) result).value;
                    a3.getClass();
                    typeface = (Typeface) a3;
                }

                return typeface;
            case 2:
                EventSink3 modifier = (EventSink3)captured;
                ViewModelFactoryHolder factory2 = (ViewModelFactoryHolder)p1;
                CreationExtrasHolder config = (CreationExtrasHolder)p2;
                Composer composer2 = (Composer)p3;
                ((Integer)p4).getClass();
                factory2.getClass();
                config.getClass();
                
                ComposerImpl2 currentComposer2 = (ComposerImpl2) composer2;
                // ViewModel lookup runs inside its own replace group, so its slots stay apart from
                // the rendering that follows.
                currentComposer2.startReplaceGroup(-1614864554);
                CreationExtras creationExtras = BeanUtils.defaultCreationExtras(config);
                StoredViewModel stored = ViewModelUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(VisibilityState.class), config.getViewModelStore(), creationExtras, factory2, null);
                currentComposer2.endReplaceGroup(false);

                VisibilityState vm = (VisibilityState) stored;
                // Reads the static field so that the class is initialised first.
                int key = VisibilityState.KEY;
                // The body passes 64 as its own changed flags.
                UiHelpers.show(modifier, vm, currentComposer2, 64);

                return Unit.a;
            case 3:
                List list = (List) captured;
                ItemRowScope scope = (ItemRowScope) p1;
                int index = (Integer) p2;
                Composer composer3 = (Composer) p3;
                int changed3 = (Integer) p4;
                scope.getClass();
                int scheme3 = changed3;
                // Same bit filling as above, here for the index argument.
                if ((changed3 & 48) == 0 ) {
                    if (((ComposerImpl2) composer3).changed(index)) {
                        i = 32;
                    }
                    scheme3 = i | changed3;
                }

                boolean valid3 = (scheme3 & 145) != 144;
                int state3 = scheme3 & 1;
                ComposerImpl2 currentComposer3 = (ComposerImpl2) composer3;
                if (currentComposer3.shouldExecute(state3, valid3)) {
                    float chipSize = ThemeHolder.get(currentComposer3).spacing;
                    float chipSize2 = ThemeHolder.get(currentComposer3).spacing;
                    ColorHolder colorHolder = ColorScheme3.DEFAULT;
                    DpRect pd = PaddingUtils.paddingValues(chipSize, 16.0f, chipSize2, 0.0f, 8);

                    // index is not bounds-checked: list.get throws IndexOutOfBoundsException, and
                    // the item is read three times.
                    CollectionUtils.render(PaddingUtils.padding(OptionalModifiers.EMPTY, pd), new CardItemComponentParams(((CardItem)list.get(index)).image, ((CardItem)list.get(index)).title, ((CardItem)list.get(index)).description), currentComposer3, 0);
                } else {
                    currentComposer3.skipToGroupEnd();
                }
                return Unit.a;
            default:
                // Builds a cursor after binding the cached column values to the query.
                DecorViewHelper helper = (DecorViewHelper)captured;

                SQLiteDatabase db = (SQLiteDatabase)p1;
                SQLiteCursorDriver driver = (SQLiteCursorDriver)p2;
                String editTable = (String)p3;

                SQLiteQuery query = (SQLiteQuery)p4;
                DataWriter writer = new CursorWriter(Objects.requireNonNull(query));

                CursorData cache = (CursorData)helper.data;
                int columnCount = cache.types.length;
                // Binding starts at index 1, so slot 0 of each cached array is never read. Type
                // codes 1 to 5 bind long, double, string, blob and null; any other code leaves the
                // column unbound.
                int columnIndex = 1;
                while (columnIndex < columnCount) {
                    int type = cache.types[columnIndex];
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type == 5) {
                                        writer.bindNull(columnIndex);
                                    }
                                } else {
                                    byte[] b = cache.blobs[columnIndex];
                                    // A null blob or string throws NullPointerException here
                                    // instead of being bound.
                                    b.getClass();
                                    writer.bindBlob(columnIndex, b);
                                }
                            } else {
                                String s = cache.strings[columnIndex];
                                s.getClass();
                                writer.bindString(columnIndex, s);
                            }
                        } else {
                            // bindDouble takes the value first and the index second, unlike the
                            // other binds.
                            writer.bindDouble(cache.doubles[columnIndex], columnIndex);
                        }
                    } else {
                        writer.bindLong(columnIndex, cache.longs[columnIndex]);
                    }
                    ++columnIndex;
                }

                return new SQLiteCursor(driver, editTable, query);
        }
    }
}
