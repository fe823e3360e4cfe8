package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import java.lang.reflect.Method

// What DefaultValueProvider (the R8-merged Function0 of 29 default values) names and nothing else
// declares. Its reads of a holder's static field before returning are R8's class-init triggers: the
// holder is the class that declares the composition local whose default the kind is (as
// SharedValueHolder's local has kind 4).

/**
 * The conflict clauses and the reflective lookup of SQLiteDatabase.getThreadSession() that kinds 20
 * and 21 use (sqlite-framework's FrameworkSQLiteDatabase keeps its own CONFLICT_VALUES and lazies
 * private).
 */
object SQLiteMethods {
    @JvmField
    val NAMES: Array<String> = arrayOf("", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE ")

    /** Kind 20's lookup, made once. */
    @JvmField
    val threadSessionMethod: Lazy<Method?> = lazy(LazyThreadSafetyMode.NONE) { DefaultValueProvider(20).invoke() as Method? }
}

/**
 * The holder whose local defaults to kind 16 (true). A guess from the shape only: material3 keeps
 * LocalMinimumInteractiveComponentEnforcement (default true) beside its 48 dp minimum size.
 */
object DimensionDefaults {
    @JvmField
    val DEFAULT: Float = 48f
}

/** The holder of the local whose default is DefaultValueProvider's last kind (null). */
object HostLocals {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { DefaultValueProvider(29).invoke() }
}

/** The holder of the local whose default is kind 27 (EmptyValue). */
object EmptyValueLocals {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { DefaultValueProvider(27).invoke() }
}

/** The value kind 27 gives (FactorySupplier kind 3 gives it too): one shared empty value. */
object EmptyValue

/** What kind 25 hands out: one instance, made on first use. Written from its one caller (a guess). */
class SharedInstance

object SharedInstances {
    @JvmField
    val LAZY: Lazy<SharedInstance> = lazy { SharedInstance() }
}

/** Two floats; kind 18 gives a new pair with both unspecified (NaN). */
data class FloatPair(val first: Float, val second: Float)

/** Three colours (packed longs); kind 28 gives all three the default colour. */
data class ColorSet(val first: Long, val second: Long, val third: Long)
