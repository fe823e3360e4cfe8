package unnamed

/** An image to show; UrlImage loads it from a url with a placeholder resource. */
interface ImageModel
