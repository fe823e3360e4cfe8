/*
 * Turns a Byte Buddy TypeDescription into a String; implementations choose the form.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;

public interface TypeNameResolver {

    public String resolve(TypeDescription typeDescription);
}
