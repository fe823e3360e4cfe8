/*
 * A two-argument function whose branch is chosen by the kind given at construction. Kinds 0 and 1
 * look a signature up in a member index. Kinds 2 to 6 decode a changed-bits integer to run or skip
 * a composer group. Kinds 8 and 9 query a property lookup, and kinds 10 to 25 test equality with
 * Wrapper values unwrapped on neither, one or both sides. Kind 26 checks a boxed color. Each
 * branch casts its arguments to the types it expects, so a mismatched argument fails at the cast.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * The library lambdas R8 gathered with the app's two-argument lambdas as SwitchFunction2, moved out
 * of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class SwitchFunction2Library (
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 7 and every other unlisted kind reach the else branch and throw
        // IllegalArgumentException naming the kind.
        return when (this.kind) {
            0 -> {
                val index = p1 as MemberIndex
                val signature = p2 as MemberSignature
                // Kind 0 reads the index's methods table by signature; kind 1 below reads its
                // properties table the same way and returns what that lookup gives.
                index.methodsBySignature[signature]
            }
            1 -> {
                val index = p1 as MemberIndex
                val signature = p2 as MemberSignature
                index.propertiesBySignature[signature]
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // force holds unless the two lowest bits are exactly 2, and flags keeps only bit
                // 0. So changed 2 gives force false and flags 0, while changed 3 gives force true
                // and flags 1. The group is skipped only when shouldRun refuses these, and the
                // result is Unit either way.
                val force = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl2
                if (!composerImpl.shouldRun(flags, force)) {
                    composerImpl.skipGroup()
                }
                Unit
            }
            // Kinds 3 to 6 repeat kind 2 line for line, so a change to the bit decoding has to be
            // copied to all five to keep them alike.
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val force = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl2
                if (!composerImpl.shouldRun(flags, force)) {
                    composerImpl.skipGroup()
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val force = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl2
                if (!composerImpl.shouldRun(flags, force)) {
                    composerImpl.skipGroup()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val force = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl2
                if (!composerImpl.shouldRun(flags, force)) {
                    composerImpl.skipGroup()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val force = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl2
                if (!composerImpl.shouldRun(flags, force)) {
                    composerImpl.skipGroup()
                }
                Unit
            }
            8 -> {
                val lookup = p1 as PropertyLookup
                val property = p2 as ProtoBuf.Property
                val keys = KClassImpl.keySet
                // Kinds 8 and 9 both return findProperty's result with true as its second
                // argument.
                lookup.findProperty(property, true)
            }
            9 -> {
                val lookup = p1 as PropertyLookup
                val property = p2 as ProtoBuf.Property
                val flags = PropertyFlags.flagCount
                lookup.findProperty(property, true)
            }
            10 -> {
                val wrapper = p2 as Wrapper
                // Kotlin's == is null-aware: a null p1 matches only a null wrapped value, and
                // otherwise p1's equals decides. p2 must be a non-null Wrapper or the cast throws.
                // Kinds 11, 16 and 17 compare the same way.
                p1 == wrapper.value
            }
            11 -> {
                val wrapper = p2 as Wrapper
                p1 == wrapper.value
            }
            12 -> {
                // Kinds 12 to 15 compare the arguments without any cast, so any pair is accepted
                // and two nulls give true.
                p1 == p2
            }
            13 -> {
                p1 == p2
            }
            14 -> {
                p1 == p2
            }
            15 -> {
                p1 == p2
            }
            16 -> {
                val first = p1
                val wrapper = p2 as Wrapper
                first == wrapper.value
            }
            17 -> {
                val first = p1
                val wrapper = p2 as Wrapper
                first == wrapper.value
            }
            18 -> {
                val first = p1 as Wrapper
                val second = p2 as Wrapper
                // Kinds 18, 19, 22 and 23 need two Wrapper arguments and compare their values,
                // where two null values count as equal.
                first.value == second.value
            }
            19 -> {
                val first = p1 as Wrapper
                val second = p2 as Wrapper
                first.value == second.value
            }
            20 -> {
                val wrapper = p1 as Wrapper
                val other = p2
                // Kinds 20, 21, 24 and 25 swap kind 10's sides: p1 is unwrapped, and p2 is
                // compared as given.
                wrapper.value == other
            }
            21 -> {
                val wrapper = p1 as Wrapper
                val other = p2
                wrapper.value == other
            }
            22 -> {
                val first = p1 as Wrapper
                val second = p2 as Wrapper
                first.value == second.value
            }
            23 -> {
                val first = p1 as Wrapper
                val second = p2 as Wrapper
                first.value == second.value
            }
            24 -> {
                val wrapper = p1 as Wrapper
                val other = p2
                wrapper.value == other
            }
            25 -> {
                val wrapper = p1 as Wrapper
                val other = p2
                wrapper.value == other
            }
            26 -> {
                val color = (p2 as ColorValueBox).color
                // Only p2 is read. A color of exactly 16 yields false, and any other color yields
                // UiUtils.getColorSpaceId's result for it, so the result type differs between the
                // two cases.
                if (color == 16L) false else UiUtils.getColorSpaceId(color)
            }
            else -> throw IllegalArgumentException("SwitchFunction2Library kind $kind")
        }
    }
}
