/*
 * Packs thirty single-argument functions into one Function1 class, choosing the behaviour by the
 * id given at construction. Each public constant fixes one id from 0 to 29. Many ids share
 * behaviour: several return obj.toString(), ids 1 and 21 return the argument unchanged, and others
 * return constants such as the empty string, "...", 0, true or null. The remaining ids read Kotlin
 * model objects or Java reflection members and classes. They look up an annotation parameter type,
 * filter a module's fragment providers, map Java types, render signatures and test whether members
 * are static.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class MappingFunction implements Function1 {
   public static final MappingFunction EMPTY_TEXT = new MappingFunction(0);
   public static final MappingFunction SAME_TYPE = new MappingFunction(1);
   public static final MappingFunction ELLIPSIS_TEXT = new MappingFunction(2);
   public static final MappingFunction DESCRIPTION = new MappingFunction(3);
   public static final MappingFunction PARAMETER_TYPE = new MappingFunction(4);
   public static final MappingFunction VALUE_TO_STRING = new MappingFunction(5);
   public static final MappingFunction ZERO = new MappingFunction(6);
   public static final MappingFunction ITEM_TO_STRING = new MappingFunction(7);
   public static final MappingFunction ALWAYS_TRUE = new MappingFunction(8);
   public static final MappingFunction TYPE_TO_STRING = new MappingFunction(9);
   public static final MappingFunction TYPE_TEXT = new MappingFunction(10);
   public static final MappingFunction ANNOTATION_TARGET_TYPE = new MappingFunction(11);
   public static final MappingFunction FRAGMENT_PROVIDER = new MappingFunction(12);
   public static final MappingFunction RETURN_TYPE = new MappingFunction(13);
   public static final MappingFunction CLASS_TYPE = new MappingFunction(14);
   public static final MappingFunction FUNCTION_WITH_SIGNATURE = new MappingFunction(15);
   public static final MappingFunction PROPERTY_WITH_SIGNATURE = new MappingFunction(16);
   public static final MappingFunction ASSIGNMENT_TEXT = new MappingFunction(17);
   public static final MappingFunction ELEMENT_TO_STRING = new MappingFunction(18);
   public static final MappingFunction ENTRY_TO_STRING = new MappingFunction(19);
   public static final MappingFunction IS_INSTANCE_MEMBER = new MappingFunction(20);
   public static final MappingFunction SAME_DECLARATION = new MappingFunction(21);
   public static final MappingFunction IS_STATIC_MEMBER = new MappingFunction(22);
   public static final MappingFunction MEMBERS = new MappingFunction(23);
   public static final MappingFunction CLASS_OF_TYPE = new MappingFunction(24);
   public static final MappingFunction TO_NULL = new MappingFunction(25);
   public static final MappingFunction KEY_TO_STRING = new MappingFunction(26);
   public static final MappingFunction ARGUMENT_TO_STRING = new MappingFunction(27);
   public static final MappingFunction NAME_TO_STRING = new MappingFunction(28);
   public static final MappingFunction OBJECT_TO_STRING = new MappingFunction(29);
   /**
    * Selects the branch in invoke. Id 29, and any id not listed there, falls to the default
    * branch, which returns the argument's string form.
    */
   public final int id;

   public MappingFunction(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object obj) {
      // Each branch casts its argument without checking it, so an argument of the wrong type for
      // the id throws ClassCastException. The toString branches throw NullPointerException on a
      // null argument.
      switch (this.id) {
         case 0:
            return "";
         case 1:
            return obj;
         case 2:
            return "...";
         case 3:
            return ((DeclarationItem) obj).describe();
         case 4:
            return ((ValueParameter) obj).getType();
         case 5:
            return obj.toString();
         case 6:
            // Returns a boxed Integer zero regardless of the argument.
            return 0;
         case 7:
            return obj.toString();
         case 8:
            return Boolean.TRUE;
         case 9:
            return obj.toString();
         case 10:
            return obj.toString();
         case 11: {
            ModuleModel module = (ModuleModel) obj;
            // Finds the parameter named by AnnotationNames.MEMBER_NAME on the annotation-target
            // class in the module's catalog.
            AnnotationParameter parameter = DescriptorLookup.findParameterByName(AnnotationNames.MEMBER_NAME,
                    module.getCatalog().findClass(ClassNames.ANNOTATION_TARGET));
            TypeModel type;
            if (parameter != null) {
               type = parameter.getType();
               if (type != null) {
                  return type;
               }
            }
            // Reached when the parameter or its type is missing. It returns an error type of kind
            // UNMAPPED_ANNOTATION_TARGET_TYPE rather than null.
            type = ErrorTypes.create(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
            return type;
         }
         case 12: {
            ModuleModel module = (ModuleModel) obj;
            // Reads the lazily held fragment list from the module's fragment capability.
            Iterable iterable = (List) LazyValues.get(module.getCapability(ModuleKeys.FRAGMENT_KEY).values,
                    FragmentProperties.PROPERTIES[0]);
            ArrayList list = new ArrayList<>();
            // Keeps only the items that are FragmentProvider instances, preserving their order.
            for (Object item : iterable) {
               if (item instanceof FragmentProvider) {
                  list.add(item);
               }
            }
            return (FragmentProvider) CollectionsKt.F(list);
         }
         case 13:
            // Maps the declared return class of the Java method through ClassTypeMapper.
            return ClassTypeMapper.map(((Method) obj).getReturnType());
         case 14:
            return ClassTypeMapper.map((Class) obj);
         case 15: {
            FunctionModel function = (FunctionModel) obj;
            // Produces the default rendering, then " | ", then the JVM signature string, so both
            // forms appear on one line.
            return Renderers.DEFAULT.render(function) + " | " + JvmSignatures.functionSignature(function).asString();
         }
         case 16: {
            PropertyModel property = (PropertyModel) obj;
            return Renderers.DEFAULT.render(property) + " | " + JvmSignatures.propertySignature(property).asString();
         }
         case 17: {
            Pair pair = (Pair) obj;
            // The first component of the pair must be a String. For example, Pair("size", 3)
            // yields "size = 3".
            return (String) pair.component1() + " = " + pair.component2();
         }
         case 18:
            return obj.toString();
         case 19:
            return obj.toString();
         case 20:
            // True for instance members, which makes it the exact negation of id 22.
            return !Modifier.isStatic(((ReflectMember) obj).getMember().getModifiers());
         case 21:
            return obj;
         case 22:
            return Modifier.isStatic(((ReflectMember) obj).getMember().getModifiers());
         case 23:
            return (Collection) ((MemberGroup) obj).getMembers();
         case 24: {
            // Returns the type's declared classifier only when it is a ClassModel. Any other
            // classifier maps to null.
            ClassifierModel classifier = ((TypeModel) obj).getConstructor().getDeclaration();
            return classifier instanceof ClassModel ? (ClassModel) classifier : null;
         }
         case 25:
            return null;
         case 26:
            return obj.toString();
         case 27:
            return obj.toString();
         case 28:
            return obj.toString();
         default:
            return obj.toString();
      }
   }
}
