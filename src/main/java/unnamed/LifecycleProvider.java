package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** lifecycle's LifecycleOwner under the name LifecycleOwnerWrapper and LifecycleRegistryOwner implement. */
public interface LifecycleProvider extends LifecycleOwner {
}
