/*
 * Pushes semantics changes of one node to platform autofill for every pending session.
 * applyAutofillChanges walks pendingChanges and compares the caller's previous configuration with
 * the host's current one for three properties: editable text, toggle state and a raw autofill
 * value. It also keeps each session's tracked id set in step with a marker property. A property
 * that appears or disappears is reported through notifyVisibility with true or false. A change
 * between two present values goes to AutofillManager.notifyValueChanged. The caller must pass the
 * configuration from before the change, or null to treat every present property as new.
 */
package unnamed

import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue

import androidx.compose.ui.state.ToggleableState

class AutofillUpdater(
    val owner: ViewModelHost,
    val autofillTree: OuterSemanticsModifier,
    layoutNode: IntObjectMap,
) {

    val layoutNode: IntKeyedMap = layoutNode

    /**
     * Holds the sessions to notify. applyAutofillChanges casts each entry to AutofillSession, so
     * nothing else may be added.
     */
    val pendingChanges = MutableItemList(2)

    /**
     * Returns a node over the autofill tree with a fresh empty configuration on each call.
     */
    fun buildSnapshot(): SemanticsNode {
        return SemanticsNode(autofillTree, false, owner, SemanticsConfiguration())
    }

    fun applyAutofillChanges(host: ViewModelHost, oldConfig: SemanticsConfiguration?) {
        val items = pendingChanges.items
        val size = pendingChanges.size
        var i = 0
        // The size is read once before the loop, so sessions added during the walk wait until the
        // next call.
        while (i < size) {
            val item = items[i] as AutofillSession
            val fm = item.platformManager as DecorViewHelper
            val afm = fm.autofillManager as AutofillManager
            val nodeId = item.view
            val nodeInfo = host.semanticsId
            val newConfig = host.semanticsConfig()

            // editable text value
            val oldContentDescription = oldConfig?.let {
                ComposeUtils3.getOrCompute(it, DrawKeys.editableText) as TextHolder?
            }?.text
            val newContentDescription = newConfig?.let {
                ComposeUtils3.getOrCompute(it, DrawKeys.editableText) as TextHolder?
            }?.text
            // Compared by reference, so equal text held in distinct string objects still counts as
            // a change.
            if (oldContentDescription !== newContentDescription) {
                if (oldContentDescription == null) {
                    fm.notifyVisibility(nodeId, nodeInfo, true)
                } else if (newContentDescription == null) {
                    fm.notifyVisibility(nodeId, nodeInfo, false)
                } else {
                    // value of the text field
                    if (ComposeUtils3.getOrCompute(newConfig!!, DrawKeys.contentType) == EmptyMarker.text) {
                        var av: String = newContentDescription
                        // capped at 5000 chars without splitting a surrogate pair
                        if (av.length >= 5000) {
                            av = if (Character.isHighSurrogate(av[4999]) && Character.isLowSurrogate(av[5000])) {
                                StringTrimmer.take(4999, av)
                            } else {
                                StringTrimmer.take(5000, av)
                            }
                        }
                        afm.notifyValueChanged(nodeId, nodeInfo, AutofillValue.forText(av))
                    }
                }
            }

            // toggleable state
            val oldSd = oldConfig?.let { ComposeUtils3.getOrCompute(it, DrawKeys.toggleableState) } as ToggleableState?
            val newSd = newConfig?.let { ComposeUtils3.getOrCompute(it, DrawKeys.toggleableState) } as ToggleableState?
            if (oldSd != newSd) {
                if (oldSd == null) {
                    fm.notifyVisibility(nodeId, nodeInfo, true)
                } else if (newSd == null) {
                    fm.notifyVisibility(nodeId, nodeInfo, false)
                } else {
                    // value of the toggle
                    if (ComposeUtils3.getOrCompute(newConfig!!, DrawKeys.contentType) == EmptyMarker.toggle) {
                        // Indeterminate maps to null, so no value is sent for it.
                        val av = when (newSd) {
                            ToggleableState.Off -> false
                            ToggleableState.On -> true
                            else -> null
                        }
                        if (av != null) {
                            afm.notifyValueChanged(nodeId, nodeInfo, AutofillValue.forToggle(av))
                        }
                    }
                }
            }

            // raw autofill value
            val oldCw = oldConfig?.let { ComposeUtils3.getOrCompute(it, DrawKeys.fillValue) } as AutofillValueHolder?
            val newCw = newConfig?.let { ComposeUtils3.getOrCompute(it, DrawKeys.fillValue) } as AutofillValueHolder?
            if (oldCw != newCw) {
                when {
                    oldCw == null -> fm.notifyVisibility(nodeId, nodeInfo, true)
                    newCw == null -> fm.notifyVisibility(nodeId, nodeInfo, false)
                    else -> afm.notifyValueChanged(nodeId, nodeInfo, newCw.value)
                }
            }

            // keep the tracked id set in sync with the marker property
            val l = oldConfig != null && oldConfig.props.contains(DrawKeys.trackedMarker)
            val r = newConfig != null && newConfig.props.contains(DrawKeys.trackedMarker)
            // Only a gain or loss of the marker touches the set, adding or removing the host's
            // semantics id.
            if (l != r) {
                if (r) {
                    item.trackedIds.add(nodeInfo)
                } else {
                    item.trackedIds.remove(nodeInfo)
                }
            }
            ++i
        }
    }
}
