/*
 * A type wrapper that forwards binding and redefinition to whatever delegate() returns, and can
 * derive a parameterized copy with extra type arguments. Subclasses supply only delegate(); bind
 * and withDefinition are final and add nothing of their own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

public abstract class AbstractDelegatingType extends TypeBase implements TypeContract {
   // Builds a copy whose spec has the given arguments appended to the existing ones
   public final ParameterizedType withParameters(TypeArgument... parameters) {
      List list = Arrays.asList(parameters);
      // Because of this cast, withParameters only works on ParameterizedType instances; on any
      // other subclass it throws ClassCastException.
      ParameterizedType self = (ParameterizedType) this;
      ParameterSpec spec = self.spec;
      TypeDescription.Generic type = spec.type;
      List arguments = spec.arguments;
      // Existing arguments come first and the new ones after, so positions already in use stay the
      // same. With no arguments passed, the copy has an equal list. A new ParameterizedType is
      // returned and this one is left unchanged.
      ArrayList combined = CollectionUtils.concat(new ListView(arguments), new ArrayList<>(list));
      String name = spec.name;
      Integer modifiers = spec.modifiers;
      ParameterSpec updated = new ParameterSpec(type, combined, name, modifiers);
      TypeDelegate delegate = self.delegate;
      return new ParameterizedType(delegate, updated);
   }

   @Override
   public final TypeBinding bind(BindingContext context) {
      // The result depends entirely on delegate(), which is called anew on every call.
      return this.delegate().bind(context);
   }

   @Override
   public final AbstractDelegatingType withDefinition(TypeDefinition typeDescription) {
      return this.delegate().withDefinition(typeDescription);
   }

   public abstract TypeDelegate delegate();
}
