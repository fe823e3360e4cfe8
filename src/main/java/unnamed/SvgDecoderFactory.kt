package unnamed

/**
 * Decoder factory for SVG images.
 * Accepts sources with the image/svg+xml MIME type, or whose content starts with
 * the expected leading bytes and contains the expected tag.
 */
class SvgDecoderFactory : DecoderFactory {
    val options = SvgRenderMode.STANDARD
    val sizeFunction = SvgImageDecoder.defaultSizing
    val useBounds: Boolean = true
    val useDensity: Boolean = true

    override fun create(result: FetchedSource, decodeOptions: DecodeOptions): SourceDecoder? {
        // Without the SVG MIME type, inspect the content itself
        if (result.mimeType != "image/svg+xml") {
            val reader = result.source.openReader()
            // Content must both start with SvgSignature.START and contain SvgSignature.TAG;
            // otherwise this factory declines with null.
            if (!reader.matchesAt(0L, SvgSignature.START) || reader.indexOf(SvgSignature.TAG) == -1L) {
                return null
            }
        }
        // With the SVG MIME type the content is never inspected.
        return SvgImageDecoder(result.source, decodeOptions, options, sizeFunction, useBounds, useDensity)
    }
}
