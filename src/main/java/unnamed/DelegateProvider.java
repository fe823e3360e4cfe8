/*
 * Function0 that also exposes a property getter and a delegate object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface DelegateProvider extends TypeArray, Function0
{
    PropertyGetter getGetter();


    Object getDelegate();
}
