package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Shared instance for the default pair, so that case allocates nothing and uses no composition
 * slot.
 */
@JvmField
val cachedDefaultPair: Pair7 = Pair7(PrimarySpecs.standard, DefaultColors.standard)

/**
 * Кэширующий `remember()`-помощник для двух объектов.
 *
 * • При равных объектах-ключах используется уже существующий Pair.
 * • Для типичного кейса (PrimarySpecs.standard to DefaultColors.standard)
 *   возвращаем константу без remember.
 */
@Composable
fun rememberPair(
    first: PrimarySpec,
    second: SecondarySpec
): Pair7 {
    // Типичный случай: готовая константа
    if (first == PrimarySpecs.standard && second == DefaultColors.standard) return cachedDefaultPair

    // Общий случай: берём/создаём Pair в composition-слоте
    return remember(first, second) { Pair7(first, second) }
}
