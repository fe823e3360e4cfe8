/*
 * A filter action that picks one company by its numeric id; it has value semantics on that id.
 */
package unnamed;

public final class CompanyChoose implements FilterAction {
    public final long companyId;

    public CompanyChoose(long companyId) {
        this.companyId = companyId;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check short-circuits; otherwise only another CompanyChoose with the same id
        // is equal.
        if (this != other) {
            if (!(other instanceof CompanyChoose)) {
                return false;
            }
            final long currentCompanyId = this.companyId;
            final long otherCompanyId = ((CompanyChoose) other).companyId;
            if (currentCompanyId != otherCompanyId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.companyId);
    }

    @Override
    public final String toString() {
        // An id of 42 prints as "CompanyChoose(id=42)".
        return "CompanyChoose(id=" + this.companyId + ")";
    }
}
