/*
 * Scales an image loader's cache size limit by a factor read from the loader's default extras, and
 * undoes the step when an activity next starts. scaleAnimations registers this object with the
 * Application and multiplies the cache's maximum size. The next onActivityStarted calls
 * restoreAnimations, which unregisters the object and passes the limit it reads back to
 * setMaxSize. The loader is reached only through the owner's WeakReference; once that loader has
 * been collected, the owner is released instead. A factor of exactly 1.0 makes both methods do
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Multiplies the image loader's cache limit by a configured factor when registered; the next
 * started activity writes the current limit back and unregisters this listener.
 */
public final class AnimatorScaleListener implements Application.ActivityLifecycleCallbacks {

  public final LoaderHolder owner;

  public final double durationScale;

  public AnimatorScaleListener(LoaderHolder owner, ImageLoaderInstance imageLoader) {
    super();
    this.owner = owner;
    LoaderOptions options = imageLoader.options;
    ExtrasKey key = ExtrasKeys.baseKey;
    Extras extras = options.defaults.extras;
    ExtrasKey scaleKey = ExtrasKeys.scaleKey;
    Object spKey = extras.values.get(scaleKey);
    // A missing scale entry gives 1.0, which turns off both scaleAnimations and restoreAnimations.
    // A stored value must be a Number or the cast throws ClassCastException.
    this.durationScale = ((Number) (spKey == null ? Double.valueOf(1.0) : spKey)).doubleValue();
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {}

  @Override
  public final void onActivityStarted(Activity activity) {
    // Any activity start runs this once per registration, because restoreAnimations also
    // unregisters the callback.
    restoreAnimations(activity);
  }

  @Override
  public final void onActivityResumed(Activity activity) {}

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivityStopped(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {}

  public final void scaleAnimations(Context context) {
      if (durationScale != 1.0) {

        Application app = (Application)context.getApplicationContext();
        // The callback is registered on the application, so it fires for whichever activity starts
        // next, not only the one given here.
        app.registerActivityLifecycleCallbacks(this);

        ImageLoaderInstance imageLoader = (ImageLoaderInstance) ((WeakReference) owner.loaderRef).get();
        if (imageLoader != null) {
            BoundedCache cache = imageLoader.cache();
            if (cache != null) {
                long maxSize;
                // The limit is read under the cache's lock, and setMaxSize is called only after
                // that lock is released.
                synchronized (cache.lock) {
                    maxSize = cache.limits.maxSize;
                }
                // For example, a scale of 0.5 and a limit of 101 gives 50.5, which the long cast
                // truncates to 50.
                cache.setMaxSize((long) (durationScale * maxSize));
                return;
            }

            return;
        }

        // The loader has been collected, so there is no cache to resize. The owner is released,
        // and the registration made above stays in place.
        owner.release();
      }
  }

  public final void restoreAnimations(Context context) {
      if (durationScale != 1.0) {

          Application app = (Application)context.getApplicationContext();
          app.unregisterActivityLifecycleCallbacks(this);

          ImageLoaderInstance imageLoader = (ImageLoaderInstance) ((WeakReference) owner.loaderRef).get();
          if (imageLoader != null) {
              BoundedCache cache = imageLoader.cache();
              if (cache != null) {
                  long maxSize;
                  synchronized (cache.lock) {
                      maxSize = cache.limits.maxSize;
                  }
                  // Applies the limit that was just read through setMaxSize.
                  cache.setMaxSize(maxSize);
                  return;
              }
          } else {
              owner.release();
          }
      }
  }
}
