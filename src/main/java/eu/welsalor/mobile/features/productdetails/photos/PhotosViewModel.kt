/*
 * Reads the gallery photos from saved navigation arguments, exposes their URLs and starting index
 * as LiveData, and forwards gallery index changes to a use case.
 */
package eu.welsalor.mobile.features.productdetails.photos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.navigation.domain.model.ProductDetailsPhotos
import eu.welsalor.mobile.navigation.domain.usecase.ProductDetailsImageIndexUseCase

internal class PhotosViewModel(
    private val passProductGalleyPictureIndexChanged: ProductDetailsImageIndexUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The !! throws when the view model is created if the argument is missing, so the key must
     * match the one newInstance writes.
     */
    private val productDetailsPhotos = savedStateHandle.get<ProductDetailsPhotos>("ARG_PRODUCT_PHOTOS")!!
    private val mutableState = MutableLiveData<Photos>()
    val state: LiveData<Photos> = mutableState

    init {
        val urls = productDetailsPhotos.images.map { productImage -> productImage.url }
        // Set only once, in init, so observers receive it right away, and later index changes are
        // not written back into this state.
        mutableState.value = Photos(urls, productDetailsPhotos.currentItem)
    }

    fun onPictureIndexChanged(currentGalleryPosition: Int) {
        passProductGalleyPictureIndexChanged(currentGalleryPosition)
    }

    data class Photos(
        val urls: List<String>,
        val currentPhotoIndex: Int,
    )
}
