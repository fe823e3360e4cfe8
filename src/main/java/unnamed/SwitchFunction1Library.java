package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;

/**
 * The library lambdas R8 gathered with the app's one-argument lambdas as SwitchFunction1, moved
 * out of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
public final class SwitchFunction1Library implements Function1 {
    public final int caseIndex;

    public SwitchFunction1Library(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.caseIndex) {
            case 10:
                return DebugProbesImpl.a((DebugProbesImpl.CoroutineOwner) o);
            case 11:
                {
                    // The saved list must hold an Integer at index 0 and a Float at index 1. Fewer
                    // elements throw IndexOutOfBoundsException, a null throws NullPointerException
                    // and a wrong type throws ClassCastException.
                    List list = (List) o;
                    Object saver = MutableMaxSizeState.DEFAULT_SAVER;
                    Object first = list.get(0);
                    first.getClass();
                    int intValue = (Integer) first;
                    Object second = list.get(1);
                    second.getClass();
                    float floatValue = (Float) second;
                    // The reader is given the whole saved list together with 1.
                    SavedListReader reader = new SavedListReader(list, 1);
                    return new MutableMaxSizeState(intValue, floatValue, reader);
                }
            case 17:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) o);
            default:
                throw new IllegalArgumentException("SwitchFunction1Library case " + this.caseIndex);
        }
    }
}
