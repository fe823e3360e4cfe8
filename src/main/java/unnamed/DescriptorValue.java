/*
 * A function descriptor whose constructor, factory, copy and initialize methods each check their
 * required arguments. A null is reported through reportNullArgument with its own index. create
 * starts a descriptor with empty annotations and no original, and createSubstitutedCopy derives
 * one for a new owner. The initialize overloads fill in the signature and optional user data and
 * return this. getOriginal and its two aliases return the original function, checked for null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public class DescriptorValue extends FunctionDescriptorImpl {
   public DescriptorValue(DeclarationDescriptor containingDeclaration, DescriptorValue original, Annotations annotations, Name name, CallableMemberDescriptor.Kind kind, SourceElement source) {
      // Java requires super to run first, so the superclass receives the arguments before any null
      // is rejected.
      super(containingDeclaration, original, annotations, name, kind, source);
      if (containingDeclaration == null) {
         reportNullArgument(0);
         // This throw is never reached because reportNullArgument always throws; it only tells the
         // compiler that control stops here.
         throw null;
      } else if (annotations == null) {
         reportNullArgument(1);
         throw null;
      } else if (name == null) {
         reportNullArgument(2);
         throw null;
      } else if (kind == null) {
         reportNullArgument(3);
         throw null;
      } else if (source == null) {
         reportNullArgument(4);
         throw null;
      }
   }

   public static DescriptorValue create(DeclarationDescriptor containingDeclaration, Name name, CallableMemberDescriptor.Kind kind, SourceElement source) {
      // Annotations are fixed to AnnotationDefaults.EMPTY, so index 6 is never reported from
      // create.
      Annotations annotations = Annotations.Companion.getEMPTY();
      if (containingDeclaration == null) {
         reportNullArgument(5);
         throw null;
      } else if (name == null) {
         reportNullArgument(7);
         throw null;
      } else if (kind == null) {
         reportNullArgument(8);
         throw null;
      } else if (source == null) {
         reportNullArgument(9);
         throw null;
      } else {
         return new DescriptorValue(containingDeclaration, null, annotations, name, kind, source);
      }
   }

   /**
    * Always throws. The index picks the parameter name, the method name and the exception type.
    */
   public static void reportNullArgument(int index) {
      // Indices 13, 18, 23, 24, 29 and 30 are return-value checks with a two-argument message; all
      // other indices are parameter checks with three.
      String format = index != 13 && index != 18 && index != 23 && index != 24 && index != 29 && index != 30
            ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            : "@NotNull method %s.%s must not return null";
      Object[] args = new Object[index != 13 && index != 18 && index != 23 && index != 24 && index != 29 && index != 30 ? 3 : 2];
      // For return-value indices, slot 0 holds the class path instead of a parameter name.
      switch(index) {
      case 1:
      case 6:
      case 27:
         args[0] = "annotations";
         break;
      case 2:
      case 7:
         args[0] = "name";
         break;
      case 3:
      case 8:
      case 26:
         args[0] = "kind";
         break;
      case 4:
      case 9:
      case 28:
         args[0] = "source";
         break;
      case 10:
      case 15:
      case 20:
         args[0] = "typeParameters";
         break;
      case 11:
      case 16:
      case 21:
         args[0] = "unsubstitutedValueParameters";
         break;
      case 12:
      case 17:
      case 22:
         args[0] = "visibility";
         break;
      case 13:
      case 18:
      case 23:
      case 24:
      case 29:
      case 30:
         args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
         break;
      case 14:
      case 19:
         args[0] = "contextReceiverParameters";
         break;
      case 25:
         args[0] = "newOwner";
         break;
      default:
         args[0] = "containingDeclaration";
         break;
      }

      // Slot 1 is the method name for return-value indices and the class path for parameter
      // indices.
      if (index != 13 && index != 18 && index != 23) {
         if (index != 24) {
            if (index != 29) {
               if (index != 30) {
                  args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
               } else {
                  args[1] = "newCopyBuilder";
               }
            } else {
               args[1] = "copy";
            }
         } else {
            args[1] = "getOriginal";
         }
      } else {
         args[1] = "initialize";
      }

      // Slot 2 names the method for parameter indices, and indices 0 to 4 fall to the default
      // <init>. For example, index 7 gives: Argument for @NotNull parameter 'name' of
      // kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl.create must
      // not be null.
      switch(index) {
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
         args[2] = "create";
         break;
      case 10:
      case 11:
      case 12:
      case 14:
      case 15:
      case 16:
      case 17:
      case 19:
      case 20:
      case 21:
      case 22:
         args[2] = "initialize";
         break;
      case 13:
      case 18:
      case 23:
      case 24:
      case 29:
      case 30:
         break;
      case 25:
      case 26:
      case 27:
      case 28:
         args[2] = "createSubstitutedCopy";
         break;
      default:
         args[2] = "<init>";
         break;
      }

      String message = String.format(format, args);
      // Parameter checks throw IllegalArgumentException and return checks throw
      // IllegalStateException. For example, index 24 yields "@NotNull method ....getOriginal must
      // not return null" as an IllegalStateException.
      throw index != 13 && index != 18 && index != 23 && index != 24 && index != 29 && index != 30 ? new IllegalArgumentException(message) : new IllegalStateException(message);
   }

   @Override
   public FunctionDescriptorImpl createSubstitutedCopy(DeclarationDescriptor newOwner, FunctionDescriptor original, CallableMemberDescriptor.Kind kind, Name name, Annotations annotations, SourceElement source) {
      // Only newOwner, kind and annotations are checked here. A null source is passed on, and the
      // constructor then rejects it with index 4.
      if (newOwner == null) {
         reportNullArgument(25);
         throw null;
      } else if (kind == null) {
         reportNullArgument(26);
         throw null;
      } else if (annotations == null) {
         reportNullArgument(27);
         throw null;
      } else {
         // original must be a DescriptorValue or null; any other FunctionDescriptor fails the
         // cast.
         DescriptorValue originalValue = (DescriptorValue) original;
         // A null name keeps this descriptor's own name.
         name = name == null ? this.getName() : name;
         return new DescriptorValue(newOwner, originalValue, annotations, name, kind, source);
      }
   }

   public final DescriptorValue initialize(ReceiverParameterDescriptor extensionReceiverParameter, ReceiverParameterDescriptor dispatchReceiverParameter, List contextReceiverParameters, List typeParameters, List unsubstitutedValueParameters, KotlinType returnType, Modality modality, DescriptorVisibility visibility) {
      if (contextReceiverParameters == null) {
         reportNullArgument(14);
         throw null;
      } else if (typeParameters == null) {
         reportNullArgument(15);
         throw null;
      } else if (unsubstitutedValueParameters == null) {
         reportNullArgument(16);
         throw null;
      } else if (visibility == null) {
         reportNullArgument(17);
         throw null;
      } else {
         // Passes a null user data map, so any existing userDataMap is left unchanged.
         return this.initialize(extensionReceiverParameter, dispatchReceiverParameter, contextReceiverParameters, typeParameters, unsubstitutedValueParameters, returnType, modality, visibility, (Map)null);
      }
   }

   public final void initializeSignature(ReceiverParameterDescriptor extensionReceiverParameter, ReceiverParameterDescriptor dispatchReceiverParameter, List contextReceiverParameters, List typeParameters, List unsubstitutedValueParameters, KotlinType returnType, Modality modality, DescriptorVisibility visibility) {
      // Routes to the eight-argument initialize, which ends in super.initializeSignature, so there
      // is no recursion back into this override.
      this.initialize(extensionReceiverParameter, dispatchReceiverParameter, contextReceiverParameters, typeParameters, unsubstitutedValueParameters, returnType, modality, visibility);
   }

   public DescriptorValue initialize(ReceiverParameterDescriptor extensionReceiverParameter, ReceiverParameterDescriptor dispatchReceiverParameter, List contextReceiverParameters, List typeParameters, List unsubstitutedValueParameters, KotlinType returnType, Modality modality, DescriptorVisibility visibility, Map userDataMap) {
      if (contextReceiverParameters == null) {
         reportNullArgument(19);
         throw null;
      } else if (typeParameters == null) {
         reportNullArgument(20);
         throw null;
      } else if (unsubstitutedValueParameters == null) {
         reportNullArgument(21);
         throw null;
      } else if (visibility == null) {
         reportNullArgument(22);
         throw null;
      } else {
         super.initialize(extensionReceiverParameter, dispatchReceiverParameter, contextReceiverParameters, typeParameters, unsubstitutedValueParameters, returnType, modality, visibility);
         // Only a non-empty map is copied, into a LinkedHashMap that keeps its order; a null or
         // empty map leaves userDataMap as it was.
         if (userDataMap != null && !userDataMap.isEmpty()) {
            this.userDataMap = new LinkedHashMap(userDataMap);
         }
         return this;
      }
   }

   @Override
   public final DescriptorValue getOriginal() {
      // This calls super.getOriginalFunction rather than this class's version. This class's
      // getOriginalFunction calls getOriginal, so using it here would recurse.
      DescriptorValue original = (DescriptorValue) super.getOriginal();
      if (original == null) {
         reportNullArgument(24);
         throw null;
      } else {
         return original;
      }
   }

   @Override
   public FunctionDescriptor.CopyBuilder<? extends FunctionDescriptor> newCopyBuilder() {
      // Copies start from TypeSubstitutor.EMPTY.
      return this.newCopyBuilder(TypeSubstitutor.EMPTY);
   }

   public final CallableMemberDescriptor getOriginalDeclaration() {
      // Both aliases go through getOriginal, so they share its null check and its DescriptorValue
      // cast.
      return this.getOriginal();
   }

   public final FunctionDescriptor getOriginalFunction() {
      return this.getOriginal();
   }
}
