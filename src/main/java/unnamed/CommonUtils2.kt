// ListBuilder and WriteMode are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.Scene
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.internal.AsyncImageState
import com.dordenex.core.models.ReportPeriod
import com.dordenex.settings.settings_reports.domain.model.SettingsDashboardType
import java.lang.reflect.InvocationTargetException
import java.net.ProtocolException
import java.util.function.Function
import kotlin.collections.builders.ListBuilder
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.modules.SerializersModule
import okhttp3.Protocol
import org.melvorix.uikit.core.CellCornersType

/**
 * Subclasses implement transform, which may throw; the companion gathers unrelated static helpers
 * for layout, packed ranges, navigation, reflection, parsing and serialization.
 */
public abstract class CommonUtils2 {

    @Throws(Exception::class)
    public abstract fun transform(function: Function<*, *>): Any?

    public companion object {

        // Emits a column with a title, a description and an update button whose click calls
        // function, following the composer pattern used throughout this file: work out dirty bits,
        // then either emit content or call impl.U, then attach a restart lambda.
        @JvmStatic
        public fun UpdateDialog(function: Function1<Any?, Unit>, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.b0(-1306291280)
            val dirty: Int
            // Bits 1 and 2 of changed carry the argument's state; when both are clear it is worked
            // out here, so changed 0 becomes dirty 4 when impl.h(function) is true and 2
            // otherwise.
            if ((changed and 6) == 0) {
                dirty = changed or (if (impl.h(function)) 4 else 2)
            } else {
                dirty = changed
            }
            // The second argument is false only when the low two bits are exactly 2, e.g. dirty 2
            // gives false and dirty 4 gives true; impl.R uses it and bit 0 to pick between
            // emitting content and the else branch.
            if (impl.R(dirty and 1, (dirty and 3) != 2)) {
                val measurePolicy = j51.a(t40.c, cy7.n, impl, 0)
                val compositeKeyHash = java.lang.Long.hashCode(impl.T)
                val localMap = impl.l()
                val modifierCompanion = oi5.a
                val modifier = v1a.G0(impl, modifierCompanion)
                val factory = pb1.b
                // The node is set up through factory or with impl.m0, depending on impl.S, and
                // this must come before the sg4 writes below, which apply measure policy, locals,
                // hash key and modifier to it.
                impl.d0()
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.m0()
                }
                sg4.w(impl, measurePolicy, pb1.f)
                sg4.w(impl, localMap, pb1.e)
                sg4.w(impl, compositeKeyHash, pb1.g)
                sg4.s(impl, pb1.h)
                sg4.w(impl, modifier, pb1.d)
                val columnScope = m51.a
                be1.j(columnScope, columnScope.a(modifierCompanion), impl, 6, 0)
                val titleModifier = bk0.I(modifierCompanion, r62.a(impl).b, 0.0f, 2)
                val defaults = zz1.a
                as7.b(
                    bk0.K(titleModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7),
                    rb4.B(impl, StringResources.update_available),
                    impl,
                    0
                )
                val descriptionModifier = bk0.K(
                    bk0.I(lb8.b(modifierCompanion, 1.0f), r62.a(impl).b, 0.0f, 2),
                    0.0f,
                    0.0f,
                    0.0f,
                    24.0f,
                    7
                )
                val description = rb4.B(impl, StringResources.update_available_description)
                impl.j(nm9.d) as km9
                val textStyle = wa4.x(km9.d(), impl)
                h29.a(
                    description,
                    descriptionModifier,
                    0L,
                    0L,
                    null,
                    0L,
                    dw8(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    impl,
                    0,
                    0,
                    130044
                )
                val buttonModifier = bk0.K(
                    r2a.J(modifierCompanion),
                    16.0f,
                    0.0f,
                    16.0f,
                    16.0f,
                    2
                )
                val buttonColors = mx.E(impl)
                val buttonContent = an0(rb4.B(impl, StringResources.update), true)
                // invalid is 1 only when the argument bits equal 4, the value set above when
                // impl.h(function) was true; e.g. dirty 6 masks to 6 and keeps the stored
                // callback.
                val invalid = if ((dirty and 0xe) == 4) 1 else 0
                // The stored callback is reused; a new CallbackLambda wrapping function is built
                // and saved with impl.j0 only when invalid is set or impl.M returns wb1.a.
                var onClick = impl.M()
                if (invalid != 0 || onClick == wb1.a) {
                    onClick = CallbackLambda(14, function)
                    impl.j0(onClick)
                }
                bk0.d(buttonModifier, buttonContent, null, buttonColors, onClick as Function0<Unit>, impl, 0, 4)
                impl.q(true)
            } else {
                impl.U()
            }
            // When impl.s() returns a scope, its d gets a FunctionRestartLambda holding function
            // and the original changed value, not dirty.
            val scope = impl.s()
            if (scope != null) {
                scope.d = FunctionRestartLambda(function, changed, 2)
            }
        }

        // Draws an item's leading icon in a form chosen by the ItemIcon subtype: a resource image
        // in a padded box, a resource image on a background colored from q39, or an image loaded
        // from a URL with an optional placeholder.
        @JvmStatic
        public fun ItemContent(icon: ItemIcon, composer: Composer, changed: Int) {
            val alignment = cy7.f
            val impl = composer as Composer
            impl.b0(1466337121)
            // The icon's state sits in bits 4 and 5: 32 when impl.f(icon) is true, otherwise 16,
            // or-ed with changed.
            val dirty = (if (impl.f(icon)) 32 else 16) or changed
            // 0x13 keeps bits 0, 1 and 4, and the test is false only for 18; changed 0 gives dirty
            // 16 or 32, both true, while changed 2 with impl.f false gives 18, false.
            if (impl.R(dirty and 1, (dirty and 0x13) != 18)) {
                val isResource = icon is ResourceItemIcon
                val modifierCompanion = oi5.a
                if (isResource) {
                    // Each branch passes its own key to impl.a0 and ends with impl.q(false); the
                    // two resource branches first call impl.q(true) for the node set up after
                    // impl.d0.
                    impl.a0(-463026271)
                    val defaults = zz1.a
                    val boxModifier = lb8.k(
                        lb8.c(bk0.K(modifierCompanion, 12.0f, 0.0f, 8.0f, 0.0f, 10), 48.0f),
                        24.0f
                    )
                    val measurePolicy = ok0.d(alignment, false)
                    val compositeKeyHash = java.lang.Long.hashCode(impl.T)
                    val localMap = impl.l()
                    val modifier = v1a.G0(impl, boxModifier)
                    val factory = pb1.b
                    impl.d0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.m0()
                    }
                    sg4.w(impl, measurePolicy, pb1.f)
                    sg4.w(impl, localMap, pb1.e)
                    sg4.w(impl, compositeKeyHash, pb1.g)
                    sg4.s(impl, pb1.h)
                    sg4.w(impl, modifier, pb1.d)
                    ji3.b(
                        rb4.w((icon as ResourceItemIcon).iconRes, impl, 0),
                        null,
                        lb8.i(modifierCompanion, 24.0f),
                        r41.g,
                        impl,
                        n16.`$stable` or 0x30,
                        0
                    )
                    impl.q(true)
                    impl.q(false)
                } else if (icon is FilledItemIcon) {
                    impl.a0(-462305335)
                    val defaults = zz1.a
                    val sizedModifier = lb8.i(bk0.J(modifierCompanion, 12.0f, 10.0f, 8.0f, 10.0f), 40.0f)
                    val colorsLocal = r39.a
                    // The same q39 read from r39.a supplies this background's n and the a passed
                    // to ji3.b below.
                    val backgroundModifier = xh7.p(sizedModifier, (impl.j(colorsLocal) as q39).n, ri7.a(20.0f))
                    val measurePolicy = ok0.d(alignment, false)
                    val compositeKeyHash = java.lang.Long.hashCode(impl.T)
                    val localMap = impl.l()
                    val modifier = v1a.G0(impl, backgroundModifier)
                    val factory = pb1.b
                    impl.d0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.m0()
                    }
                    sg4.w(impl, measurePolicy, pb1.f)
                    sg4.w(impl, localMap, pb1.e)
                    sg4.w(impl, compositeKeyHash, pb1.g)
                    sg4.s(impl, pb1.h)
                    sg4.w(impl, modifier, pb1.d)
                    ji3.b(
                        rb4.w(icon.iconRes, impl, 0),
                        null,
                        lb8.i(modifierCompanion, 24.0f),
                        (impl.j(colorsLocal) as q39).a,
                        impl,
                        n16.`$stable` or 0x30,
                        0
                    )
                    impl.q(true)
                    impl.q(false)
                } else {
                    // Any other subtype ends its group and calls Unreachable.fail; the return also
                    // skips setting the restart lambda at the end.
                    if (icon !is UrlItemIcon) {
                        impl.a0(400705101)
                        impl.q(false)
                        Unreachable.fail()
                        return
                    }
                    impl.a0(-461394865)
                    val urlIcon = icon as UrlItemIcon
                    val placeholder = rb4.w(urlIcon.placeholderRes, impl, 0)
                    val defaults = zz1.a
                    val imageModifier = lb8.i(bk0.K(modifierCompanion, 12.0f, 0.0f, 8.0f, 0.0f, 10), 24.0f)
                    val url = urlIcon.url
                    val stable = n16.`$stable`
                    // The flag arithmetic depends only on n16.$stable; e.g. with $stable 0, flags
                    // is 0x30, shifted 0x180, combined stays 0x30, highFlags and the masked
                    // combinedShifted add nothing, and imageFlags comes out as 0x30.
                    val flags = (stable shl 15) or ((stable shl 9) or 0x30 or (stable shl 12))
                    val imageLoader = r98.a(impl.j(lk.b) as Context)
                    val shifted = flags shl 3
                    val combined = (flags and 0x7e) or (shifted and 0x1c00) or (0xe000 and shifted) or
                        (shifted and 0x70000) or (0x380000 and shifted) or (0x1c00000 and shifted) or
                        (0xe000000 and shifted) or (shifted and 0x70000000)
                    val highFlags = (flags shr 27) and 0xe
                    val combinedShifted = combined shr 3
                    // The model pairs url with the AsyncImageModelEqualityDelegate read from ll4.a and the loader r98.a built
                    // from the Context read from lk.b.
                    val model = AsyncImageState(url, impl.j(ll4.a) as AsyncImageModelEqualityDelegate, imageLoader)
                    val filterQuality = fr9.b
                    // Without a placeholder the x70.r default is used; otherwise xu8 receives the
                    // placeholder in three slots.
                    val transform = if (placeholder == null && placeholder == null && placeholder == null) {
                        x70.r
                    } else {
                        xu8(placeholder, 8, placeholder, placeholder)
                    }
                    val imageFlags = (combined and 0x70) or (combinedShifted and 0x380) or ((highFlags shl 15) and 0x70000)
                    rs7.c(model, imageModifier, transform, null, alignment, zg1.b, impl, imageFlags, 0)
                    impl.q(false)
                }
            } else {
                impl.U()
            }
            val scope = impl.s()
            if (scope != null) {
                scope.d = ComposeLambdaDispatcher(icon, changed, 21)
            }
        }

        // Packs start into the high 32 bits and end into the low 32 bits, e.g. start 2 and end 5
        // give 0x0000000200000005; negative bounds go to bn3.a with both values before packing.
        @JvmStatic
        public fun packTextRange(start: Int, end: Int): Long {
            if (start < 0 || end < 0) {
                bn3.a("start and end cannot be negative. [start: $start, end: $end]")
            }
            // Masking end stops a negative value from sign-extending over the start bits.
            val packed = (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
            val ignored = y29.c
            return packed
        }

        // Packs the raw bits of first high and second low, e.g. 1.0f and 2.0f give
        // 0x3F80000040000000; raw bits keep NaN payloads, and masking stops a negative second from
        // filling the high half.
        @JvmStatic
        public fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        // Adds a SettingsItem only for CURRENCY or DASHBOARD_PERIOD, each with its own title
        // resource; any other type calls Unreachable.fail and adds nothing.
        @JvmStatic
        public fun addSettingsItem(
            builder: ListBuilder<Any?>,
            type: SettingsDashboardType,
            value: String,
            enabled: Boolean,
            cornersType: CellCornersType
        ) {
            val titleRes: Int
            when (type) {
                SettingsDashboardType.CURRENCY -> titleRes = StringResources.currency_title
                SettingsDashboardType.DASHBOARD_PERIOD -> titleRes = StringResources.reports_settings_period
                else -> {
                    Unreachable.fail()
                    return
                }
            }
            builder.add(SettingsItem(type, titleRes, value, enabled, cornersType))
        }

        // An isInline descriptor recurses into its element 0, once per nesting level; a pv7.b
        // descriptor whose r36.B class is mapped in module.b calls xn5.d and yields null; every
        // other descriptor, including pv7.b ones without such a mapping, comes back unchanged.
        @JvmStatic
        public fun resolveInline(descriptor: SerialDescriptor, module: SerializersModule): SerialDescriptor? {
            var result: SerialDescriptor? = descriptor
            if (descriptor.kind == pv7.b) {
                val capturedClass = r36.B(descriptor)
                if (capturedClass != null) {
                    if ((module.b as Map<*, *>).get(capturedClass) != null) {
                        xn5.d()
                        return null
                    }
                }
            } else if (descriptor.isInline) {
                result = resolveInline(descriptor.h(0), module)
            }
            return result
        }

        // Rounds up through double, e.g. 2.1f gives 3 and -2.9f gives -2; Math.round maps NaN to 0
        // and clamps values beyond Int to its bounds.
        @JvmStatic
        public fun ceilToInt(value: Float): Int {
            return Math.round(Math.ceil(value.toDouble()).toFloat())
        }

        // Clamps both halves of a range packed as by packTextRange into 0..max; e.g. max 5 with
        // start 2 and end 9 returns packTextRange(2, 5), while a range already inside is returned
        // as the same Long.
        @JvmStatic
        public fun coerceRange(max: Int, range: Long): Long {
            val ignored = y29.c
            val start = (range shr 32).toInt()
            // Each bound is raised to 0, then lowered to max, so a negative max yields negative
            // bounds, which packTextRange reports.
            var coercedStart = if (start < 0) 0 else start
            if (coercedStart > max) {
                coercedStart = max
            }
            val end = (0xffffffffL and range).toInt()
            var coercedEnd = 0
            if (end >= 0) {
                coercedEnd = end
            }
            val limitedEnd = if (coercedEnd <= max) coercedEnd else max
            if (coercedStart == start && limitedEnd == end) {
                return range
            }
            return packTextRange(coercedStart, limitedEnd)
        }

        // Fills a freshly reset n17 reader from c's declared annotations and returns w67 wrapping
        // c and the header, or null when no header kind or version array was found or required
        // data is missing.
        @JvmStatic
        public fun readClassHeader(c: Class<*>): w67? {
            val reader = n17()
            reader.a = null
            reader.b = null
            val strictDefault = false
            reader.c = 0
            reader.d = null
            reader.e = null
            reader.f = null
            reader.g = null
            reader.h = null
            val declaredAnnotations = c.declaredAnnotations
            for (annotation in declaredAnnotations) {
                val annotationType = tr5.z(tr5.x(annotation))
                val classId = s57.a(annotationType)
                val fqName = classId.a()
                val argumentVisitor: l17?
                if (fqName.equals(ux3.a)) {
                    argumentVisitor = l17(reader, 0)
                } else if (fqName.equals(ux3.o)) {
                    argumentVisitor = l17(reader, 1)
                } else if (!n17.i && reader.g == null) {
                    val kind = n17.j.get(classId) as KotlinClassHeader.Kind?
                    if (kind != null) {
                        reader.g = kind
                        argumentVisitor = l17(reader, 2)
                    } else {
                        argumentVisitor = null
                    }
                } else {
                    argumentVisitor = null
                }
                if (argumentVisitor != null) {
                    ye4.v(argumentVisitor, annotation, annotationType)
                }
            }
            val currentVersion = da5.g
            val header: KotlinClassHeader? = run {
                val versionArray = reader.a
                if (reader.g == null || versionArray == null) {
                    return@run null
                }
                // Bit value 8 of reader.c selects the strict flag passed to da5, e.g. c 10 is
                // strict and c 2 is not.
                val strict = if ((reader.c and 8) != 0) true else strictDefault
                val version = da5(versionArray, strict)
                // If version.b(currentVersion) is false, d moves into f and a header is still
                // built; if true, a class, file facade or multifile part with no d gives null.
                if (!version.b(currentVersion)) {
                    reader.f = reader.d
                    reader.d = null
                } else {
                    val kind = reader.g
                    if ((kind == KotlinClassHeader.Kind.CLASS || kind == KotlinClassHeader.Kind.FILE_FACADE ||
                            kind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) && reader.d == null
                    ) {
                        return@run null
                    }
                }
                val strings = reader.h
                if (strings != null) {
                    rh0.a(strings)
                }
                d64(reader.g, version, reader.d, reader.f, reader.e, reader.b, reader.c)
            }
            if (header == null) {
                return null
            }
            return w67(c, header)
        }

        @JvmStatic
        public fun newEmptyInstance(): kc8 {
            return kc8(0)
        }

        // Returns the back stack for the current key, or null after logging an error with the key
        // and the whole map.
        @JvmStatic
        public fun getBackStackOrNull(pp: NavigationState): BackStack? {
            val map = pp.backStackMap
            val backStackNavKey = pp.currentBackStackNavKey
            val backStack = map.get(backStackNavKey) as BackStack?
            if (backStack == null) {
                Log.e(
                    "RouterImpl",
                    "Illegal State: BackStackMap не содержит текущего бекстека.\ncurrentBackStackNavKey: " +
                        backStackNavKey + "\nbackStackMap: " + map
                )
            }
            return backStack
        }

        // A missing back stack and a null entry from CollectionsKt.N both log an error and give
        // null, so callers cannot tell them apart.
        @JvmStatic
        public fun getCurrentEntry(pp: NavigationState): NavCommand2? {
            val map = pp.backStackMap
            val backStackNavKey = pp.currentBackStackNavKey
            val backStack = map.get(backStackNavKey) as BackStack?
            val currentEntry: NavCommand2?
            if (backStack != null) {
                currentEntry = CollectionsKt.N(backStack) as NavCommand2?
            } else {
                currentEntry = null
            }
            if (currentEntry == null) {
                Log.e(
                    "RouterImpl",
                    "Illegal State: бек стек мапа не содержит текущего бекстека.\ncurrentBackStackNavKey: " +
                        backStackNavKey + "\nbackStackMap: " + map
                )
            }
            return currentEntry
        }

        // The low bit of mask selects the default kind filter.
        @JvmStatic
        public fun collectItems(scope: MemberScope, filter: DescriptorKindFilter?, mask: Int): Collection<*> {
            // When mask is odd the filter argument is ignored, e.g. mask 1 uses DescriptorKindFilter.ALL while mask 0
            // or 2 passes filter, possibly null, to scope.b.
            val kindFilter = if ((mask and 1) != 0) DescriptorKindFilter.ALL else filter
            return scope.b(kindFilter, cw4.i)
        }

        // Finds the last value a progression reaches without passing endInclusive, e.g. 0 to 10
        // step 3 gives 9; when start is not strictly before endInclusive in the step's direction,
        // endInclusive is returned.
        @JvmStatic
        public fun getProgressionLastElement(start: Int, endInclusive: Int, step: Int): Int {
            if (step > 0) {
                if (start < endInclusive) {
                    val endMod = endInclusive % step
                    // Kotlin % keeps the dividend's sign, so each remainder is shifted into 0
                    // until step, e.g. -1 % 3 becomes 2; their difference stays inside (-step,
                    // step), so nothing overflows.
                    val endModPositive = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val diff = (endModPositive - (if (startMod < 0) startMod + step else startMod)) % step
                    return endInclusive - (if (diff < 0) diff + step else diff)
                }
            } else {
                // A zero step reaches qd0.h with a message and returns 0.
                if (step >= 0) {
                    qd0.h("Step is zero.")
                    return 0
                }
                if (start > endInclusive) {
                    val negatedStep = -step
                    val startMod = start % negatedStep
                    val startModPositive = if (startMod < 0) startMod + negatedStep else startMod
                    val endMod = endInclusive % negatedStep
                    // For a negative step the roles swap: 10 down to 0 step -3 has start remainder
                    // 1, end remainder 0, diff 1, result 0 + 1 = 1.
                    val diff = (startModPositive - (if (endMod < 0) endMod + negatedStep else endMod)) % negatedStep
                    return (if (diff < 0) diff + negatedStep else diff) + endInclusive
                }
            }
            return endInclusive
        }

        @JvmStatic
        public fun createDefaultState(): ReportFiltersState {
            return ReportFiltersState(
                SelectedFilter(-1L, ""),
                PeriodFilter(ReportPeriod.YESTERDAY),
                SelectedFilter(-1L, ""),
                "",
                SelectedFilter(-1L, "")
            )
        }

        // Calls the serializer method declared on target's own class, not an inherited one, with
        // one Any parameter per argument; an Any result is returned, while a missing method or
        // other result gives null.
        @JvmStatic
        public fun findSerializer(target: Any, vararg args: Any): Any? {
            try {
                val parameterTypes: Array<Class<*>> =
                    if (args.isEmpty()) arrayOf() else Array<Class<*>>(args.size) { Any::class.java }
                val serializer = target.javaClass.getDeclaredMethod("serializer", *parameterTypes)
                    .invoke(target, *args)
                if (serializer is Any) {
                    return serializer
                }
            } catch (e: NoSuchMethodException) {
                // The class declares no serializer() method.
            } catch (e: InvocationTargetException) {
                // An exception thrown inside serializer is rethrown in a new
                // InvocationTargetException around its cause, using the cause's message or else
                // the original one; without a cause the original is rethrown.
                val cause = e.cause
                if (cause != null) {
                    throw InvocationTargetException(cause, cause.message ?: e.message)
                }
                throw e
            }
            return null
        }

        @JvmStatic
        public fun hasAnnotation(yz: Annotations, fqName: FqName): Boolean {
            return yz.a(fqName)
        }

        // Returns a new list filled by yz.b, empty when nothing is added.
        @JvmStatic
        public fun collectAnnotations(yz: Annotations, fqName: FqName): ArrayList<Any?> {
            val annotations = ArrayList<Any?>()
            yz.b(fqName, annotations)
            return annotations
        }

        // Parses a status line, e.g. "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and "OK"; ICY lines
        // count as HTTP/1.0, SOURCETABLE lines as HTTP/1.1, and anything malformed throws
        // ProtocolException with the whole line.
        @JvmStatic
        @Throws(ProtocolException::class)
        public fun parseStatusLine(s: String): vl {
            val startIndex: Int
            val protocol: Protocol
            if (s.startsWith("HTTP/1.")) {
                startIndex = 9
                // The length test guards s[8], and s[7] must be the digit 0 or 1.
                if (s.length < 9 || s[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $s")
                }
                protocol = when (s[7].code - 48) {
                    0 -> Protocol.HTTP_1_0
                    1 -> Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $s")
                }
            } else if (s.startsWith("ICY ")) {
                protocol = Protocol.HTTP_1_0
                startIndex = 4
            } else {
                if (!s.startsWith("SOURCETABLE ")) {
                    throw ProtocolException("Unexpected status line: $s")
                }
                protocol = Protocol.HTTP_1_1
                startIndex = 12
            }

            // The code is the three characters right after the prefix, e.g. startIndex 9 reads
            // indices 9 to 11.
            val codeEnd = startIndex + 3
            if (s.length < codeEnd) throw ProtocolException("Unexpected status line: $s")

            val code = s.substring(startIndex, codeEnd).toIntOrNull() ?: throw ProtocolException("Unexpected status line: $s")

            var message = ""

            // A line ending right after the code, such as "HTTP/1.1 200", gives an empty message;
            // otherwise a space must follow the code.
            if (s.length > codeEnd) {
                if (s[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $s")
                }
                message = s.substring(startIndex + 4)
            }
            return vl(protocol, code, message)
        }

        // Tries each strategy in order and keeps the first scene built; a strategy whose a is 0
        // reads the cy7.q key from the metadata map c of the entry CollectionsKt.N picks, and any
        // other reads cy7.u.
        @JvmStatic
        public fun selectScene(mg: mg6, entries: List<*>, strategies: List<*>, decorators: List<*>): Scene<Any>? {
            val size = strategies.size
            var index = 0
            var scene: Scene<Any>? = null
            for (i in 0 until size) {
                when ((strategies.get(i) as uj0).a) {
                    0 -> {
                        val lastEntry = CollectionsKt.N(entries) as NavEntry<Any>?
                        if (lastEntry == null) {
                            scene = null
                        } else {
                            val properties = lastEntry.c.get(cy7.q.toString()) as sj0?
                            if (properties != null) {
                                scene = tj0(
                                    properties.a,
                                    CollectionsKt.D(entries),
                                    CollectionsKt.D(entries),
                                    lastEntry,
                                    properties,
                                    mg.b as no
                                )
                            } else {
                                scene = null
                            }
                        }
                    }
                    else -> {
                        val lastEntry = CollectionsKt.N(entries) as NavEntry<Any>?
                        val metadata = lastEntry?.c
                        val properties: mz1?
                        if (lastEntry != null && metadata != null) {
                            properties = metadata.get(cy7.u.toString()) as mz1?
                        } else {
                            properties = null
                        }
                        if (properties != null && lastEntry != null) {
                            scene = oz1(
                                lastEntry.b,
                                lastEntry,
                                CollectionsKt.D(entries),
                                CollectionsKt.D(entries),
                                properties,
                                mg.b as no
                            )
                        } else {
                            scene = null
                        }
                    }
                }
                if (scene != null) {
                    break
                }
            }
            // With no strategy scene, a k98 is built from the entry CollectionsKt.M gives, which
            // must be a non-null NavEntry or the cast throws.
            if (scene == null) {
                scene = k98((CollectionsKt.M(entries) as NavEntry<Any>).b, CollectionsKt.M(entries) as NavEntry<Any>, CollectionsKt.D(entries))
            }
            val decoratorCount = decorators.size
            // Any non-null decorator calls xn5.d and returns null; for each null one, scene must
            // be a Scene, or the !! throws.
            while (index < decoratorCount) {
                if (decorators.get(index) != null) {
                    xn5.d()
                    return null
                }
                scene = (scene as? Scene<Any>)!!
                index++
            }
            return scene
        }

        // subSequence throws if the indices y29.g and y29.f take from range lie outside sequence
        // or the first exceeds the second.
        @JvmStatic
        public fun substringByRange(range: Long, sequence: CharSequence): String {
            return sequence.subSequence(y29.g(range), y29.f(range)).toString()
        }

        // PolymorphicKind kinds write as polymorphic objects, bl8.c as lists, bl8.d by their key kind, and
        // every other kind as an object.
        @JvmStatic
        public fun selectWriteMode(json: Json, descriptor: SerialDescriptor): WriteMode {
            val kind = descriptor.kind
            if (kind is PolymorphicKind) {
                return WriteMode.POLY_OBJ
            }
            if (kind == bl8.c) {
                return WriteMode.LIST
            }
            if (kind == bl8.d) {
                // The !! throws if resolveInline returns null; PrimitiveKind or qv7.b keys give MAP, while
                // other keys give LIST when json.a.d is true and otherwise throw be1.o.
                val keyDescriptor = resolveInline(descriptor.h(0), json.b)!!
                val keyKind = keyDescriptor.kind
                if (keyKind !is PrimitiveKind && keyKind != qv7.b) {
                    if (!json.a.d) {
                        throw be1.o(keyDescriptor)
                    }
                    return WriteMode.LIST
                }
                return WriteMode.MAP
            }
            return WriteMode.OBJ
        }

        // A leading dot marks the name local and is stripped; the text before the index
        // StringsKt.G returns becomes the package with slashes turned into dots, and -1 gives an
        // empty package.
        @JvmStatic
        public fun toClassId(s: String): ClassId {
            val isLocal = s.startsWith(".")
            var name = s
            if (isLocal) {
                name = name.substring(1)
            }
            val separator = StringsKt.G(name, '/', 0, 6)
            val packageName = if (separator == -1) "" else name.substring(0, separator)
            return ClassId(
                FqName(packageName.replace('/', '.')),
                FqName(StringsKt.P('/', name, name)),
                isLocal
            )
        }
    }
}
