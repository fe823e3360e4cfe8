/*
 * Immutable holder for one Store; the getClass call rejects null with NullPointerException.
 */
package unnamed;

public final class DataSourceHolder {
    public final Store dataSource;

    public DataSourceHolder(Store dataSource) {
        super();
        dataSource.getClass();
        this.dataSource = dataSource;
    }
}
