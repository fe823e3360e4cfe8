package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.gestures.ScrollScope
import androidx.customview.view.AbsSavedState

/*
 * What CoroutineLambda's and ParcelableCreator's app cases use under their first-commit names
 * (their library cases stand in the left-out CoroutineLambdaLibrary.kt and
 * ParcelableCreatorLibrary.java).
 */

/** CoroutineLambda case 2's receiver: the scope of a scroll (as SizeResolver.java has it too). */
typealias ScreenScope = ScrollScope

/**
 * ParcelableCreator kind 1's state (a guess: a view's saved state as a ClassLoaderCreator reads it,
 * the parent's saved state by the loader given, as AbsSavedState does).
 */
class SavedItemState(source: Parcel, loader: ClassLoader?) : AbsSavedState(source, loader) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<*> = ParcelableCreator(1)
    }
}

/**
 * ParcelableCreator kind 2's (any kind above 1) state (a guess: as SavedItemState, a view's saved
 * state holding its parent's saved state).
 */
class SavedViewState(source: Parcel, loader: ClassLoader?) : AbsSavedState(source, loader) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<*> = ParcelableCreator(2)
    }
}
