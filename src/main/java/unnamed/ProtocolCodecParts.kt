package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** The clickable modifier as Java calls it: Role is a value class, so Java hands its role on boxed (or null). */
object ClickHelpers {
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        Clickables.clickable(modifier, interactionSource, indication, enabled, role as Role?, onClick, mask)
}

/**
 * What a ProtocolCodec reads from: the fields one after another, null past the last. MultiRoleAdapter
 * (its list codec) names it FieldReader.
 */
interface ProtocolInput {
    fun nextField(): Any?
}

typealias FieldReader = ProtocolInput

/**
 * What a ProtocolCodec writes to (LazyProducer elsewhere is compose's prefetch, another thing);
 * MultiRoleAdapter names it so.
 */
interface FieldWriter
