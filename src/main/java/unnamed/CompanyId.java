/*
 * Value object naming a company by its numeric id, equal and hashed by that id alone, and printed
 * as Company(id=N).
 */
package unnamed;

public final class CompanyId implements OwnerRef {
    public final long companyId;

    public CompanyId(long id) {
        this.companyId = id;
    }

    public boolean equals(Object obj) {
        // instanceof also rejects null.
        if (obj instanceof CompanyId && this.companyId == ((CompanyId) obj).companyId) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Long.hashCode(this.companyId);
    }

    public String toString() {
        return CommonUtils3.concatWithLong("Company(id=", this.companyId, ")");
    }
}
