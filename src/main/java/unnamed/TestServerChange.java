/*
 * Immutable TestServerState value holding one flag for whether the test server is checked, with
 * equality, hashing and text derived from that flag alone.
 */
package unnamed;

public final class TestServerChange implements TestServerState {
    public final boolean testServerChecked;

    public TestServerChange(final boolean testServerChecked) {
        this.testServerChecked = testServerChecked;
    }
    
    @Override
    public final boolean equals(final Object other) {
        // The instanceof check also rejects null, so equals(null) returns false without a cast.
        if (!(other instanceof TestServerChange)) {
            return false;
        }
        final TestServerChange that = (TestServerChange) other;
        return that.testServerChecked == this.testServerChecked;
    }
    
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.testServerChecked);
    }
    
    @Override
    public final String toString() {
        return "TestServerChange(testServerChecked=" + this.testServerChecked + ")";
    }
}
