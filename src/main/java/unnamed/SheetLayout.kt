package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * How a bottom sheet route behaves: whether back, a tap outside or a swipe may close it
 * (dismissible) and whether it can be dragged (draggable).
 */
class SheetConfig(@JvmField val dismissible: Boolean, @JvmField val draggable: Boolean)

/** The sheet configs by route key, for the sheets that have one; a sheet with none is fixed. */
object LocalSheetConfigs {
    @JvmField
    val local: ProvidableCompositionLocal<Map<Any?, SheetConfig>> = compositionLocalOf { emptyMap() }
}

/**
 * A route's bottom sheet, as Material 3's modal sheet with the route's config: onDismiss runs only
 * for a dismissible sheet, and only a draggable one follows the finger.
 */
@OptIn(ExperimentalMaterial3Api::class)
object SheetLayout {
    @JvmStatic
    @Composable
    fun show(
        sheetState: SheetState,
        dismissible: Boolean,
        draggable: Boolean,
        onDismiss: () -> Unit,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        ModalBottomSheet(
            onDismissRequest = { if (dismissible) onDismiss() },
            sheetState = sheetState,
            sheetGesturesEnabled = draggable,
            properties = ModalBottomSheetProperties(shouldDismissOnBackPress = dismissible),
            content = content,
        )
    }
}
