/*
 * Decodes protobuf wire data from byte arrays and builds the Compose UI of a promo-code creation
 * screen and a tri-state toggle, with small helpers for hex text, HTTP headers, Koin lookup and
 * Kotlin metadata signatures. Every decoding function takes a position and returns the position
 * just past what it consumed. It leaves the decoded result in the shared ParseState, whose
 * intValue, longValue, value and depth the next call overwrites, so callers must read them at
 * once. Each composable opens a restart group, packs per-argument change bits into a dirty mask,
 * skips its body when nothing changed and registers a restart scope built from its original
 * arguments. The screen root connects a view model's state and actions to the screen, which lays
 * out a field card, a weighted spacer and a bottom button area.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.ComponentCallbacks
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.state.ToggleableState
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code.MarketingCreatePromoCodeCollectSideEffect
import java.io.UnsupportedEncodingException
import java.util.Arrays
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.runtime.InternalComposeApi

/**
 * Aggregated Protobuf / Compose helpers and lambda caches.
 */
abstract class ProtoComposeUtils : Labeled {

    abstract fun label(): String

    companion object {

        /**
         * Created once with the companion object and shared by every user of the field.
         */
        @JvmField
        val ZERO_PARSER = IntParser(0)

        @JvmField
        val ONE_PARSER = IntParser(1)

        /**
         * Built once when the companion object is initialized, so each of these fields always
         * refers to the same RestartableLambda instance.
         */
        @JvmField
        val lambdaCache1 = RestartableLambda(954879418, ContentLambdas(4), false)

        @JvmField
        val lambdaCache2 = RestartableLambda(1918065384, ContentLambdas(5), false)

        @JvmField
        val lambdaCache3 = RestartableLambda(1908137321, SectionLambdas(1), false)

        @JvmField
        val lambdaCache4 = RestartableLambda(-753405404, ContentLambdas(8), false)

        init {
            // The instance is created but not kept.
            RestartableLambda(-1071838270, ContentLambdas(9), false)
        }

        @JvmField
        val lambdaCache5 = RestartableLambda(73825645, SectionLambdas(25), false)

        @JvmField
        val lambdaCache6 = RestartableLambda(895641625, MessageLambdas(14), false)

        /**
         * Shared zero-length constants, so callers that need an empty stack trace, marker or long
         * array reuse one instance instead of allocating a new one each time.
         */
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = emptyArray()

        @JvmField
        val EMPTY_MARKER = EmptyMarker()

        @JvmField
        val EMPTY_LONGS = LongArray(0)

        /** Decodes a base-128 varint into [ParseState.longValue] and returns the position after it. */
        @JvmStatic
        fun readVarint64(bs: ByteArray, position: Int, state: ParseState): Int {
            // A byte with its sign bit clear ends a varint, so a non-negative first byte is the
            // whole value; for example, 0x05 stores 5 and returns position + 1.
            val next = position + 1
            val first = bs[position].toLong()
            if (first >= 0L) {
                state.longValue = first
                return next
            }
            // Two bytes are consumed up front. For 0xAC 0x02 the result is 0x2C or (0x02 shl 7) =
            // 300, and because 0x02 is non-negative the loop is skipped and position + 2 is
            // returned.
            var index = position + 2
            var current = bs[next]
            var result = (first and 0x7fL) or ((current.toInt() and 0x7f).toLong() shl 7)
            var shift = 7
            // Each further byte adds seven more bits while the byte before it had its high bit
            // set; reading past the end of bs throws ArrayIndexOutOfBoundsException.
            while (current < 0) {
                current = bs[index]
                shift += 7
                result = result or ((current.toInt() and 0x7f).toLong() shl shift)
                index++
            }
            state.longValue = result
            return index
        }

        @JvmStatic
        fun unwrapToSource(node: DescriptorNode): SourceHolder? {
            return when (node) {
                is SourceDescriptor -> node.source
                is WrappedDescriptor -> unwrapToSource(node.delegate)
                else -> null
            }
        }

        @JvmStatic
        fun getKoin(callbacks: ComponentCallbacks): KoinInstance? {
            if (callbacks is ScopeOwnerCallbacks) {
                return callbacks.resolveScope().getKoin()
            }
            if (callbacks is KoinAware) {
                val app = KoinHolder.app
                if (app != null) {
                    return app.container.koin as KoinInstance
                }
                // The return null after this call is reached only if Errors.illegalState returns
                // normally.
                Errors.illegalState("KoinApplication has not been started")
                return null
            }
            val app = KoinHolder.app
            if (app != null) {
                return app.container.koin as KoinInstance
            }
            Errors.illegalState("KoinApplication has not been started")
            return null
        }

        @JvmStatic
        fun selectMinTimeout(value: Double): Long {
            if (value < 0.0) {
                return AppConfig.current().values.negativeValue
            }
            return AppConfig.current().values.minValue
        }

        @JvmStatic
        fun findPropertySignature(
            property: ProtoBuf.Property,
            strings: MetadataStrings,
            types: MetadataTypes?,
            includeField: Boolean,
            includeSyntheticMethod: Boolean,
            requireField: Boolean
        ): MemberSignature? {
            // Without the JVM property-signature extension nothing is resolved, and the result is
            // null whatever the flags are.
            val signature = ExtensionUtils.getExtension(property, JvmExtensions.propertySignature) as JvmProtoBuf.JvmPropertySignature?
            if (signature != null) {
                // includeField takes precedence: when it is true and no field signature resolves,
                // null is returned without falling back to the synthetic method, even if
                // includeSyntheticMethod is also true.
                if (includeField) {
                    val fieldSignature = JvmSignatureResolver.resolveFieldSignature(property, strings, types, requireField)
                    if (fieldSignature != null) {
                        return MemberSignatures.fromField(fieldSignature)
                    }
                } else if (includeSyntheticMethod && signature.hasSyntheticMethod()) {
                    val syntheticMethod = signature.getSyntheticMethod()
                    // The synthetic method's name and descriptor are string-table indices that are
                    // looked up and joined, so name "foo" and desc "()V" give the signature
                    // "foo()V".
                    val name = strings.getString(syntheticMethod.getName())
                    val desc = strings.getString(syntheticMethod.getDesc())
                    return MemberSignature(name + desc)
                }
            }
            return null
        }

        @JvmStatic
        fun findPropertySignatureByFlags(property: ProtoBuf.Property, strings: MetadataStrings, types: MetadataTypes?, flags: Int): MemberSignature? =
            findPropertySignature(property, strings, types, (flags and 8) == 0, (flags and 0x10) == 0, true)

        @JvmStatic
        fun selectMaxTimeout(value: Double): Long {
            if (value < 0.0) {
                return AppConfig.current().values.negativeValue
            }
            return AppConfig.current().values.maxValue
        }

        @JvmStatic
        fun hexStringToBytes(hex: String?): ByteArray {
            if (TextUtils.isEmpty(hex)) {
                return ByteArray(0)
            }
            val upper = try {
                // Uppercasing with Locale.ENGLISH maps the letters a to f onto A to F whatever the
                // device locale is.
                hex!!.uppercase(Locale.ENGLISH)
            } catch (e: Throwable) {
                CommonUtils.logInfo("HexUtil", "hex string toUpperCase exception : " + e.message)
                return ByteArray(0)
            }
            // Two characters make one byte, so an odd trailing character is ignored: "ABC" yields
            // the single byte 0xAB.
            val length = upper.length / 2
            val result = ByteArray(length)
            try {
                // For ASCII input each character becomes one byte, so bytes[pos] and bytes[pos +
                // 1] are the two hex digits of output byte index.
                val bytes = upper.toByteArray(Charsets.UTF_8)
                for (index in 0 until length) {
                    val pos = index * 2
                    // The high digit is decoded and shifted into the upper nibble. Its low nibble
                    // is zero, so the xor with the low digit acts as an or. For "FA", 15 shl 4 =
                    // 240, and xor 10 gives 250, stored as the byte 0xFA.
                    val high = (java.lang.Byte.decode("0x" + String(byteArrayOf(bytes[pos]), Charsets.UTF_8)).toInt() shl 4).toByte()
                    result[index] = (high.toInt() xor java.lang.Byte.decode("0x" + String(byteArrayOf(bytes[pos + 1]), Charsets.UTF_8)).toInt()).toByte()
                }
                return result
            } catch (e: UnsupportedEncodingException) {
                CommonUtils.logInfo("HexUtil", "hex string 2 byte array exception : " + e.message)
                return ByteArray(0)
            } catch (e: NumberFormatException) {
                CommonUtils.logInfo("HexUtil", "hex string 2 byte array exception : " + e.message)
                return ByteArray(0)
            }
        }

        @JvmStatic
        fun invokeWithComposer(composer: Composer, function: Function2<*, *, *>) {
            @Suppress("UNCHECKED_CAST")
            (function as Function2<Any?, Any?, Any?>).invoke(composer, 1)
        }

        /** Returns false for hop-by-hop HTTP headers. */
        @JvmStatic
        fun isNotHopByHopHeader(header: String?): Boolean {
            // Every comparison ignores case, so "keep-alive" is rejected too. A null header
            // matches none of the names and yields true.
            return !"Connection".equals(header, ignoreCase = true) &&
                !"Keep-Alive".equals(header, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(header, ignoreCase = true) &&
                !"Proxy-Authorization".equals(header, ignoreCase = true) &&
                !"TE".equals(header, ignoreCase = true) &&
                !"Trailers".equals(header, ignoreCase = true) &&
                !"Transfer-Encoding".equals(header, ignoreCase = true) &&
                !"Upgrade".equals(header, ignoreCase = true)
        }

        @JvmStatic
        fun isDirectSource(type: TypeModel): Boolean {
            // After unwrap, only one level of NodeWrapper is looked through: a LeafNode directly
            // or inside one wrapper counts, but a leaf under two wrappers gives false.
            val unwrapped = type.unwrap()
            return unwrapped is LeafNode || unwrapped is NodeWrapper && unwrapped.inner() is LeafNode
        }

        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config?): Boolean = config == Bitmap.Config.HARDWARE

        /** Wraps the archive in a gzip reader when it starts with one of the known magic headers. */
        @JvmStatic
        fun gunzipIfNeeded(archive: FileArchive, enabled: Boolean): FileArchive {
            // With enabled false the archive is returned untouched. Otherwise its leading bytes
            // are compared with both magic headers, and only a match reopens it through GzipInput
            // and BufferReader on the same file system.
            var result = archive
            if (enabled) {
                val source = result.source()
                if (!source.rangeEquals(0L, CompressionMagic.SECONDARY) && !source.rangeEquals(0L, CompressionMagic.PRIMARY)) {
                    return result
                }
                val gzipSource = GzipInput(result.source())
                result = ErrorReporter.openArchive(BufferReader(gzipSource), result.getFileSystem())
            }
            return result
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseNestedMessage(message: Any, schema: ParserLike, bs: ByteArray, position: Int, limit: Int, endGroup: Int, state: ParseState): Int {
            // Depth is raised before descending and must stay below 100, so at most 99 levels can
            // be open at once. It is lowered after the nested parse returns. The position that
            // parse returns is passed back, and message is left in state.value.
            val messageSchema = schema as androidx.datastore.preferences.protobuf.i
            if (++state.depth >= 100) {
                throw InvalidProtocolBufferException.recursionLimitExceeded()
            }
            val end = messageSchema.B(message, bs, position, limit, endGroup, state)
            state.depth--
            state.value = message
            return end
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseLengthDelimitedMessage(message: Any, schema: ParserLike, bs: ByteArray, position: Int, limit: Int, state: ParseState): Int {
            // The length prefix is a varint. A single non-negative byte is the length itself;
            // otherwise readVarint32Tail finishes the decoding and leaves the length in
            // state.intValue.
            var index = position + 1
            var length = bs[position].toInt()
            if (length < 0) {
                index = readVarint32Tail(length, bs, index, state)
                length = state.intValue
            }
            // Comparing length with limit - index, rather than index + length with limit, cannot
            // overflow. With limit 10 and index 3, a length of 8 exceeds the 7 remaining bytes and
            // throws truncatedMessage, and a negative decoded length throws too.
            if (length < 0 || length > limit - index) {
                throw InvalidProtocolBufferException.truncatedMessage()
            }
            if (++state.depth >= 100) {
                throw InvalidProtocolBufferException.recursionLimitExceeded()
            }
            // mergeFrom is given index and end as its bounds, and end itself is returned as the
            // position after the sub-message.
            val end = index + length
            schema.mergeFrom(message, bs, index, end, state)
            state.depth--
            state.value = message
            return end
        }

        /** Skips one field of the given tag and returns the position after it. */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun skipField(tag: Int, bs: ByteArray, position: Int, limit: Int, state: ParseState): Int {
            var index = position
            // The field number is the tag without its low three bits, and field number 0 is
            // rejected. Wire types other than 0, 1, 2, 3 and 5 are also rejected, including an
            // end-group tag (4) arriving here on its own.
            if ((tag ushr 3) == 0) {
                throw InvalidProtocolBufferException.invalidTag()
            }
            val wireType = tag and 7
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 5) {
                                throw InvalidProtocolBufferException.invalidTag()
                            }
                            // Wire type 5 is a fixed 32-bit value, so four bytes are stepped over
                            // without being read.
                            return index + 4
                        }
                        // Start group: skip nested fields until the matching end-group tag.
                        val endTag = (tag and 7.inv()) or 4
                        var nextTag = 0
                        while (index < limit) {
                            index = readVarint32(bs, index, state)
                            nextTag = state.intValue
                            if (nextTag == endTag) {
                                break
                            }
                            index = skipField(nextTag, bs, index, limit, state)
                        }
                        // If the loop stops because index reached limit instead of finding endTag,
                        // nextTag differs from endTag and the parse fails. An index beyond limit
                        // fails as well.
                        if (index > limit || nextTag != endTag) {
                            throw InvalidProtocolBufferException.parseFailure()
                        }
                        return index
                    }
                    // Wire type 2: the varint length is read and added to the position after it,
                    // so the payload is skipped in one step.
                    return readVarint32(bs, index, state) + state.intValue
                }
                // Wire type 1 is a fixed 64-bit value occupying eight bytes.
                return index + 8
            }
            // Wire type 0 is a varint. readVarint64 is used so that values wider than 32 bits are
            // stepped over in full.
            return readVarint64(bs, index, state)
        }

        @JvmStatic
        fun applyDraggable(
            modifier: Modifier,
            requester: ToolbarRequester,
            task: ReportExportTask,
            flags: ChangedFlags2,
            callback: DragCallback
        ): Modifier {
            // Appends one DragModifierElement carrying all four arguments to the end of the chain,
            // so modifiers already in modifier stay ahead of it.
            return modifier.then(DragModifierElement(requester, task, flags, callback))
        }

        @JvmStatic
        fun combineBounds(rect: Rect2, source: Signal, target: Signal): Rect2 {
            // Both layout handles must be attached before positions can be converted; otherwise
            // Rect2.ZERO is returned. The size is kept, and only the top-left corner is mapped,
            // using source's position in the root and target's localPositionOf.
            if (source.isAttached() && target.isAttached()) {
                val topLeft = rect.topLeft()
                return RectFactory.fromOffsetAndSize(target.localPositionOf(ScrollUtils.positionInRoot(source), topLeft), rect.size())
            }
            return Rect2.ZERO
        }

        @JvmStatic
        fun intrinsicHeight(modifier: Modifier, size: IntrinsicSize): Modifier {
            // Adds IntrinsicSizeElement with the given size to the end of the chain, with
            // InspectorDefaults.NONE as its inspector information.
            return modifier.then(IntrinsicSizeElement(size, InspectorDefaults.NONE))
        }

        @JvmStatic
        fun ToggleCheckbox(modifier: Modifier?, model: ToggleModel, composerHandle: Composer, changed: Int) {
            var currentModifier = modifier
            val composer = composerHandle as Composer
            composer.startRestartGroup(-1204132162)
            var dirty = changed or 6
            // model is compared only when the caller's change bits for it are all zero; 32 marks
            // it as changed and 16 as unchanged.
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(model)) 32 else 16
            }
            // The forced 6 supplies bit 1 and an unchanged model supplies 16, so dirty masked with
            // 0x13 equals 18 only when model is unchanged and bit 0 is clear; only then is the
            // body skipped.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // Off targets alpha 0, and any other state, On or Indeterminate, targets 1, so the
                // square fades in for both checked and indeterminate. The change is animated
                // through ComposeHelpers.tween(250, 2, STANDARD).
                val alpha = Animations.animateFloat(
                    if (model.state != ToggleableState.Off) 1.0f else 0.0f,
                    ComposeHelpers.tween(250, 2, Easings.STANDARD),
                    composer,
                    0,
                    28
                )
                val color: Long
                // A disabled toggle uses the palette's outline colour and an enabled one uses
                // primary. Each branch has its own replace group, so the slot table stays aligned
                // when enabled flips.
                if (!model.enabled) {
                    composer.startReplaceGroup(-1824794455)
                    color = (composer.consume(Palettes.LOCAL) as ColorPalette).outline
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1824791419)
                    color = (composer.consume(Palettes.LOCAL) as ColorPalette).primary
                    composer.endReplaceGroup()
                }
                val alphaChanged = composer.changed(alpha)
                var layerBlock = composer.rememberedValue()
                // The graphics-layer block is built from alpha, so it is rebuilt whenever the
                // animated value changed and is otherwise reused from the remembered slot.
                if (alphaChanged || layerBlock === Composer.Empty) {
                    layerBlock = GraphicsLayerBlock(alpha, 2)
                    composer.updateRememberedValue(layerBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val block = layerBlock as (Any?) -> Unit
                currentModifier = Modifier
                // The box fills its parent, is inset by 10 on each side and gets a background in
                // the chosen colour with four equal SMALL corners.
                val filled = ModifierHelpers.graphicsLayer(currentModifier, block).then(SizeModifiers.FILL_MAX_SIZE)
                val padded = PaddingModifiers.padding(filled, 10.0f)
                val corner = CornerSizes.SMALL
                Layouts.box(composer, Backgrounds.background(padded, color, CornerShape(corner, corner, corner, corner)))
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null restart scope gets a RestartUpdate built from the current arguments and
            // the original changed, so a later recomposition can call this function again by
            // itself.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(RestartUpdate(currentModifier, model, changed, 12))
            }
        }

        @JvmStatic
        fun ToggleBackground(model: ToggleModel, composerHandle: Composer, changed: Int) {
            val composer = composerHandle as Composer
            composer.startRestartGroup(-485273981)
            // model occupies bits 1 to 3. When the caller gives no information it is compared,
            // with 4 meaning changed and 2 unchanged. The body then runs unless model is unchanged
            // and bit 0 is clear.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(model)) 4 else 2) or changed
            } else {
                changed
            }
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val fillModifier = SizeModifiers.FILL_MAX_SIZE
                val padded = PaddingModifiers.padding(fillModifier, 10.0f)
                val state = model.state
                val enabled = model.enabled
                val borderColor: Long
                // A checked or indeterminate but disabled toggle gets the fixed MUTED_BORDER
                // colour, and the StaticColorLocals value it consumes is not used. The other two
                // cases both take the palette outline colour, each in its own replace group.
                if (state != ToggleableState.Off && !enabled) {
                    composer.startReplaceGroup(1803150606)
                    composer.consume(StaticColorLocals.LOCAL)
                    borderColor = StaticColors.MUTED_BORDER
                    composer.endReplaceGroup()
                } else if (!enabled) {
                    composer.startReplaceGroup(1803152782)
                    borderColor = (composer.consume(Palettes.LOCAL) as ColorPalette).outline
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1803156590)
                    borderColor = (composer.consume(Palettes.LOCAL) as ColorPalette).outline
                    composer.endReplaceGroup()
                }
                val corner = CornerSizes.SMALL
                val shape = CornerShape(corner, corner, corner, corner)
                val brush = SolidBrush(borderColor)
                Layouts.box(composer, padded.then(BorderElement(2.0f, brush, shape)))
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ToggleBackgroundUpdate(model, changed, 2))
            }
        }

        @JvmStatic
        fun CheckIcon(modifier: Modifier, color: Long, composerHandle: Composer, changed: Int) {
            val composer = composerHandle as Composer
            composer.startRestartGroup(1311806741)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changed(color)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The icon is sized 24 in both directions on top of the caller's modifier.
                val sized = SizeModifiers.size(modifier, 24.0f)
                // In the packed change argument, 0x30 sets the slot of the null second argument to
                // 3. (dirty shl 6) and 0x1c00 moves color's bits 4 to 6 to bits 10 to 12, the slot
                // of the fourth argument, color.
                IconRenderer.icon(
                    ResourceLoaders.painterResource(R.drawable.ic_glyph_check_ios, composer, 0),
                    null,
                    sized,
                    color,
                    composer,
                    IconPainter.`$stable` or 0x30 or ((dirty shl 6) and 0x1c00),
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(CheckIconUpdate(modifier, color, changed, 1))
            }
        }

        @JvmStatic
        fun MarketingCreatePromoCodeScreen(changed: Int, composerHandle: Composer, state: ObservedState, onAction: (Any?) -> Unit) {
            val composer = composerHandle as Composer
            composer.startRestartGroup(-2125974656)
            val stateDirty = if ((changed and 6) == 0) {
                changed or (if (composer.changed(state)) 4 else 2)
            } else {
                changed
            }
            val dirty = if ((changed and 0x30) == 0) stateDirty or (if (composer.changedInstance(onAction)) 32 else 16) else stateDirty
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The focus manager is passed to FocusClearingAction below and also serves as one
                // of the keys for that remembered action.
                val focusManager = composer.consume(LocalFocusManager) as FocusHandle
                val root = Modifier
                // The column is padded for system bars, the IME and navigation bars, then fills
                // the remaining size and is painted with the palette background in a rectangle.
                val screenModifier = ComposeHelpers.navigationBarsPadding(
                    ComposeHelpers.imePadding(ComposeHelpers.systemBarsPadding(root))
                ).then(SizeModifiers.FILL_MAX_SIZE)
                val paletteLocal = Palettes.LOCAL
                val backgroundModifier = Backgrounds.background(
                    screenModifier,
                    (composer.consume(paletteLocal) as ColorPalette).background,
                    UiBlocks.RECTANGLE
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composer, backgroundModifier)
                val constructor = NodeSetters.constructor
                // The node is emitted by hand: startReusableNode, then createNode on first
                // insertion or useNode on recomposition, then the measure policy, composition
                // locals, key hash, keyHashApplier and modifier in that order. Every
                // startReusableNode must be closed by a matching endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(composer, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(composer, keyHash, setKeyHash)
                val reuseCheck = NodeSetters.keyHashApplier
                NodeUpdater.apply(composer, reuseCheck)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, columnModifier, setModifier)
                val title = ResourceLoaders.stringResource(composer, R.string.marketing_promo_code_new)
                // 0x70 isolates onAction's bits; 32 means the caller's function instance changed,
                // which forces a new back handler, while otherwise the remembered one is reused.
                val actionDirty = dirty and 0x70
                val backChanged = if (actionDirty == 32) 1 else 0
                var onBack = composer.rememberedValue()
                val empty = Composer.Empty
                if (backChanged != 0 || onBack === empty) {
                    onBack = ActionLambda(4, onAction)
                    composer.updateRememberedValue(onBack)
                }
                @Suppress("UNCHECKED_CAST")
                Layouts.toolbar(root, title, null, onBack as () -> Unit, null, null, false, composer, 6, 116)
                // Only the current value of state is passed down. (dirty shl 3) and 0x380 moves
                // onAction's bits into bits 7 to 9, PromoCodeFields' slot for it, and 6 marks that
                // function's first slot.
                PromoCodeFields(
                    state.getValue() as MarketingCreatePromoCodeScreenState,
                    onAction,
                    composer,
                    ((dirty shl 3) and 0x380) or 6
                )
                // An empty box carrying WeightElement(1.0f, true) sits between the field card and
                // the button area in the column.
                Layouts.box(composer, WeightElement(1.0f, true))
                // The button area gets a shadow of 1 with top corners rounded by 16, full width
                // and the surface colour. It is then padded with horizontalPadding at both sides,
                // 12 at the top and 24 at the bottom.
                val buttonAreaModifier = PaddingModifiers.padding(
                    Backgrounds.background(
                        SizeModifiers.fillMaxWidth(CommonUtils.shadow(root, 1.0f, Shapes.roundedTop(16.0f, 16.0f, 12)), 1.0f),
                        (composer.consume(paletteLocal) as ColorPalette).surface,
                        Shapes.roundedTop(16.0f, 16.0f, 12)
                    ),
                    Dimensions.current(composer).horizontalPadding,
                    12.0f,
                    Dimensions.current(composer).horizontalPadding,
                    24.0f
                )
                val boxAlignment = Alignment.TopStart
                val boxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
                val boxKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxModifier = ModifierMaterializer.materialize(composer, buttonAreaModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, boxLocalMap, setLocalMap)
                ComposerHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, reuseCheck)
                NodeUpdater.set(composer, boxModifier, setModifier)
                // The button is enabled only when source, currency and company are all filled;
                // state.getValue() is read for each flag.
                val buttonState = ButtonState(
                    ResourceLoaders.stringResource(composer, R.string.marketing_promo_code_generate_new),
                    (state.getValue() as MarketingCreatePromoCodeScreenState).sourceFilled &&
                        (state.getValue() as MarketingCreatePromoCodeScreenState).currencyFilled &&
                        (state.getValue() as MarketingCreatePromoCodeScreenState).companyFilled
                )
                // The generate action is rebuilt when the focus manager differs or onAction
                // changed, and is otherwise reused.
                val actionChanged = actionDirty == 32
                val generateChanged = composer.changed(focusManager) or actionChanged
                var onGenerate = composer.rememberedValue()
                if (generateChanged || onGenerate === empty) {
                    onGenerate = FocusClearingAction(onAction, focusManager, 1)
                    composer.updateRememberedValue(onGenerate)
                }
                @Suppress("UNCHECKED_CAST")
                UiBlocks.button(root, buttonState, null, null, onGenerate as () -> Unit, composer, 6, 12)
                // The first endNode closes the button box and the second closes the column opened
                // at the top of the body.
                composer.endNode()
                composer.endNode()
                // The loading indicator is emitted after the column closes, outside it, and
                // receives the state's loading flag and the SCRIM colour.
                Overlays.loadingIndicator(
                    null,
                    (state.getValue() as MarketingCreatePromoCodeScreenState).loading,
                    0L,
                    StaticColors.SCRIM,
                    composer,
                    0,
                    5
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart scope stores the original changed, not dirty, so a restart runs the
                // argument comparisons again.
                restartScope.updateScope(ScreenContentUpdate(state, onAction, changed, 9))
            }
        }

        @JvmStatic
        fun createQuad(x0: Float, y0: Float, x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): Quad =
            Quad(floatArrayOf(x0, y0, x1, y1, x2, y2, x3, y3))

        @JvmStatic
        fun defaultScale(): Scale = Scale(1.0f, 1.0f)

        @JvmStatic
        fun TriStateToggle(modifier: Modifier?, model: ToggleModel, onClick: () -> Unit, composerHandle: Composer, changed: Int) {
            val composer = composerHandle as Composer
            composer.startRestartGroup(-978906250)
            val dirty = changed or 6 or (if (composer.changed(model)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
            val restartModifier: Modifier?
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val haptics = composer.consume(LocalHapticFeedback) as HapticFeedbackHandle
                val root = Modifier
                val sized = SizeModifiers.size(root, 40.0f)
                // modelDirty is 32 exactly when model compared as changed; it decides whether the
                // layer block is rebuilt, and it is passed on to ToggleCheckbox.
                val modelDirty = dirty and 0x70
                val modelChanged = if (modelDirty == 32) 1 else 0
                var layerBlock = composer.rememberedValue()
                val empty = Composer.Empty
                if (modelChanged != 0 || layerBlock === empty) {
                    layerBlock = ToggleLayerBlock(model, 23)
                    composer.updateRememberedValue(layerBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val layered = ModifierHelpers.graphicsLayer(sized, layerBlock as (Any?) -> Unit)
                val enabled = model.enabled
                val toggleState = model.state
                // The interaction source comes from the remembered slot when one exists; otherwise
                // rememberInteractionSource supplies it.
                val rememberedSource = composer.rememberedValue()
                val interactionSource = (if (rememberedSource === empty) ComposerHelpers.rememberInteractionSource(composer) else rememberedSource) as InteractionSourceHandle
                // The click action is built from the haptic handle, model and onClick, and is
                // rebuilt if any of them changed.
                val clickChanged = (modelDirty == 32) or composer.changedInstance(haptics) or ((dirty and 0x380) == 256)
                var clickAction = composer.rememberedValue()
                if (clickChanged || clickAction === empty) {
                    clickAction = ToggleClickAction(haptics, 8, model, onClick)
                    composer.updateRememberedValue(clickAction)
                }
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = Clickables.clickable(layered, interactionSource, null, enabled, null, clickAction as () -> Unit, 24)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val localMap = composer.currentCompositionLocalMap
                val boxModifier = ModifierMaterializer.materialize(composer, clickableModifier)
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.apply(composer, NodeSetters.keyHashApplier)
                NodeUpdater.set(composer, boxModifier, NodeSetters.setModifier)
                // (dirty shr 3) and 0xe moves model's bits 4 to 6 down to bits 1 to 3, where
                // ToggleBackground keeps its only argument. ToggleCheckbox keeps model in bits 4
                // to 6, so modelDirty is passed to it unmoved.
                ToggleBackground(model, composer, (dirty shr 3) and 0xe)
                ToggleCheckbox(null, model, composer, modelDirty)
                val iconColor: Long
                // Enabled icons use the palette's onPrimary colour, and disabled ones use the
                // fixed MUTED_ICON colour.
                if (model.enabled) {
                    composer.startReplaceGroup(-244877609)
                    iconColor = (composer.consume(Palettes.LOCAL) as ColorPalette).onPrimary
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-244936323)
                    composer.consume(StaticColorLocals.LOCAL)
                    iconColor = StaticColors.MUTED_ICON
                    composer.endReplaceGroup()
                }
                // The check icon's target alpha is 1 only for On and the indeterminate icon's only
                // for Indeterminate, so after both animations settle at most one icon is visible,
                // and for Off neither is.
                val checkedTarget = if (toggleState == ToggleableState.On) 1.0f else 0.0f
                val easing = Easings.STANDARD
                val checkAlpha = Animations.animateFloat(checkedTarget, ComposeHelpers.tween(250, 2, easing), composer, 0, 28)
                val checkAlphaChanged = composer.changed(checkAlpha)
                var checkBlock = composer.rememberedValue()
                if (checkAlphaChanged || checkBlock === empty) {
                    checkBlock = GraphicsLayerBlock(checkAlpha, 3)
                    composer.updateRememberedValue(checkBlock)
                }
                @Suppress("UNCHECKED_CAST")
                CheckIcon(ModifierHelpers.graphicsLayer(root, checkBlock as (Any?) -> Unit), iconColor, composer, 0)
                val indeterminateAlpha = Animations.animateFloat(
                    if (toggleState == ToggleableState.Indeterminate) 1.0f else 0.0f,
                    ComposeHelpers.tween(250, 2, easing),
                    composer,
                    0,
                    28
                )
                val indeterminateAlphaChanged = composer.changed(indeterminateAlpha)
                var indeterminateBlock = composer.rememberedValue()
                if (indeterminateAlphaChanged || indeterminateBlock === empty) {
                    indeterminateBlock = GraphicsLayerBlock(indeterminateAlpha, 4)
                    composer.updateRememberedValue(indeterminateBlock)
                }
                @Suppress("UNCHECKED_CAST")
                IndeterminateIcon(ModifierHelpers.graphicsLayer(root, indeterminateBlock as (Any?) -> Unit), iconColor, composer, 0)
                composer.endNode()
                // After a run the restart scope receives Modifier; after a skip it keeps the
                // caller's modifier.
                restartModifier = root
            } else {
                composer.skipToGroupEnd()
                restartModifier = modifier
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(TriStateToggleUpdate(changed, 5, restartModifier, model, onClick))
            }
        }

        @JvmStatic
        fun IndeterminateIcon(modifier: Modifier, color: Long, composerHandle: Composer, changed: Int) {
            val composer = composerHandle as Composer
            composer.startRestartGroup(1063831816)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changed(color)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val sized = SizeModifiers.size(modifier, 24.0f)
                IconRenderer.icon(
                    ResourceLoaders.painterResource(R.drawable.ic_glyph_indeterminate_ios, composer, 0),
                    null,
                    sized,
                    color,
                    composer,
                    IconPainter.`$stable` or 0x30 or ((dirty shl 6) and 0x1c00),
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(CheckIconUpdate(modifier, color, changed, 2))
            }
        }

        @JvmStatic
        fun createNamedLoader(source: DescriptorSource, name: String): NamedLoader = NamedLoader(name, DescriptorLoader(source))

        @JvmStatic
        fun MarketingCreatePromoCodeScreenRoot(viewModel: MarketingPromoCodesViewModel, composerHandle: Composer, changed: Int) {
            val composer = composerHandle as Composer
            composer.startRestartGroup(1397647403)
            // changedInstance compares the view model by identity, with 4 meaning a different
            // instance and 2 the same one.
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val viewModelDirty = dirty and 0xe
                val effectFlags = 8 or viewModelDirty
                val state = viewModel.collectState(composer)
                val lifecycleOwner = composer.consume(LifecycleLocals.LOCAL) as LifecycleOwnerHandle
                // The disposable effect's lambda is rebuilt when the view model or the lifecycle
                // owner instance changed; the effect itself is given Unit as its key.
                val lifecycleChanged = (viewModelDirty == 4 || composer.changedInstance(viewModel)) or composer.changedInstance(lifecycleOwner)
                var lifecycleEffect = composer.rememberedValue()
                val empty = Composer.Empty
                if (lifecycleChanged || lifecycleEffect === empty) {
                    lifecycleEffect = LifecycleEffectLambda(viewModel, lifecycleOwner)
                    composer.updateRememberedValue(lifecycleEffect)
                }
                @Suppress("UNCHECKED_CAST")
                Effects.disposableEffect(Unit, lifecycleEffect as (Any?) -> Any?, composer)
                val emptyKeys = arrayOfNulls<Any>(0)
                val sourceChanged = composer.changedInstance(lifecycleOwner) or (viewModelDirty == 4 || composer.changedInstance(viewModel))
                var sideEffectSource = composer.rememberedValue()
                if (sourceChanged || sideEffectSource === empty) {
                    // LifecycleEffectLambda is used here a second time, with the arguments in the
                    // opposite order and lifecycleOwner first.
                    sideEffectSource = LifecycleEffectLambda(lifecycleOwner, viewModel)
                    composer.updateRememberedValue(sideEffectSource)
                }
                @Suppress("UNCHECKED_CAST")
                val sideEffects = StateHelpers.produceFrom(sideEffectSource as (Any?) -> Any?, composer)
                val keys = Arrays.copyOf(emptyKeys, 0)
                // effectFlags always has bit 3 set, so ((effectFlags and 0xe) xor 6) is at least 8
                // and the first test reduces to changedInstance(viewModel); viewModelDirty 2 gives
                // 10, and 10 xor 6 = 12. The second test holds when the view-model slot reports 4.
                val collectorChanged = (
                    ((((effectFlags and 0xe) xor 6) > 4) && composer.changedInstance(viewModel)) || (effectFlags and 6) == 4
                    ) or composer.changed(sideEffects)
                var collector = composer.rememberedValue()
                if (collectorChanged || collector === empty) {
                    collector = MarketingCreatePromoCodeCollectSideEffect(viewModel, sideEffects, null)
                    composer.updateRememberedValue(collector)
                }
                @Suppress("UNCHECKED_CAST")
                Effects.launchedEffect(keys, collector as (Any?, Any?) -> Any?, composer)
                val actionChanged = if (viewModelDirty != 4 && !composer.changedInstance(viewModel)) 0 else 1
                var onAction = composer.rememberedValue()
                if (actionChanged != 0 || onAction === empty) {
                    // onAction is a function reference bound to this view model's onAction method,
                    // and it is rebuilt only when the view model changed.
                    onAction = ActionReference(
                        1,
                        viewModel,
                        MarketingPromoCodesViewModel::class.java,
                        "onAction",
                        "onAction(Lcom/dordenex/marketing/impl/presentation/promo_codes/create_promo_code/MarketingCreatePromoCodeAction;)V",
                        0,
                        25
                    )
                    composer.updateRememberedValue(onAction)
                }
                @Suppress("UNCHECKED_CAST")
                MarketingCreatePromoCodeScreen(0, composer, state, onAction as (Any?) -> Unit)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(MarketingCreatePromoCodeScreenRootUpdate(viewModel, changed, 26))
            }
        }

        @JvmStatic
        fun PromoCodeFields(state: MarketingCreatePromoCodeScreenState, onAction: (Any?) -> Unit, composerHandle: Composer, changed: Int) {
            val composer = composerHandle as Composer
            composer.startRestartGroup(-59400303)
            val root = Modifier
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(root)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(state)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(onAction)) 256 else 128
            }
            // 146 = 2 + 16 + 128, the three unchanged markers, so any changed argument or a set
            // bit 0 runs the body.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val fullWidth = SizeModifiers.fillMaxWidth(root, 1.0f)
                // The card is full width, padded by the horizontal dimension at the sides and by
                // 16 vertically, filled with the surface colour under corners rounded by 16, then
                // padded by 16 inside.
                val cardModifier = PaddingModifiers.padding(
                    Backgrounds.background(
                        PaddingModifiers.padding(fullWidth, Dimensions.current(composer).horizontalPadding, 16.0f),
                        (composer.consume(Palettes.LOCAL) as ColorPalette).surface,
                        Shapes.rounded(16.0f)
                    ),
                    16.0f
                )
                // Children are spaced 12 apart and aligned to the start.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(SpacedArrangement(12.0f, true, SpacingAlignment()), Alignment.Start, composer, 0)
                val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composer, cardModifier)
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.apply(composer, NodeSetters.keyHashApplier)
                NodeUpdater.set(composer, columnModifier, NodeSetters.setModifier)
                val sourceText = state.sourceText
                val sourceHint = ResourceLoaders.stringResource(composer, R.string.marketing_source_hint)
                val sourceFilled = state.sourceFilled
                // All three click handlers use the same test: 256 in bits 7 to 9 means onAction
                // changed, and each handler is then rebuilt; otherwise the remembered ones are
                // reused.
                val actionDirty = dirty and 0x380
                val sourceChanged = if (actionDirty == 256) 1 else 0
                var onSourceClick = composer.rememberedValue()
                val empty = Composer.Empty
                if (sourceChanged != 0 || onSourceClick === empty) {
                    // ActionLambda receives 5, 6 and 7 for source, currency and company, the same
                    // class the screen uses with 4 for its back handler.
                    onSourceClick = ActionLambda(5, onAction)
                    composer.updateRememberedValue(onSourceClick)
                }
                @Suppress("UNCHECKED_CAST")
                SelectorField(sourceText, sourceHint, sourceFilled, onSourceClick as () -> Unit, composer, 0)
                val currencyText = state.currencyText
                val currencyHint = ResourceLoaders.stringResource(composer, R.string.marketing_currency_hint)
                val currencyFilled = state.currencyFilled
                val currencyChanged = if (actionDirty == 256) 1 else 0
                var onCurrencyClick = composer.rememberedValue()
                if (currencyChanged != 0 || onCurrencyClick === empty) {
                    onCurrencyClick = ActionLambda(6, onAction)
                    composer.updateRememberedValue(onCurrencyClick)
                }
                @Suppress("UNCHECKED_CAST")
                SelectorField(currencyText, currencyHint, currencyFilled, onCurrencyClick as () -> Unit, composer, 0)
                val companyText = state.companyText
                val companyHint = ResourceLoaders.stringResource(composer, R.string.marketing_company_field_hint)
                val companyFilled = state.companyFilled
                val companyChanged = if (actionDirty == 256) 1 else 0
                var onCompanyClick = composer.rememberedValue()
                if (companyChanged != 0 || onCompanyClick === empty) {
                    onCompanyClick = ActionLambda(7, onAction)
                    composer.updateRememberedValue(onCompanyClick)
                }
                @Suppress("UNCHECKED_CAST")
                SelectorField(companyText, companyHint, companyFilled, onCompanyClick as () -> Unit, composer, 0)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(RestartUpdate(state, onAction, changed))
            }
        }

        @JvmStatic
        fun SelectorField(value: String?, hint: String?, filled: Boolean, onClick: () -> Unit, composerHandle: Composer, changed: Int) {
            val composer = composerHandle as Composer
            composer.startRestartGroup(19284579)
            val dirty = changed or
                (if (composer.changed(value)) 4 else 2) or
                (if (composer.changed(hint)) 32 else 16) or
                (if (composer.changed(filled)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val trailingIcon = R.drawable.ic_glyph_chevron_down_small
                var valueChange = composer.rememberedValue()
                val empty = Composer.Empty
                // The value-change handler has no key, so it is created once for this call site
                // and then always reused.
                if (valueChange === empty) {
                    valueChange = NoOpValueChange(24)
                    composer.updateRememberedValue(valueChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onValueChange = valueChange as (Any?) -> Unit
                // 0x1c00 isolates onClick's slot; 2048 means a new instance, which rebuilds the
                // click handler.
                val clickChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
                var clickHandler = composer.rememberedValue()
                if (clickChanged != 0 || clickHandler === empty) {
                    clickHandler = ClickLambda(2, onClick)
                    composer.updateRememberedValue(clickHandler)
                }
                @Suppress("UNCHECKED_CAST")
                SelectorFields.selectorField(
                    null, value, onValueChange, 0, false, true, false, hint, false, null, null, filled,
                    clickHandler as (Any?) -> Unit, null, null, null, null, trailingIcon, null, null, composer,
                    ((dirty shl 3) and 0x70) or 0x180180 or ((dirty shl 21) and 0xe000000),
                    dirty and 0x380,
                    3919545
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(SelectorFieldUpdate(value, hint, filled, onClick, changed, 1))
            }
        }

        @JvmStatic
        fun bytesToHex(data: ByteArray?): String {
            if (data == null || data.isEmpty()) return ""
            val builder = StringBuilder()
            for (index in data.indices) {
                val hex = Integer.toHexString(data[index].toInt() and 0xFF)
                if (hex.length == 1) {
                    builder.append('0')
                }
                builder.append(hex)
            }
            return builder.toString()
        }

        @JvmStatic
        fun checkScrollableConstraints(constraints: Long, orientation: Orientation) {
            if (orientation == Orientation.Vertical) {
                if (ConstraintsUtils.maxHeight(constraints) == Integer.MAX_VALUE) {
                    StateChecks.fail(
                        "Vertically scrollable component was measured with an infinity maximum height " +
                            "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                            "like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a " +
                            "header before the list of items please add a header as a separate item() before " +
                            "the main items() inside the LazyColumn scope. " +
                            "There could be other reasons for this to happen: your ComposeView was added into " +
                            "a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) " +
                            "or wrote a custom layout. Please try to remove the source of infinite constraints " +
                            "in the hierarchy above the scrolling container."
                    )
                }
            } else if (ConstraintsUtils.maxWidth(constraints) == Integer.MAX_VALUE) {
                StateChecks.fail(
                    "Horizontally scrollable component was measured with an infinity maximum width " +
                        "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                        "like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header " +
                        "before the list of items please add a header as a separate item() before the main " +
                        "items() inside the LazyRow scope. There could be other reasons for this to " +
                        "happen: your ComposeView was added into a LinearLayout with some weight, you " +
                        "applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                        "Please try to remove the source of infinite constraints in the hierarchy above " +
                        "the scrolling container."
                )
            }
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun readLengthDelimitedBytes(bs: ByteArray, position: Int, state: ParseState): Int {
            // A negative length throws negativeSize, and a length larger than the bytes after
            // start throws truncatedMessage. Zero length stores the shared ByteString.EMPTY and
            // returns start; otherwise copyFrom copies length bytes and the position after them is
            // returned.
            val start = readVarint32(bs, position, state)
            val length = state.intValue
            if (length < 0) throw InvalidProtocolBufferException.negativeSize()
            if (length > bs.size - start) throw InvalidProtocolBufferException.truncatedMessage()
            if (length == 0) {
                state.value = ByteString.EMPTY
                return start
            }
            state.value = ByteString.copyFrom(bs, start, length)
            return start + length
        }

        @JvmStatic
        fun readLittleEndian32(bs: ByteArray, position: Int): Int {
            // Bytes are little-endian, so position holds the lowest 8 bits. Masking with 0xff
            // stops negative bytes from sign-extending: bytes 01 02 03 04 give 0x04030201. A top
            // byte of 0x80 or more gives a negative Int.
            val low = (bs[position].toInt() and 0xff) or
                ((bs[position + 1].toInt() and 0xff) shl 8) or
                ((bs[position + 2].toInt() and 0xff) shl 16)
            return ((bs[position + 3].toInt() and 0xff) shl 24) or low
        }

        @JvmStatic
        fun readLittleEndian64(bs: ByteArray, position: Int): Long {
            // Works like readLittleEndian32 over eight bytes, with each byte widened to Long
            // before shifting so that shifts of 32 and more keep their bits.
            val low = (bs[position].toLong() and 0xffL) or
                ((bs[position + 1].toLong() and 0xffL) shl 8) or
                ((bs[position + 2].toLong() and 0xffL) shl 16) or
                ((bs[position + 3].toLong() and 0xffL) shl 24) or
                ((bs[position + 4].toLong() and 0xffL) shl 32) or
                ((bs[position + 5].toLong() and 0xffL) shl 40) or
                ((bs[position + 6].toLong() and 0xffL) shl 48)
            return ((bs[position + 7].toLong() and 0xffL) shl 56) or low
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseMessageField(schema: ParserLike, bs: ByteArray, position: Int, limit: Int, endGroup: Int, state: ParseState): Int {
            // Creates a fresh message, fills it through parseNestedMessage, makes it immutable and
            // leaves it in state.value; the position from the nested parse is returned.
            val message = schema.newInstance()
            val end = parseNestedMessage(message, schema, bs, position, limit, endGroup, state)
            schema.makeImmutable(message)
            state.value = message
            return end
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseRepeatedMessage(schema: ParserLike, tag: Int, bs: ByteArray, position: Int, limit: Int, list: RepeatedField, state: ParseState): Int {
            // position is just past the first element's tag. After each element the next tag is
            // read, and parsing continues only while it equals tag.
            val first = schema.newInstance()
            var index = parseLengthDelimitedMessage(first, schema, bs, position, limit, state)
            schema.makeImmutable(first)
            state.value = first
            list.add(first)
            while (index < limit) {
                val next = readVarint32(bs, index, state)
                // On a different tag, next is discarded and index still points at the start of
                // that tag, so the caller reads it again.
                if (tag != state.intValue) {
                    break
                }
                val message = schema.newInstance()
                index = parseLengthDelimitedMessage(message, schema, bs, next, limit, state)
                schema.makeImmutable(message)
                state.value = message
                list.add(message)
            }
            return index
        }

        /** Reads one field of the given tag into the unknown-field set and returns the position after it. */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseUnknownField(
            tag: Int,
            bs: ByteArray,
            position: Int,
            limit: Int,
            fields: androidx.datastore.preferences.protobuf.n,
            state: ParseState
        ): Int {
            var index = position
            // Wire types follow the same rules as in skipField, except that each value is passed
            // to fields.d with its tag instead of being stepped over.
            if ((tag ushr 3) == 0) {
                throw InvalidProtocolBufferException.invalidTag()
            }
            val wireType = tag and 7
            if (wireType == 0) {
                val end = readVarint64(bs, index, state)
                fields.d(tag, state.longValue)
                return end
            }
            if (wireType == 1) {
                // The eight bytes at index are read as a little-endian 64-bit value.
                fields.d(tag, readLittleEndian64(bs, index))
                return index + 8
            }
            if (wireType == 2) {
                val start = readVarint32(bs, index, state)
                val length = state.intValue
                if (length < 0) {
                    throw InvalidProtocolBufferException.negativeSize()
                }
                if (length > bs.size - start) {
                    throw InvalidProtocolBufferException.truncatedMessage()
                }
                // Zero length passes the shared ByteString.EMPTY; longer payloads are copied out
                // of bs.
                if (length == 0) {
                    fields.d(tag, ByteString.EMPTY)
                } else {
                    fields.d(tag, ByteString.copyFrom(bs, start, length))
                }
                return start + length
            }
            if (wireType == 3) {
                // Nested fields are parsed recursively with group in place of fields, under the
                // same depth limit of 100 as parseNestedMessage. group is passed to fields.d with
                // the start-group tag only after the matching end tag is found.
                val group = androidx.datastore.preferences.protobuf.n.c()
                val endTag = (tag and 7.inv()) or 4
                if (++state.depth >= 100) {
                    throw InvalidProtocolBufferException.recursionLimitExceeded()
                }
                var nextTag = 0
                while (index < limit) {
                    index = readVarint32(bs, index, state)
                    nextTag = state.intValue
                    if (nextTag == endTag) {
                        break
                    }
                    index = parseUnknownField(nextTag, bs, index, limit, group, state)
                }
                state.depth--
                if (index > limit || nextTag != endTag) {
                    throw InvalidProtocolBufferException.parseFailure()
                }
                fields.d(tag, group)
                return index
            }
            if (wireType == 5) {
                // Wire type 5 is read as a little-endian 32-bit Int.
                fields.d(tag, readLittleEndian32(bs, index))
                return index + 4
            }
            throw InvalidProtocolBufferException.invalidTag()
        }

        /** Continues decoding a varint whose first byte had the continuation bit set. */
        @JvmStatic
        fun readVarint32Tail(first: Int, bs: ByteArray, position: Int, state: ParseState): Int {
            // first is the signed first byte, so and 0x7f drops its continuation bit and sign
            // extension. For 300, encoded as 0xAC 0x02, first is -84 and the result starts at 44.
            // The second byte, 2, is non-negative, so 44 or (2 shl 7) = 300 and position + 1 is
            // returned.
            var result = first and 0x7f
            val second = bs[position]
            if (second >= 0) {
                state.intValue = result or (second.toInt() shl 7)
                return position + 1
            }
            result = result or ((second.toInt() and 0x7f) shl 7)
            val third = bs[position + 1]
            if (third >= 0) {
                state.intValue = result or (third.toInt() shl 14)
                return position + 2
            }
            result = result or ((third.toInt() and 0x7f) shl 14)
            val fourth = bs[position + 2]
            if (fourth >= 0) {
                state.intValue = result or (fourth.toInt() shl 21)
                return position + 3
            }
            result = result or ((fourth.toInt() and 0x7f) shl 21)
            val fifth = bs[position + 3]
            if (fifth >= 0) {
                state.intValue = result or (fifth.toInt() shl 28)
                return position + 4
            }
            // Bits of the fifth byte shifted by 28 beyond bit 31 are lost, so only the low 32 bits
            // of a wider value are kept.
            result = result or ((fifth.toInt() and 0x7f) shl 28)
            // Remaining high bytes of an oversized varint are skipped.
            var index = position + 4
            var next: Int
            while (true) {
                next = index + 1
                if (bs[index] >= 0) {
                    break
                }
                index = next
            }
            // A negative int32 is encoded in ten bytes, and the low 32 bits kept here are exactly
            // that Int.
            state.intValue = result
            return next
        }

        @JvmStatic
        fun readVarint32(bs: ByteArray, position: Int, state: ParseState): Int {
            // A non-negative first byte is a one-byte varint and needs no tail decoding.
            val next = position + 1
            val first = bs[position]
            if (first >= 0) {
                state.intValue = first.toInt()
                return next
            }
            return readVarint32Tail(first.toInt(), bs, next, state)
        }

        @JvmStatic
        fun readPackedInt32(tag: Int, bs: ByteArray, position: Int, limit: Int, list: RepeatedField, state: ParseState): Int {
            val ints = list as PackedIntList
            var index = readVarint32(bs, position, state)
            ints.addInt(state.intValue)
            while (index < limit) {
                val next = readVarint32(bs, index, state)
                if (tag != state.intValue) {
                    break
                }
                // Each value is read as a 32-bit varint, so wider encodings keep only their low 32
                // bits.
                index = readVarint32(bs, next, state)
                ints.addInt(state.intValue)
            }
            return index
        }
    }
}
