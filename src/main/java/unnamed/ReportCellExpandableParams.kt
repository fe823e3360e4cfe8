/*
 * Holds the display parameters for an expandable report cell and compares, hashes and prints them
 * field by field, so two instances with equal fields are interchangeable.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType
import unnamed.DetailInfo as ChipList

class ReportCellExpandableParams(
    val title: String,
    val subtitle: String?,
    val cornersType: CellCornersType,
    val expanded: Boolean,
    val detail: ChipList,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReportCellExpandableParams) return false
    val params = other
    // Fields are compared in declaration order and the first difference returns false.
    if (title != params.title) return false
    if (subtitle != params.subtitle) return false
    if (cornersType != params.cornersType) return false
    if (expanded != params.expanded) return false
    if (detail != params.detail) return false
    return true
  }

  override fun hashCode(): Int {
    var res: Int
    // Each field is folded in as 31 * (previous + field hash), and a null subtitle adds 0.
    res = (31 * title.hashCode())
    val subtitle = subtitle
    res = (31 * (res + (subtitle?.hashCode() ?: 0)))
    res = (31 * (res + cornersType.hashCode()))
    res = (31 * (res + (expanded.hashCode())))
    // The detail hash is added last without a further multiplication by 31.
    res = res + detail.hashCode()
    return res
  }

  /**
   * Produces text such as ReportCellExpandableParams(title=..., subtitle=null, ...), printing null
   * subtitles literally.
   */
  override fun toString(): String {
    return StringBuilder().apply {
            append("ReportCellExpandableParams")
            append("(")
            append("title=")
            append(title)
            append(", ")
            append("subtitle=")
            append(subtitle)
            append(", ")
            append("cornersType=")
            append(cornersType)
            append(", ")
            append("expanded=")
            append(expanded)
            append(", ")
            append("detail=")
            append(detail)
            append(")")
        }.toString()
  }
}
