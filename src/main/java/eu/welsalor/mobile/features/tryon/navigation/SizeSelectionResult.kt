/*
 * Wraps a SelectedSizeResult so a size choice can travel through a Parcel as a
 * TryOnSizeSelectionResult. writeToParcel stores the wrapped result as one nested parcelable. The
 * creator reads it back the same way, so the write side and the read side must stay symmetric. The
 * companion named CREATOR is the static field Android looks up to rebuild instances.
 */
package eu.welsalor.mobile.features.tryon.navigation

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.addtocart.SelectedSizeResult

class SizeSelectionResult internal constructor(val result: SelectedSizeResult) :
    TryOnSizeSelectionResult {
    /**
     * True only when the wrapped result equals the SizeNotSelected value. Any other result counts
     * as a selection.
     */
    override val sizeNotSelected: Boolean
        get() = result == SelectedSizeResult.SizeNotSelected

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(result, flags)
    }

    class SizeSelectionResultCreator : Parcelable.Creator<SizeSelectionResult> {
        override fun createFromParcel(source: Parcel): SizeSelectionResult {
            // The class loader of this class is passed so the nested SelectedSizeResult type can
            // be resolved when the object is unparceled.
            return source.readParcelable<SelectedSizeResult>(SizeSelectionResult::class.java.classLoader)!!
                .let(::SizeSelectionResult)
        }

        override fun newArray(size: Int): Array<SizeSelectionResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR :
        Parcelable.Creator<SizeSelectionResult> by SizeSelectionResultCreator()
}
