package unnamed;

import kotlin.Function;

/** Kotlin's function marker type as the code names it (EightArgFunction, CallableFunction, AccessibilityAction). */
public interface KFunctionDelegate extends Function<Object> {
}
