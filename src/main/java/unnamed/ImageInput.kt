/*
 * Equality key for an image load that combines a loader, a request and a delegate that decides
 * when two requests count as the same model.
 */
package unnamed

class ImageInput(
    val imageLoader: n27,
    val request: wi3,
    val modelEqualityDelegate: AsyncImageEqualityDelegate
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageInput) return false

        // The request is compared through the delegate rather than its own equals, and hashCode
        // uses the delegate's modelHashCode, so equal inputs hash alike only if the delegate keeps
        // both consistent.
        return imageLoader == other.imageLoader &&
            modelEqualityDelegate == other.modelEqualityDelegate &&
            modelEqualityDelegate.areModelsEqual(request, other.request)
    }

    override fun hashCode(): Int {
        var result = imageLoader.hashCode()
        result = 31 * result + modelEqualityDelegate.hashCode()
        result = 31 * result + modelEqualityDelegate.modelHashCode(request)
        return result
    }

    override fun toString(): String {
        return "Input(imageLoader=$imageLoader, request=$request, " +
            "modelEqualityDelegate=$modelEqualityDelegate)"
    }
}
