/*
 * Maps a numeric report status id back to a ReportGenerationStatus.
 */
package unnamed;

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus;

public final class ReportStatusMapper {
    /**
     * Ids are tested in the order in progress, success, error. An id matching none of them still
     * yields ERROR, never null.
     */
    public static final ReportGenerationStatus fromId(int status) {
        if (status == ReportGenerationStatus.IN_PROGRESS.getId()) {
            return ReportGenerationStatus.IN_PROGRESS;
        } else if (status == ReportGenerationStatus.SUCCESS.getId()) {
            return ReportGenerationStatus.SUCCESS;
        } else if (status == ReportGenerationStatus.ERROR.getId()) {
            return ReportGenerationStatus.ERROR;
        } else {
            return ReportGenerationStatus.ERROR;
        }
    }
}
