package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ServiceHolder {
    public final PaymentsApi service;

    /**
     * The PaymentsApi is resolved once, at construction, from the given ErrorState.
     */
    public ServiceHolder(ErrorState errorState) {
        this.service = (PaymentsApi) errorState.resolve(Reflection.getOrCreateKotlinClass(PaymentsApi.class));
    }
}
