/*
 * State reducer that returns a copy of NotificationsSettingsState in which every push item with
 * the target id has its checked flag set to selected.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SelectionUpdater implements Function2
{
    public final int targetId;
    public final boolean selected;

    public SelectionUpdater(int targetId, boolean selected)
    {
        this.targetId = targetId;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object receiver, Object obj)
    {
        StateUpdateScope scope = (StateUpdateScope) receiver;
        NotificationsSettingsState state = (NotificationsSettingsState) obj;
        // A null receiver or state throws NullPointerException.
        scope.getClass();
        state.getClass();
        Iterable pushList = (Iterable) state.getPushList();

        ArrayList newPushList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pushList, 10));

        // Builds a new list in the same order: matching items are replaced through withChecked,
        // the rest are added as the same instances, and repeated ids are all updated.
        for (PushTypeModel it : (Iterable<PushTypeModel>) pushList) {
            if (it.getId() == this.targetId) {
                it = PushTypeModel.withChecked(it, this.selected);
            }
            newPushList.add(it);
        }

        // Every other field, including the initial push values, passes through unchanged, so only
        // the push list differs.
        return state.copy(state.getLoading(), state.getShimmers(), state.getPushTrackingChecked(), newPushList, state.getReturnFromAppSettings(), state.getInitialPushTrackingChecked(), state.getInitialPushCheckedList());
    }
}
