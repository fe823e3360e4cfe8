package com.dordenex.reports.impl.domain.common.models

/**
 * Each constant carries a fixed id, so reordering constants leaves the ids 0 to 2 unchanged.
 */
enum class ReportGenerationStatus(val id: Int) {

    IN_PROGRESS(0), /* Отчет находится в процессе генерации */
    SUCCESS(1), /* Отчет сгенерирован успешно */
    ERROR(2); /* Отчет не будет сгенерирован */

    /**
     * The empty companion lets extension functions be called on the type itself.
     */
    companion object
}
