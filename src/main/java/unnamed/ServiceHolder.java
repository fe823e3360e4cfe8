/*
 * Resolves a PaymentsApi instance from the given Koin scope once, at construction, and keeps it.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ServiceHolder {
    public final PaymentsApi service;

    public ServiceHolder(Scope errorState) {
        this.service = (PaymentsApi) errorState.get(Reflection.getOrCreateKotlinClass(PaymentsApi.class), null, null);
    }
}
