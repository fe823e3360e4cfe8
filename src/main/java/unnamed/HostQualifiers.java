package unnamed;

import com.dordenex.app.ui.main_activity.MainActivity;

import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;

/**
 * The qualifier of the host's scope: the one scope of MainActivity's screens that a screen's own
 * scope links to (and that links to Koin's root scope). Its value, the activity's class name, is
 * the scope id, so every screen remembers the same scope.
 */
public final class HostQualifiers {
    public static final Qualifier MAIN = new TypeQualifier(Reflection.getOrCreateKotlinClass(MainActivity.class));

    private HostQualifiers() {
    }
}
