package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ServiceLocatorHolder {
    public final Service service;

    public ServiceLocatorHolder(ErrorState p0) {
        // A null state throws here, before the Service lookup. The cast fails if the element is
        // not a Service.
        p0.getClass();

        KClass key = Reflection.getOrCreateKotlinClass(Service.class);
        Object element = p0.get(key);

        this.service = (Service) element;
    }
}
