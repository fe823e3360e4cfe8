package unnamed;

import java.util.ArrayList;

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
        UpdateScope scope = (UpdateScope) receiver;
        SettingsNotificationState state = (SettingsNotificationState) obj;
        scope.getClass();
        state.getClass();
        Iterable pushList = (Iterable) state.pushList;

        ArrayList newPushList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(pushList, 10));

        for (PushTypeModel it : (Iterable<PushTypeModel>) pushList) {
            if (it.pushId == this.targetId) {
                it = PushTypeModel.withChecked(it, this.selected);
            }
            newPushList.add(it);
        }

        return SettingsNotificationState.copy(state, false, false, false, newPushList, false, null, 119);
    }
}
