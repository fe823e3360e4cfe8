package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads an ActionDialogUiState back in the order writeToParcel wrote it: title, message,
 * positive, negative. kind is the creator's case index; ActionDialogUiState's is 0.
 */
class ActionDialogUiStateCreator(val kind: Int) : Parcelable.Creator<ActionDialogUiState> {

    override fun createFromParcel(parcel: Parcel): ActionDialogUiState {
        return ActionDialogUiState(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ActionDialogUiState?> = arrayOfNulls(size)
}
