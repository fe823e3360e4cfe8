package unnamed

/*
 * Types that DefinitionLambda2's other cases (the small lambdas R8 merged with its module bodies)
 * cast to, read or build, declared nowhere else: each holds only what those cases use.
 */

/** Case 1 reads DefaultsHolder.DEFAULT. */
class DefaultValue

object DefaultsHolder {
    @JvmField
    val DEFAULT = DefaultValue()
}

/** Case 2's argument. */
interface ScrollMeasure

/** Case 4's argument. */
interface TeamActionSet

/** A node of a tree of key-value pairs (cases 8 and 9). */
interface TreeNode

class KeyValueNode(@JvmField val key: Any?, @JvmField val value: Any?, @JvmField val parent: TreeNode?) : TreeNode

/** What cases 13 and 14 style, each with its own value. */
interface StyleReceiver {
    fun applyStyle(style: StyleValues)
}

enum class StyleValues { PRIMARY, SECONDARY }

object DrawUtils {
    @JvmStatic
    fun applyStyle(receiver: StyleReceiver, style: StyleValues) = receiver.applyStyle(style)

    /**
     * ModuleRegistrar's draw lambdas (cases 24 to 26, one per colour role). What they drew is lost
     * (no caller in the tree): the draw area is filled with the role's colour of the light scheme
     * (a guess, marked).
     */
    @JvmStatic
    fun draw(scope: androidx.compose.ui.graphics.drawscope.DrawScope, colors: DrawColors) =
        scope.drawRect(androidx.compose.ui.graphics.Color(colors.of(ThemeColors.light()).toULong()))

    /**
     * SwitchFunction1 case 12's draw lambda; what it drew is lost (no caller in the tree)
     * (a guess: it draws nothing).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(scope: androidx.compose.ui.graphics.drawscope.DrawScope) {}
}

/** Case 19 copies it into SettingsUiState, field by field. */
class SettingsState(
    @JvmField val triggered: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val navigationState: NavigationState,
    @JvmField val visible: Boolean,
) {
    /** ScreenState.copyWith (MainActivityViewModelParts) is declared on it. */
    companion object
}

data class SettingsUiState(val triggered: Boolean, val enabled: Boolean, val navigationState: NavigationState, val visible: Boolean)

/** The share-link state that case 23 turns into MarketingAffiliateLinkUiState. */
class AffiliateLinkShareState(
    @JvmField val loading: Boolean,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val buttonLabel: String,
    @JvmField val copyButtonLabel: String,
    @JvmField val shareHeading: String,
    @JvmField val affiliateLinkCopied: String,
    @JvmField val screenTitle: String,
    @JvmField val shareLinkText: String,
    @JvmField val copyLinkActive: Boolean,
    @JvmField val shareLinkActive: Boolean,
    @JvmField val linkAvailable: Boolean,
)

data class MarketingAffiliateLinkUiState(
    val loading: Boolean,
    val title: String,
    val text: String,
    val buttonLabel: String,
    val copyButtonLabel: String,
    val shareHeading: String,
    val affiliateLinkCopied: String,
    val screenTitle: String,
    val shareLinkText: String,
    val copyLinkActive: Boolean,
    val shareLinkActive: Boolean,
    val linkAvailable: Boolean,
)

/** The state case 26 copies into MarketingPromoCodeUiState, in declaration order. */
class MarketingPromoCodeState(
    @JvmField val copyTextActive: Boolean,
    @JvmField val button: String,
    @JvmField val showLoadingMs: Long,
    @JvmField val buttonDivider: String,
    @JvmField val timestamp: Long,
    @JvmField val promoCode: String,
    @JvmField val captionMs: Long,
    @JvmField val highlighted: Boolean,
    @JvmField val isError: Boolean,
    @JvmField val captionVisible: Boolean,
)

/** Case 28's argument, which it does not read. */
interface SavedStateSource

/**
 * A profile screen's state: case 28 builds the initial one, the default case maps it to
 * ProfileUiState. The two flags after enabled do not reach the UI state.
 */
class ProfileScreenState(
    @JvmField val loading: Boolean,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val startTime: Long,
    @JvmField val label: String,
    @JvmField val endTime: Long,
    @JvmField val enabled: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val thirdFlag: Boolean,
    @JvmField val note: String,
)

data class ProfileUiState(
    val loading: Boolean,
    val title: String,
    val subtitle: String,
    val startTime: Long,
    val label: String,
    val endTime: Long,
    val enabled: Boolean,
    val note: String,
)
