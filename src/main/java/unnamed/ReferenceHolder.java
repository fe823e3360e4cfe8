/*
 * Pairs a JobHolder2 with an AtomicReference that starts out holding null and is left for atomic
 * updates elsewhere.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final JobHolder2 source;
    public final AtomicReference reference;

    public ReferenceHolder(JobHolder2 jobHolder2) {
        this.source = jobHolder2;
        this.reference = new AtomicReference<Object>(null);
    }
}
