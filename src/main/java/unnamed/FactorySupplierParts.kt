package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

// What FactorySupplier (the R8-merged Function0 of no-argument lambdas) names and nothing else
// declares. Its reads of a holder's static field before returning are R8's class-init triggers:
// the holder is the class that declares the composition local whose default the kind is (as
// DefaultValueProviderParts.kt's holders for DefaultValueProvider).

/**
 * The holder of the local whose default is FactorySupplier kind 3 (EmptyValue). Kind 4 reads the
 * same field, so its local (default PresetValues.DEFAULT) stands in this holder too; no file names
 * that one.
 */
object DefaultLocals {
    @JvmField
    val local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { FactorySupplier(3).invoke() }
}

/**
 * FactorySupplier kind 4's value: one shared default (a guess: a value class whose members no
 * first-commit file reads).
 */
class PresetValues private constructor() {
    companion object {
        @JvmField
        val DEFAULT = PresetValues()
    }
}

/** The holder of the local whose default is FactorySupplier kind 20 (null). */
object NullableLocals {
    @JvmField
    val local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { FactorySupplier(20).invoke() }
}

/** The holder of the local whose default is FactorySupplier kind 25 (true). */
object FlagLocals {
    @JvmField
    val local: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { FactorySupplier(25).invoke() as Boolean }
}
