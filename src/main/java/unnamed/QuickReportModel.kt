/*
 * Value holder for one quick report request: its generation status, affiliate rows, parameters,
 * optional error text and size. Equality, hashing and toString cover all five fields.
 */
package unnamed

import com.dordenex.dashboard.impl.domain.ReportGenerationStatus

class QuickReportModel(@JvmField val requestStatus: ReportGenerationStatus, @JvmField val reportData: List<AffiliateStats>, @JvmField val reportParameters: QuickReportParameters, @JvmField val error: String?, @JvmField val reportSize: Int) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is QuickReportModel) {
                val model = other
                // Any single differing field, including one null and one non-null error, makes the
                // models unequal.
                if (this.requestStatus != model.requestStatus || this.reportData != model.reportData || this.reportParameters != model.reportParameters || this.error != model.error || this.reportSize != model.reportSize) {
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // The status hash times 31 seeds HashUtils.combine for the list; parameters, error and
        // size are then each folded in with a further multiply by 31, keeping hashCode consistent
        // with the five-field equals.
        val i = this.requestStatus.hashCode() * 31
        val listHash = HashUtils.combine(this.reportData, i, 31)
        // error is the only nullable field; a null error adds 0.
        val hash = ((this.reportParameters.hashCode() + listHash) * 31 + (this.error?.hashCode() ?: 0)) * 31
        return this.reportSize.hashCode() + hash
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder("QuickReportModel(requestStatus=")
        stringBuilder.append(this.requestStatus)
        stringBuilder.append(", reportData=")
        stringBuilder.append(this.reportData)
        stringBuilder.append(", reportParameters=")
        stringBuilder.append(this.reportParameters)
        stringBuilder.append(", error=")
        stringBuilder.append(this.error)
        stringBuilder.append(", reportSize=")
        return stringBuilder.append(this.reportSize).append(")").toString()
    }
}
