/*
 * Static wrapper that forwards a touch-modal flag to PopupWindow.setTouchModal, which the platform
 * offers from API level 29.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper {

	public static void setTouchModal(PopupWindow popupWindow, boolean touchModal) {
		popupWindow.setTouchModal(touchModal);
	}
}
