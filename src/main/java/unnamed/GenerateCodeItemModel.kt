/*
 * Holds three generated string outputs: direct link, iframe and script forms.
 */
package unnamed

data class GenerateCodeItemModel(
	val directLink: String,
	val iFrame: String,
	val script: String,
)
