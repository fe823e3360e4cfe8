/*
 * Resolves a TwoFactorApi from a Koin scope once at construction, looking it up by Kotlin class
 * with no qualifier or parameters, and keeps the result.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.scope.Scope;

public final class ServiceLocatorHolder {
    public final TwoFactorApi service;

    public ServiceLocatorHolder(Scope p0) {
        p0.getClass();

        KClass key = Reflection.getOrCreateKotlinClass(TwoFactorApi.class);
        Object element = p0.get(key, null, null);

        this.service = (TwoFactorApi) element;
    }
}
