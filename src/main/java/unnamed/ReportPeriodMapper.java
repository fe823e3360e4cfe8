/*
 * Converts between ReportPeriod constants and the text stored in secure preferences under a
 * caller-given key.
 */
package unnamed;

import com.dordenex.core.models.ReportPeriod;

public final class ReportPeriodMapper {
    public final SecurePreferences repository;

    public ReportPeriodMapper(SecurePreferences securePreferences) {
        this.repository = securePreferences;
    }

    public final ReportPeriod parsePeriod(String str) {
        // Any stored text outside the five listed names, including the fallback when nothing is
        // stored, yields null.
        switch (this.repository.getString2(str, "")) {
            case "CURRENT_MONTH":
                return ReportPeriod.CURRENT_MONTH;
            case "LAST_MONTH":
                return ReportPeriod.LAST_MONTH;
            case "CURRENT_YEAR":
                return ReportPeriod.CURRENT_YEAR;
            case "TODAY":
                return ReportPeriod.TODAY;
            case "YESTERDAY":
                return ReportPeriod.YESTERDAY;
            default:
                break;
        }
        return null;
    }

    public static String toKey(ReportPeriod reportPeriod) {
        // A null period throws NullPointerException from the switch.
        switch (reportPeriod) {
            case TODAY:
                return "TODAY";
            case YESTERDAY:
                return "YESTERDAY";
            case CURRENT_MONTH:
                return "CURRENT_MONTH";
            case LAST_MONTH:
                return "LAST_MONTH";
            case CURRENT_YEAR:
                return "CURRENT_YEAR";
            // CUSTOM is written as text here, but parsePeriod has no matching case, so reading it
            // back gives null.
            case CUSTOM:
                return "CUSTOM";
            default:
                // Any constant not listed above reaches this failure call.
                Unreachable.fail();
                return null;
        }
    }
}
