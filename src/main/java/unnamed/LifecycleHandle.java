package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** lifecycle's LifecycleRegistry under the name LifecycleOwnerWrapper hands out as its lifecycle. */
public class LifecycleHandle extends LifecycleRegistry {
    public LifecycleHandle(LifecycleOwner provider) {
        super(provider);
    }
}
