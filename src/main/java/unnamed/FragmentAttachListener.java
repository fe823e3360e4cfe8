/*
 * Callback interface through which implementers receive the attached Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentAttachListener {
   void onFragmentAttached(Fragment fragment);
}
