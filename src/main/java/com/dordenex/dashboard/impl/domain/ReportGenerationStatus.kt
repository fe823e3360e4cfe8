/*
 * States of report generation, each carrying a fixed integer id.
 */
package com.dordenex.dashboard.impl.domain

enum class ReportGenerationStatus(val id: Int) {
    IN_PROGRESS(id = 0),
    SUCCESS(id = 1),
    ERROR(id = 2);

    companion object
}
