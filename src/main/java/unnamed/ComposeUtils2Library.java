/*
 * Maps text offsets through edits, builds filtered lists, text layouts and layout node trees, runs
 * reflection and type-map lookups, converts bits and floats, derives PBKDF2 keys and edits arrays,
 * alongside several composable functions. Many helpers pack two 32-bit values into one long, one
 * in the high half and one in the low half: mapOffset reads ranges this way, multiplyFloatPairs
 * multiplies float pairs stored this way, and rememberTextLayoutState packs its key and
 * coordinates the same way. rememberTextLayoutState builds its node tree through populateNodes.
 * The composables follow the composer's restart-group pattern: NavigationBackHandler delegates to
 * NavigationEventEffect, and ContentWithLocals falls back to ProvideLocals when neither local is
 * supplied.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.compose.foundation.text.input.internal.IndexTransformationType;
import androidx.compose.foundation.text.input.internal.WedgeAffinity;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.melvorix.uikit.core.CellCornersType;

/**
 * Has only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class ComposeUtils2Library {
    /**
     * Maps an offset in the source text to a packed offset in the displayed text, with an affinity
     * that picks which side of an edit it sticks to. It runs the offset through the current
     * transformed text's optional offset mapping, then through the holder's own transformOffset.
     * It classifies the edit by whether each resulting range is collapsed.
     */
    public static final long mapOffset(int offset, int sourceLength, PromoContentHolder promoContentHolder) {
        // An offset of -1 skips all mapping and returns sourceLength in the high 32 bits with an
        // all-ones low word, the same packing the Deletion case uses for its offset.
        if (offset == -1) {
            return (long) sourceLength << 32 | 0xffffffffL;
        }
        // Offsets past the source length count as lying after the edit; this flag selects the
        // Start affinity or the low word in the branches below, and End or the high word
        // otherwise.
        boolean afterEditMapping = offset > sourceLength;
        MutableSource mutableSource = promoContentHolder.source;
        TransformedText transformedText = mutableSource != null ? (TransformedText) mutableSource.getValue() : null;
        OffsetMapping offsetMapping = transformedText != null ? transformedText.offsetMapping : null;
        // Without a mapping, the offset becomes the collapsed range offset to offset, so only the
        // second transform can widen it.
        long mapping = offsetMapping != null ? offsetMapping.originalToTransformed(offset, false) : CommonUtils2.packRange(offset, offset);
        long mapping2 = promoContentHolder.transformOffset(mapping);
        // Both ranges collapsed gives Untransformed and neither collapsed gives Replacement. A
        // collapsed first range that the second transform widens gives Insertion, and a wide first
        // range that the second transform collapses gives Deletion. For example, a collapsed range
        // at 4 that becomes 4 to 7 is an Insertion.
        IndexTransformationType indexTransformationType = (RangeUtils.isCollapsed(mapping) && RangeUtils.isCollapsed(mapping2)) ? IndexTransformationType.Untransformed : (RangeUtils.isCollapsed(mapping) || RangeUtils.isCollapsed(mapping2)) ? (!RangeUtils.isCollapsed(mapping) || RangeUtils.isCollapsed(mapping2)) ? IndexTransformationType.Deletion : IndexTransformationType.Insertion : IndexTransformationType.Replacement;
        switch (indexTransformationType) {
            case Untransformed:
                // The offset value is kept unchanged; only the affinity depends on
                // afterEditMapping.
                return ComposeUtils.offsetWithAffinity(offset, afterEditMapping ? WedgeAffinity.Start : WedgeAffinity.End);
            case Deletion:
                // A deleted position keeps its own offset in the high word with an all-ones low
                // word, and no affinity is attached.
                return (long) offset << 32 | 0xffffffffL;
            case Replacement:
                // In a replacement, offsets after the edit snap to the low word of the transformed
                // range and all others snap to the high word.
                if (afterEditMapping) {
                    return ComposeUtils.offsetWithAffinity((int) (mapping2 & 0xffffffffL), WedgeAffinity.Start);
                }
                return ComposeUtils.offsetWithAffinity((int) (mapping2 >> 32), WedgeAffinity.End);
            case Insertion:
                if (afterEditMapping) {
                    // Trace: with mapping2 holding 5 in the high word and 8 in the low word, an
                    // after-edit offset of 5 stays at 5 with Start affinity, while any other
                    // after-edit offset maps to 8 with End affinity.
                    return offset == ((int) (mapping2 >> 32)) ? ComposeUtils.offsetWithAffinity(offset, WedgeAffinity.Start) : ComposeUtils.offsetWithAffinity((int) (mapping2 & 0xffffffffL), WedgeAffinity.End);
                }
                // Before the edit, an offset equal to the low word stays where it is with End
                // affinity; any other offset moves to the high word with Start affinity.
                return offset == ((int) (mapping2 & 0xffffffffL)) ? ComposeUtils.offsetWithAffinity(offset, WedgeAffinity.End) : ComposeUtils.offsetWithAffinity((int) (mapping2 >> 32), WedgeAffinity.Start);
            default:
                // The ternary above yields only the four handled values, so this branch is not
                // reached; the return only satisfies the compiler.
                UnreachableHandler.fail();
                return 0L;
        }
    }

    /**
     * Traverses the filter source to gather entries and predicates into a fresh holder, then
     * copies the entries into a stack. It drops leading, repeated and trailing separator sentinels
     * and every entry that fails a predicate. The returned iterable walks the stack through the
     * stack's cached iterator.
     */
    public static final SnapshotIterable collectFiltered(FilterSource filterSource) {
        ComposeContextHolder composeContextHolder = new ComposeContextHolder();
        // The dispatcher is built around the holder and the name addFilter and is handed to the
        // traversal inside the callbacks; the traversal must finish before the loop reads the
        // holder's rules and filters lists.
        FunctionRefDispatcher functionRefDispatcher = new FunctionRefDispatcher(1, composeContextHolder, ComposeContextHolder.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 29);
        CallbackFunction3 callbackFunction3 = new CallbackFunction3(composeContextHolder, 10);
        CallbackFunction3 callbackFunction32 = new CallbackFunction3(callbackFunction3, functionRefDispatcher);
        NodeTraversal.traverse(filterSource, CollectorHolder.INSTANCE, callbackFunction32);
        StateStack stateStack = new StateStack();
        ObjectList objectList = composeContextHolder.rules;
        Object[] objArr = objectList.items;
        int count = objectList.size;
        Object obj = null;
        int index = 0;
        boolean leading = true;
        // previous changes only when an entry is accepted, so a rejected entry sitting between two
        // separators does not stop the second separator from being collapsed into the first.
        StateEntry previous = null;
        SentinelHolder sentinelHolder;
        while (true) {
            // The sentinel is assigned before the bounds check so it is already set when the loop
            // exits, because the trailing check after the loop compares against it.
            sentinelHolder = SentinelHolder.SENTINEL;
            if (index >= count) {
                break;
            }
            StateEntry stateEntry = (StateEntry) objArr[index];
            accepted:
            {
                // Leading separators are dropped
                if (!leading || stateEntry != sentinelHolder) {
                    rejected:
                    {
                        // Consecutive separators collapse into one
                        if (stateEntry != sentinelHolder || previous != sentinelHolder) {
                            // Separators are never run through the filters. Every other entry must
                            // pass all of them, and the first false result rejects it without
                            // calling the remaining filters; an empty filters list accepts every
                            // entry.
                            if (stateEntry != sentinelHolder) {
                                ObjectList objectList2 = composeContextHolder.filters;
                                Object[] objArr2 = objectList2.items;
                                int filterCount = objectList2.size;
                                for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                                    if (!((Boolean) ((Function1) objArr2[filterIndex]).invoke(stateEntry)).booleanValue()) {
                                        break rejected;
                                    }
                                }
                            }
                            stateStack.push(stateEntry);
                            leading = false;
                            previous = stateEntry;
                            break accepted;
                        }
                    }
                    // A rejected entry still ends the leading run, so a separator after it is
                    // kept. Trace: separator, rejected A, separator, B gives separator, B, because
                    // previous is still null when the second separator arrives.
                    leading = false;
                }
            }
            index++;
        }
        // A trailing separator is removed
        if ((StateEntry) (!stateStack.isEmpty() ? stateStack.items[stateStack.size - 1] : obj) == sentinelHolder) {
            stateStack.removeAt(stateStack.size - 1);
        }
        // The iterator is created once and stored on the stack, so later calls on the same stack
        // reuse that instance.
        StackIterator stackIterator = stateStack.iterator;
        if (stackIterator == null) {
            stackIterator = new StackIterator(stateStack, 0);
            stateStack.iterator = stackIterator;
        }
        return new SnapshotIterable(stackIterator);
    }

    /**
     * Checks the arguments, then configures a StaticLayout.Builder over the text from index 0 to
     * end and builds it. Line spacing is fixed at no extra space with a multiplier of one, and
     * indents are cleared. Further settings are applied only on API 28, 33 and 35 and above.
     */
    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int width, int end, TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, int justificationMode, boolean includePadding, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            Preconditions.throwIllegalArgument("invalid start value");
        }
        int length = charSequence.length();
        // end may equal the text length, which lays out the whole text; since the builder's start
        // is fixed at 0, only a prefix of the text can ever be laid out.
        if (end < 0 || end > length) {
            Preconditions.throwIllegalArgument("invalid end value");
        }
        if (maxLines < 0) {
            Preconditions.throwIllegalArgument("invalid maxLines value");
        }
        if (width < 0) {
            Preconditions.throwIllegalArgument("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            Preconditions.throwIllegalArgument("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
        obtain.setTextDirection(textDirectionHeuristic);
        obtain.setAlignment(alignment);
        obtain.setMaxLines(maxLines);
        obtain.setEllipsize(truncateAt);
        obtain.setEllipsizedWidth(ellipsizedWidth);
        obtain.setLineSpacing(0.0f, 1.0f);
        obtain.setIncludePad(includePadding);
        obtain.setBreakStrategy(breakStrategy);
        obtain.setHyphenationFrequency(hyphenationFrequency);
        obtain.setIndents(null, null);
        obtain.setJustificationMode(justificationMode);
        if (Build.VERSION.SDK_INT >= 28) {
            ConfigMerger.applyApi28(obtain);
        }
        // lineBreakStyle and lineBreakWordStyle are read only here, so below API 33 they have no
        // effect.
        if (Build.VERSION.SDK_INT >= 33) {
            StaticLayoutApi33.applyApi33(obtain, lineBreakStyle, lineBreakWordStyle);
        }
        if (Build.VERSION.SDK_INT >= 35) {
            StaticLayoutApi35.applyApi35(obtain);
        }
        return obtain.build();
    }

    /**
     * Mirrors a spec tree into a layout node tree, recursing into group specs. Each child is
     * inserted into the parent at its index in the spec's children list. Entries that are neither
     * text specs nor group specs are skipped.
     */
    public static final void populateNodes(LayoutNode layoutNode, GroupNodeSpec groupNodeSpec) {
        List list = groupNodeSpec.children;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            NodeSpecBase nodeSpecBase = (NodeSpecBase) list.get(index);
            if (nodeSpecBase instanceof TextNodeSpec) {
                // Each property is copied onto a new builder, with markChanged after every
                // assignment. includePad, breakStrategy, hyphenation and justification also set
                // dirtyLayout, while ellipsize, ellipsizedWidth and visible set dirtyBounds.
                TextNodeBuilder textNodeBuilder = new TextNodeBuilder();
                TextNodeSpec textNodeSpec = (TextNodeSpec) nodeSpecBase;
                CharSequence charSequence = textNodeSpec.text;
                textNodeBuilder.text = charSequence;
                textNodeBuilder.textSet = true;
                textNodeBuilder.markChanged();
                int lineCount = textNodeSpec.lineCount;
                textNodeBuilder.counter.set(lineCount);
                textNodeBuilder.markChanged();
                textNodeBuilder.markChanged();
                int startOffset = textNodeSpec.startOffset;
                textNodeBuilder.startOffset = startOffset;
                textNodeBuilder.markChanged();
                int endOffset = textNodeSpec.endOffset;
                textNodeBuilder.endOffset = endOffset;
                textNodeBuilder.markChanged();
                float lineSpacing = textNodeSpec.lineSpacing;
                textNodeBuilder.lineSpacing = lineSpacing;
                textNodeBuilder.markChanged();
                Layout.Alignment alignment = textNodeSpec.alignment;
                textNodeBuilder.alignment = alignment;
                textNodeBuilder.markChanged();
                boolean includePad = textNodeSpec.includePad;
                textNodeBuilder.includePad = includePad;
                textNodeBuilder.dirtyLayout = true;
                textNodeBuilder.markChanged();
                int breakStrategy = textNodeSpec.breakStrategy;
                textNodeBuilder.breakStrategy = breakStrategy;
                textNodeBuilder.dirtyLayout = true;
                textNodeBuilder.markChanged();
                int hyphenation = textNodeSpec.hyphenation;
                textNodeBuilder.hyphenation = hyphenation;
                textNodeBuilder.dirtyLayout = true;
                textNodeBuilder.markChanged();
                int justification = textNodeSpec.justification;
                textNodeBuilder.justification = justification;
                textNodeBuilder.dirtyLayout = true;
                textNodeBuilder.markChanged();
                TextUtils.TruncateAt truncateAt = textNodeSpec.ellipsize;
                textNodeBuilder.ellipsize = truncateAt;
                textNodeBuilder.dirtyBounds = true;
                textNodeBuilder.markChanged();
                int ellipsizedWidth = textNodeSpec.ellipsizedWidth;
                textNodeBuilder.ellipsizedWidth = ellipsizedWidth;
                textNodeBuilder.dirtyBounds = true;
                textNodeBuilder.markChanged();
                boolean visible = textNodeSpec.visible;
                textNodeBuilder.visible = visible;
                textNodeBuilder.dirtyBounds = true;
                textNodeBuilder.markChanged();
                layoutNode.insertChild(index, textNodeBuilder);
            } else if (nodeSpecBase instanceof GroupNodeSpec) {
                // A nested group becomes a new node. Most fields also set dirty, but enabled sets
                // enabledFlag instead.
                LayoutNode layoutNode2 = new LayoutNode();
                GroupNodeSpec groupNodeSpec2 = (GroupNodeSpec) nodeSpecBase;
                String name = groupNodeSpec2.name;
                layoutNode2.name = name;
                layoutNode2.markChanged();
                int title = groupNodeSpec2.title;
                layoutNode2.title = title;
                layoutNode2.dirty = true;
                layoutNode2.markChanged();
                int alignment = groupNodeSpec2.alignment;
                layoutNode2.alignment = alignment;
                layoutNode2.dirty = true;
                layoutNode2.markChanged();
                int lineSpacing = groupNodeSpec2.lineSpacing;
                layoutNode2.lineSpacing = lineSpacing;
                layoutNode2.dirty = true;
                layoutNode2.markChanged();
                boolean includePad = groupNodeSpec2.includePad;
                layoutNode2.includePad = includePad;
                layoutNode2.dirty = true;
                layoutNode2.markChanged();
                int hyphenation = groupNodeSpec2.hyphenation;
                layoutNode2.hyphenation = hyphenation;
                layoutNode2.dirty = true;
                layoutNode2.markChanged();
                int startOffset = groupNodeSpec2.startOffset;
                layoutNode2.startOffset = startOffset;
                layoutNode2.dirty = true;
                layoutNode2.markChanged();
                int endOffset = groupNodeSpec2.endOffset;
                layoutNode2.endOffset = endOffset;
                layoutNode2.dirty = true;
                layoutNode2.markChanged();
                boolean enabled = groupNodeSpec2.enabled;
                layoutNode2.enabled = enabled;
                layoutNode2.enabledFlag = true;
                layoutNode2.markChanged();
                // The child is filled recursively before it is attached, so it already holds its
                // whole subtree when inserted, and recursion depth equals the nesting depth of the
                // specs.
                populateNodes(layoutNode2, groupNodeSpec2);
                layoutNode.insertChild(index, layoutNode2);
            }
        }
    }

    /**
     * Builds a map from each type parameter of the first descriptor, as its default type, to a
     * projection of the second descriptor's parameter at the same position, as its substituted
     * type. The map is wrapped in a CombinedTypeMap with the flag 1.
     */
    public static final CombinedTypeMap combineEntries(ClassDescriptorImpl classDescriptorImpl, ClassDescriptorImpl classDescriptorImpl2) {
        // The getClass calls throw NullPointerException on a null descriptor before any work is
        // done; the results of the size calls are discarded.
        classDescriptorImpl.getClass();
        classDescriptorImpl2.getClass();
        classDescriptorImpl.getTypeParameters().size();
        classDescriptorImpl2.getTypeParameters().size();
        List typeParameters = classDescriptorImpl.getTypeParameters();
        typeParameters.getClass();
        Iterable iterable = typeParameters;
        ArrayList arrayList = new ArrayList(CollectionSizeHelper.sizeOf(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((TypeParameterDescriptor) it.next()).getDefaultType());
        }
        List typeParameters2 = classDescriptorImpl2.getTypeParameters();
        typeParameters2.getClass();
        Iterable iterable2 = typeParameters2;
        ArrayList arrayList2 = new ArrayList(CollectionSizeHelper.sizeOf(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            AbstractTypeWrapper substitutedType = ((TypeParameterDescriptor) it2.next()).getSubstitutedType();
            substitutedType.getClass();
            arrayList2.add(new TypeProjectionResult(substitutedType));
        }
        // Kotlin's zip stops at the shorter list, so with three parameters on the first descriptor
        // and two on the second, the map holds two entries and the third parameter is left out.
        Map map = MapUtils.toMap(CollectionsKt.zip(arrayList, arrayList2));
        map.getClass();
        return new CombinedTypeMap(map, 1);
    }

    /**
     * Returns the backing field of the property found for the argument, or null when no property
     * is found.
     */
    public static final Field getBackingField(TypeArray typeArray) {
        typeArray.getClass();
        PropertyImpl property = ReflectionUtils.findProperty(typeArray);
        if (property != null) {
            return (Field) property.backingField.getValue();
        }
        return null;
    }

    /**
     * Returns the caller's member only when it is a Method; a null caller, null caller info or a
     * member of another kind, such as a constructor or a field, gives null.
     */
    public static final Method getJavaMethod(FunctionHandle functionHandle) {
        functionHandle.getClass();
        Member member = null;
        CallerHolder callerHolder = ReflectionUtils.findCaller(functionHandle);
        CallerInfo callerInfo = callerHolder != null ? callerHolder.getCallerInfo() : null;
        if (callerInfo != null) {
            member = callerInfo.getMember();
        }
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    /**
     * Returns the five-bit field that starts at bit shift; for value 0x3E5 and shift 5 the result
     * is 31. Java uses only the low five bits of an int shift count, so a shift of 32 acts as 0.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Tests the code point's Unicode general category against the seven punctuation categories.
     * '-' (DASH_PUNCTUATION) gives true, while '$', a currency symbol, and '+', a math symbol,
     * give false.
     */
    public static boolean isPunctuation(int cp){
        int type = Character.getType(cp);
        return type == Character.CONNECTOR_PUNCTUATION ||
                type == Character.DASH_PUNCTUATION ||
                type == Character.END_PUNCTUATION ||
                type == Character.FINAL_QUOTE_PUNCTUATION ||
                type == Character.INITIAL_QUOTE_PUNCTUATION ||
                type == Character.OTHER_PUNCTUATION ||
                type == Character.START_PUNCTUATION;
    }

    /**
     * Derives a key with PBKDF2 over 10000 iterations, using HMAC-SHA256 when useHMAC2 is true and
     * HMAC-SHA1 otherwise. PBEKeySpec reads its length argument in bits, so passing 256 for bytes
     * yields a 32-byte array.
     */
    public static byte[] pbkdf2(char[] password, int bytes, byte[] salt, boolean useHMAC2) {
        try {
            // A null or empty salt, or a length that is not positive, makes this constructor throw
            // an exception that the catch below does not handle.
            PBEKeySpec keySpec = new PBEKeySpec(password, salt, 10000, bytes);
            SecretKeyFactory factory;
            if (useHMAC2) {
                factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            } else {
                factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            }
            return factory.generateSecret(keySpec).getEncoded();
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            // A missing algorithm or a rejected key spec is logged and turns into an empty array,
            // so callers must check for length zero rather than expect an exception.
            Utf8Processor.logError("PBKDF2", "pbkdf exception : " + e.getMessage());
        }
        return new byte[0];
    }

    /**
     * Returns a TextLayoutState remembered in the composition. The state is rebuilt from the
     * params only on the first pass or when scale or density has changed; changes to any other
     * param keep the old state.
     */
    public static final TextLayoutState rememberTextLayoutState(TextLayoutParams textLayoutParams, Composer composer) {
        CompositionLocal densityKey = ModifierLocalKeys.densityKey;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Density density = (Density) composerImpl.consume(densityKey);
        float scale = textLayoutParams.scale;
        float densityValue = density.getDensity();
        // Example: scale 1.0f and density 2.0f give the key 0x3F80000040000000, with scale's bits
        // in the high half and density's in the low half.
        long scaleBits = Float.floatToRawIntBits(scale);
        // Scale and density are packed into one key
        boolean changed = composerImpl.changed(Float.floatToRawIntBits(densityValue) & 0xffffffffL | scaleBits << 32);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == ComposerEmptyHolder.EMPTY) {
            // The node tree is rebuilt from textLayoutParams.nodes through populateNodes each time
            // the state is recreated.
            LayoutNode layoutNode = new LayoutNode();
            populateNodes(layoutNode, textLayoutParams.nodes);
            float startX = textLayoutParams.startX;
            float startY = textLayoutParams.startY;
            float startXPx = density.toPx(startX);
            float startYPx = density.toPx(startY);
            // The start point is converted to pixels and packed with x in the high 32 bits and y
            // in the low 32 bits, the layout that the NaN fallback below unpacks.
            long start = (long) Float.floatToRawIntBits(startXPx) << 32 | Float.floatToRawIntBits(startYPx) & 0xffffffffL;
            float endX = textLayoutParams.endX;
            float endY = textLayoutParams.endY;
            // Unspecified end coordinates fall back to the start point
            float resolvedEndX = Float.isNaN(endX) ? Float.intBitsToFloat((int) (start >> 32)) : endX;
            float resolvedEndY = Float.isNaN(endY) ? Float.intBitsToFloat((int) (start & 0xffffffffL)) : endY;
            long end = (long) Float.floatToRawIntBits(resolvedEndX) << 32 | 0xffffffffL & Float.floatToRawIntBits(resolvedEndY);
            TextLayoutState textLayoutState = new TextLayoutState(layoutNode);
            String label = textLayoutParams.label;
            long color = textLayoutParams.color;
            int colorAlpha = textLayoutParams.colorAlpha;
            long unspecifiedColor = 16;
            // A color equal to 16 is stored as a null ColorSpec; any other value is paired with
            // colorAlpha.
            ColorSpec colorSpec = color != unspecifiedColor ? new ColorSpec(color, colorAlpha) : null;
            boolean flag = textLayoutParams.flag;
            PackedOffset packedOffset = new PackedOffset(start);
            textLayoutState.startState.setValue(packedOffset);
            textLayoutState.flagState.setValue(flag);
            TextLayoutStateInner textLayoutStateInner = textLayoutState.inner;
            textLayoutStateInner.colorState.setValue(colorSpec);
            textLayoutStateInner.endState.setValue(new PackedOffset(end));
            textLayoutStateInner.label = label;
            // The new state is stored before returning, so the next recomposition with an
            // unchanged key gets the same instance.
            composerImpl.updateRememberedValue(textLayoutState);
            rememberedValue = textLayoutState;
        }
        return (TextLayoutState) rememberedValue;
    }

    /**
     * Multiplies two packed float pairs half by half, high with high and low with low. If first
     * packs 2.0 and 3.0 and second packs 4.0 and 0.5, the result packs 8.0 and 1.5; the int casts
     * take the low 32 bits for the low halves.
     */
    public static final long multiplyFloatPairs(long first, long second) {
        long mask = 0xffffffff;
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (first >> 32)) * Float.intBitsToFloat((int) (second >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (first & mask)) * Float.intBitsToFloat((int) (second & mask))) & 0xffffffffL);
    }

    // Converts an unsigned 64-bit value to double
    public static final double toUnitDouble(long value) {
        // The top 53 bits fit a double exactly and scaling by 2048 is exact, so only adding the
        // low eleven bits can round. For value -1, which has every bit set, the result is about
        // 1.8446744073709552E19 instead of the -1.0 a plain cast would give.
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }

    /**
     * Restores a SavedState tied to the current scope entry through rememberSaveable, then runs
     * the content with the scope entry local provided as that state. The body is skipped when the
     * force bit is clear and the content's slot reports it unchanged.
     */
    public static final void SectionContent(ComposableLambda viewModelParams, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-709502251);
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Object[] inputs = new Object[1];
            CompositionLocal scopeEntryLocal = ScopeEntryHolder.localScopeEntry;
            ScopeEntry scopeEntry = (ScopeEntry) composerImpl.consume(scopeEntryLocal);
            inputs[0] = scopeEntry;
            ScopeInstances scopeInstances = DispatcherPair.rememberDispatcher(composerImpl);
            SaverLambda saveLambda = new SaverLambda(24);
            CaseDispatchFunction2 restoreLambda = new CaseDispatchFunction2(23, scopeEntry, scopeInstances);
            TaskCompleteListener saver = new TaskCompleteListener(29, saveLambda, restoreLambda);
            // The restore factory is rebuilt whenever the scope entry or the dispatcher instances
            // change. The non-short-circuit | makes both changedInstance calls run on every pass,
            // so the composer reads the same slots each time.
            boolean changed = composerImpl.changedInstance(scopeEntry) | composerImpl.changedInstance(scopeInstances);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == ComposerEmptyHolder.EMPTY) {
                rememberedValue = new BindingFactory(24, scopeEntry, scopeInstances);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The scope entry is the only input, so a different entry starts a fresh saved state
            // instead of restoring the old one.
            SavedState savedState = (SavedState) SaveableHelper.rememberSaveable(inputs, saver, (Function0) rememberedValue, composerImpl, 0);
            DeferredFactory.provideLocal(scopeEntryLocal.provides(savedState), CookieMappers.rememberOnceBox(-412824043, new DispatchLambda(21, viewModelParams, savedState), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The block stored on the scope captures the content and the original flags for the
            // next recomposition of this group.
            endRestartGroup.block = new ContentLambda(changedFlags, 2, viewModelParams);
        }
    }

    /**
     * Forwards to NavigationEventEffect with false as the first enabled flag and remembered
     * placeholders for the first pair of callbacks and the second cancel callback. enabled and
     * onCompleted fill the second flag and the second completion callback.
     */
    public static final void NavigationBackHandler(NavigationState state, boolean enabled, Function0 onCancelled, Function0 onCompleted, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1220469155);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // Each parameter has a three-bit slot after the force bit, where 2 means unchanged and
            // 4 means changed. state uses bits 1 to 3, enabled uses 16 or 32, and onCompleted uses
            // 1024 or 2048; a slot the caller already filled is not compared again.
            dirty = (composerImpl.changed(state) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Setting 0x180 fills the third slot, so under the mask 0x493 it always shows the expected
        // 0x80 and never blocks skipping. Skipping needs the masked flags to equal 1170, which is
        // 0x492: the force bit clear and every compared slot unchanged.
        int dirty2 = ((changedFlags & 0x30) == 0 ? dirty | (composerImpl.changed(enabled) ? 32 : 16) : dirty) | 0x180;
        if ((changedFlags & 0xc00) == 0) {
            dirty2 |= composerImpl.changedInstance(onCompleted) ? 2048 : 1024;
        }
        Function0 cancelHandler;
        if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // All three placeholders are created only when their slot is empty, so the same
            // instances are passed on every recomposition.
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmptyHolder.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new LazyLambda(19);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            cancelHandler = (Function0) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new LazyLambda(20);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 firstCancelHandler = (Function0) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new LazyLambda(21);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function0 firstCompleteHandler = (Function0) rememberedValue3;
            // Shifting by 9 moves enabled's slot (0x70) to 0xe000, the third slot (0x380) to
            // 0x70000 and onCompleted's slot (0x1c00) to 0x380000, the fifth, sixth and seventh
            // argument positions. 0xdb0 marks the literal false and the two first-pair
            // placeholders as fully set.
            int shifted = dirty2 << 9;
            NavigationEventEffect(state, false, firstCancelHandler, firstCompleteHandler, enabled, cancelHandler, onCompleted, composerImpl,
                    dirty2 & 0xe | 0xdb0 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000);
        } else {
            composerImpl.skipToGroupEnd();
            cancelHandler = onCancelled;
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NavigationBackHandlerLambda(state, enabled, cancelHandler, onCompleted, changedFlags);
        }
    }

    /**
     * Ties two sets of enabled flags and callbacks for a navigation state to the dispatcher from
     * the composition. It uses a registry built from the state's current info, a handler lambda
     * passed to sideEffect, and a disposable effect keyed on the state that joins the registry to
     * the dispatcher.
     */
    public static final void NavigationEventEffect(NavigationState state, boolean firstEnabled, Function0 onFirstCancelled, Function0 onFirstCompleted, boolean secondEnabled, Function0 onSecondCancelled, Function0 onSecondCompleted, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(898330592);
        int dirty;
        // Uses the same slot scheme as NavigationBackHandler over seven arguments. The skip test
        // needs the masked flags under 0x92493 to equal 599186, which is 0x92492: the force bit
        // clear and all seven slots unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(firstEnabled) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onFirstCancelled) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onFirstCompleted) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(secondEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onSecondCancelled) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onSecondCompleted) ? 1048576 : 524288;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            // Nothing is registered in preview mode
            if ((Boolean) composerImpl.consume(DefaultHolder.DEFAULT_INSTANCE)) {
                RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new NavigationEventEffectLambda(state, firstEnabled, onFirstCancelled, onFirstCompleted, secondEnabled, onSecondCancelled, onSecondCompleted, changedFlags, 0);
                    return;
                }
                return;
            }
            NavigationEventDispatcherOwner dispatcherOwner = NavigationDispatcherLocal.current(composerImpl);
            if (dispatcherOwner == null) {
                Logger2.fail("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner");
                return;
            }
            NavigationEventDispatcher navigationEventDispatcher = dispatcherOwner.getNavigationEventDispatcher();
            int stateFlags = dirty & 0xe;
            // stateChanged is true only when the state slot holds 4, meaning the composer reported
            // a different state; a slot the caller filled with another value does not rebuild the
            // registry.
            boolean stateChanged = stateFlags == 4;
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmptyHolder.EMPTY;
            if (stateChanged || rememberedValue == empty) {
                rememberedValue = new LazyRegistry((FunctionWrapper) state.currentInfo.getValue(), new ScopeFactory2(state, 22));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            LazyRegistry registry = (LazyRegistry) rememberedValue;
            // The handler is rebuilt when any argument slot reports changed or the registry
            // instance differs. The non-short-circuit | keeps changedInstance(registry) evaluated
            // on every pass, so the composer's slot reads stay in step.
            boolean handlerChanged = (dirty & 0x380000) == 1048576 | (composerImpl.changedInstance(registry) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072) | stateFlags == 4;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (handlerChanged || rememberedValue2 == empty) {
                BackHandlerLambda backHandlerLambda = new BackHandlerLambda(registry, firstEnabled, onFirstCancelled, onFirstCompleted, secondEnabled, onSecondCancelled, onSecondCompleted, state);
                composerImpl.updateRememberedValue(backHandlerLambda);
                rememberedValue2 = backHandlerLambda;
            }
            Effects.sideEffect((Function0) rememberedValue2, composerImpl);
            // The disposable lambda is rebuilt when the state changes or when the registry or
            // dispatcher instance differs, while the effect itself is keyed only on state.
            boolean disposableChanged = (stateFlags == 4) | composerImpl.changedInstance(registry) | composerImpl.changedInstance(navigationEventDispatcher);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (disposableChanged || rememberedValue3 == empty) {
                rememberedValue3 = new InvokeDispatcher(state, 18, registry, navigationEventDispatcher);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Effects.disposableEffect(state, (Function1) rememberedValue3, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NavigationEventEffectLambda(state, firstEnabled, onFirstCancelled, onFirstCompleted, secondEnabled, onSecondCancelled, onSecondCompleted, changedFlags, 1);
        }
    }

    /**
     * Remembers a snapshot state that starts at null with structural equality, plus a reader over
     * it. It provides a source built from that reader, together with a tracker, to content wrapped
     * in a remembered box lambda. Skipping needs 0x12 under mask 0x13: force bit clear and both
     * argument slots unchanged.
     */
    public static final void ProvideLocals(ComposeModifier modifier, ComposableLambda content, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(790527681);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmptyHolder.EMPTY;
            if (rememberedValue == empty) {
                // The holder and its reader are created only when their slots are empty, so across
                // recompositions the reader keeps reading the same holder.
                StatePolicy policy = StatePolicy.STRUCTURAL;
                SnapshotState snapshotState = new SnapshotState(null, policy);
                composerImpl.updateRememberedValue(snapshotState);
                rememberedValue = snapshotState;
            }
            MutableValue holder = (MutableValue) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateReader(holder, 8);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ProvidedValue[] providedValues = new ProvidedValue[2];
            Function0 reader = (Function0) rememberedValue2;
            TrackerLocal trackerOwnerLocal = TrackerProvider.localOwner;
            TrackerState trackerState = TrackerFactory.rememberTracker(TrackerKeys.DEFAULT, composerImpl, 6);
            SourceState sourceState = SourceProvider.rememberSource(reader, composerImpl, 2);
            providedValues[0] = FilterLocals.sourceLocal.provides(sourceState);
            providedValues[1] = FilterLocals.trackerLocal.provides(trackerState);
            DeferredFactory.provideLocals(providedValues, CookieMappers.rememberOnceBox(1070596993, new ContentBoxLambda(modifier, holder, content, trackerState, reader), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierContentLambda(modifier, content, changedFlags, 4);
        }
    }

    /**
     * Checks which of the tracker and source locals the composition already supplies. When both
     * are present, it emits a top-start box node directly and runs the content inside it;
     * otherwise it delegates to SourceProvider, TrackerProvider or ProvideLocals.
     */
    public static final void ContentWithLocals(ComposeModifier modifier, ComposableLambda content, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(155925518);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int hasTracker;
            if (composerImpl.consume(FilterLocals.trackerLocal) != null) {
                hasTracker = 1;
            } else {
                hasTracker = 0;
            }
            int hasSource;
            if (composerImpl.consume(FilterLocals.sourceLocal) != null) {
                hasSource = 1;
            } else {
                hasSource = 0;
            }
            // Only the locals that are missing get provided
            if (hasTracker != 0 && hasSource != 0) {
                // Each branch opens a replace group with its own key, so switching branches
                // replaces the previous branch's slots instead of reusing them.
                composerImpl.startReplaceGroup(-1977187922);
                BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.TOP_START, true);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                ComposeModifier materialized = ModifierUtils.materializeModifier(composerImpl, modifier);
                ComposeNodeOwner.Companion.getClass();
                NodeConstructor constructor = ComposeNodeHolder.CONSTRUCTOR;
                // A node is created on first insertion and reused on later passes. The setters
                // then apply the measure policy, local map, key hash and modifier, and end(true)
                // closes the node before end(false) closes the replace group.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeFactory.set(composerImpl, boxPolicy, ComposeNodeHolder.SET_MEASURE_POLICY);
                ComposeNodeFactory.set(composerImpl, currentCompositionLocalMap, ComposeNodeHolder.SET_LOCAL_MAP);
                ComposeNodeFactory.set(composerImpl, hashCode, ComposeNodeHolder.SET_KEY_HASH);
                ComposeNodeFactory.init(composerImpl, ComposeNodeHolder.ON_ATTACH);
                ComposeNodeFactory.set(composerImpl, materialized, ComposeNodeHolder.SET_MODIFIER);
                // Shifting right by 3 and masking with 0xe moves content's slot from bits 4 to 6
                // down to the first slot of the lambda's own call; for example, 16 (unchanged)
                // becomes 2.
                content.invoke(composerImpl, Integer.valueOf(dirty >> 3 & 0xe));
                composerImpl.end(true);
                composerImpl.end(false);
            } else if (hasTracker != 0) {
                composerImpl.startReplaceGroup(-1976997706);
                // dirty & 0x7e passes both argument slots on as they are and clears the force bit.
                SourceProvider.provideSource(modifier, content, composerImpl, dirty & 0x7e);
                composerImpl.end(false);
            } else if (hasSource != 0) {
                composerImpl.startReplaceGroup(-1976846922);
                TrackerProvider.provideTracker(modifier, content, composerImpl, dirty & 0x7e);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1976716505);
                ProvideLocals(modifier, content, composerImpl, dirty & 0x7e);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierContentLambda(modifier, content, changedFlags, 3);
        }
    }

    /**
     * Returns a new array two slots longer, with obj at i and obj2 at i + 1. These two stores come
     * after the copies, so they hold those positions whatever the copies wrote there.
     */
    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        int length = objArr.length + 2;
        Object[] patterns = new Object[length];
        ArrayCopy.copy(objArr, 0, patterns, i, 6);
        ArrayCopy.copyRange(objArr, i + 2, patterns, i, objArr.length);
        patterns[i] = obj;
        patterns[i + 1] = obj2;
        return patterns;
    }

    /**
     * Returns a new array two slots shorter, filled by the two copies; an input shorter than two
     * gives a negative size, and the allocation throws NegativeArraySizeException.
     */
    public static final Object[] removePair(int index, Object[] objArr) {
        Object[] patterns = new Object[objArr.length - 2];
        ArrayCopy.copy(objArr, 0, patterns, index, 6);
        ArrayCopy.copyRange(objArr, index, patterns, index + 2, objArr.length);
        return patterns;
    }

    /**
     * Returns a new array one slot shorter, filled by the two copies; an empty input gives a size
     * of -1, and the allocation throws NegativeArraySizeException.
     */
    public static final Object[] removeAt(int index, Object[] objArr) {
        Object[] patterns = new Object[objArr.length - 1];
        ArrayCopy.copy(objArr, 0, patterns, index, 6);
        ArrayCopy.copyRange(objArr, index, patterns, index + 1, objArr.length);
        return patterns;
    }
}
