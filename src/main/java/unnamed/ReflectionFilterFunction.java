/*
 * Groups many small Kotlin reflection callbacks into one Function1 class; kind picks the behaviour
 * in invoke. Some kinds stringify their argument, some test declarations or types and return a
 * Boolean, and some map a member to its overridden or original member. A few return their
 * argument, a constant or null. The static fields are shared instances for kinds 0 to 24; other
 * kinds exist only through the constructors, and any kind above 28 runs a lazy initializer.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures$SpecialSignatureInfo;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures$TypeSafeBarrierDescription;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public final class ReflectionFilterFunction implements Function1 {
    public static final ReflectionFilterFunction stringifierZero = new ReflectionFilterFunction(0);
    public static final ReflectionFilterFunction stringifierOne = new ReflectionFilterFunction(1);
    public static final ReflectionFilterFunction stringifierTwo = new ReflectionFilterFunction(2);
    public static final ReflectionFilterFunction overriddenMapper = new ReflectionFilterFunction(3);
    public static final ReflectionFilterFunction builtinOverrideCheck = new ReflectionFilterFunction(4);
    public static final ReflectionFilterFunction specialSignatureCheck = new ReflectionFilterFunction(5);
    public static final ReflectionFilterFunction stringifierSix = new ReflectionFilterFunction(6);
    public static final ReflectionFilterFunction stringifierSeven = new ReflectionFilterFunction(7);
    public static final ReflectionFilterFunction stringifierEight = new ReflectionFilterFunction(8);
    public static final ReflectionFilterFunction stringifierNine = new ReflectionFilterFunction(9);
    public static final ReflectionFilterFunction stringifierTen = new ReflectionFilterFunction(10);
    public static final ReflectionFilterFunction stringifierEleven = new ReflectionFilterFunction(11);
    public static final ReflectionFilterFunction stringifierTwelve = new ReflectionFilterFunction(12);
    public static final ReflectionFilterFunction stringifierThirteen = new ReflectionFilterFunction(13);
    public static final ReflectionFilterFunction argumentCountGetter = new ReflectionFilterFunction(14);
    public static final ReflectionFilterFunction identityFunction = new ReflectionFilterFunction(15);
    public static final ReflectionFilterFunction identityProperty = new ReflectionFilterFunction(16);
    public static final ReflectionFilterFunction identityStatic = new ReflectionFilterFunction(17);
    public static final ReflectionFilterFunction notClassCheck = new ReflectionFilterFunction(18);
    public static final ReflectionFilterFunction typeParameterSequence = new ReflectionFilterFunction(19);
    public static final ReflectionFilterFunction classifierFilterOne = new ReflectionFilterFunction(20);
    public static final ReflectionFilterFunction classifierFilterTwo = new ReflectionFilterFunction(21);
    public static final ReflectionFilterFunction stringifierTwentyTwo = new ReflectionFilterFunction(22);
    public static final ReflectionFilterFunction nullReturnOne = new ReflectionFilterFunction(23);
    public static final ReflectionFilterFunction stringifierTwentyFour = new ReflectionFilterFunction(24);
    /**
     * Fixed at construction. It selects one branch of invoke, and the argument must have the type
     * that branch casts to.
     */
    public final int kind;

    public ReflectionFilterFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Both locals start at their defaults, so every Boolean branch returns false unless its
        // test sets z.
        SpecialGenericSignatures$SpecialSignatureInfo specialSignatureInfo = null;
        boolean z = false;
        switch (kind) {
            // Kinds 0-2, 6-13, 22 and 24 all reduce to toString, which throws NullPointerException
            // on a null argument.
            case 0:
                return obj.toString();
            case 1:
                return obj.toString();
            case 2:
                return obj.toString();
            case 3:
                {
                    // Maps a member to its overridden counterpart through MemberLookup and wraps
                    // the result with ResultMapping.
                    CallableMember member = (CallableMember) obj;
                    member.getClass();
                    return ResultMapping.wrap(MemberLookup.resolveOverridden(member));
                }
            case 4:
                {
                    CallableMember member = (CallableMember) obj;
                    member.getClass();
                    int flag = CollectionOverrides.FLAG;
                    FunctionMember function = (FunctionMember) member;
                    // True only when the function comes from the builtins and an overridden member
                    // accepted by FunctionMatcher(function, 7) exists; if either test fails, the
                    // result is false.
                    return BuiltinMembers.isFromBuiltins(function)
                            && MemberLookup.findOverridden(function, new FunctionMatcher(function, 7)) != null ? true : z;
                }
            case 5:
                {
                    CallableMember overridden = (CallableMember) obj;
                    overridden.getClass();
                    // The result is true only when every step succeeds: the member is from the
                    // builtins, its name is in SPECIAL_NAMES, an overridden member matches
                    // SPECIAL_SIGNATURE, and that member yields a full class name.
                    if (BuiltinMembers.isFromBuiltins(overridden)) {
                        int flag = SpecialOverrides.FLAG;
                        if (SpecialSignatures.SPECIAL_NAMES.contains(overridden.getName())) {
                            CallableMember builtin = MemberLookup.findOverridden(overridden, MemberPredicates.SPECIAL_SIGNATURE);
                            if (builtin != null) {
                                String s = SignatureUtils.getFullClassName(builtin);
                                if (s != null) {
                                    // Each classification below is non-null, so once a class name
                                    // is found the result is true whichever one is picked; the
                                    // chosen value itself is never returned.
                                    if (SpecialSignatures.COLLECTION_SIGNATURES.contains(s)) {
                                        specialSignatureInfo = SpecialGenericSignatures$SpecialSignatureInfo.ONE_COLLECTION_PARAMETER;
                                    } else {
                                        // A barrier description of NULL selects the generic
                                        // variant, and any other description selects the
                                        // non-generic one.
                                        if ((SpecialGenericSignatures$TypeSafeBarrierDescription) MapLookup.getValue(SpecialSignatures.BARRIER_DESCRIPTIONS, s)
                                                == SpecialGenericSignatures$TypeSafeBarrierDescription.NULL) {
                                            specialSignatureInfo = SpecialGenericSignatures$SpecialSignatureInfo.OBJECT_PARAMETER_GENERIC;
                                        } else {
                                            specialSignatureInfo = SpecialGenericSignatures$SpecialSignatureInfo.OBJECT_PARAMETER_NON_GENERIC;
                                        }
                                    }
                                }
                            }
                        }
                        if (specialSignatureInfo != null) {
                            z = true;
                        }
                    }
                    return z;
                }
            case 6:
                return obj.toString();
            case 7:
                return obj.toString();
            case 8:
                return obj.toString();
            case 9:
                return obj.toString();
            case 10:
                return obj.toString();
            case 11:
                return obj.toString();
            case 12:
                return obj.toString();
            case 13:
                return obj.toString();
            case 14:
                {
                    ProtoBuf$Type protoBufType = (ProtoBuf$Type) obj;
                    protoBufType.getClass();
                    // Returns the type's argument count as a boxed Integer.
                    return protoBufType.getArgumentCount();
                }
            case 15:
                {
                    // Kinds 15-17 return their argument unchanged after a null check.
                    FunctionMember function = (FunctionMember) obj;
                    function.getClass();
                    return function;
                }
            case 16:
                {
                    PropertyMember property = (PropertyMember) obj;
                    property.getClass();
                    return property;
                }
            case 17:
                {
                    TypeParameterOwner owner = (TypeParameterOwner) obj;
                    owner.getClass();
                    return owner;
                }
            case 18:
                {
                    Declaration declaration = (Declaration) obj;
                    declaration.getClass();
                    // True for every declaration except package-scope ones.
                    return !(declaration instanceof PackageScopeDeclaration);
                }
            case 19:
                {
                    Declaration declaration = (Declaration) obj;
                    declaration.getClass();
                    // The argument must also be a TypeParameterOwner; otherwise the cast throws.
                    List typeParameters = ((TypeParameterOwner) declaration).getTypeParameters();
                    typeParameters.getClass();
                    return new IterableSequence(typeParameters, 1);
                }
            case 20:
                {
                    TypeNode node = (TypeNodeImpl) obj;
                    node.getClass();
                    // The classifier comes from the type's constructor and may be null, which
                    // gives false.
                    Classifier classifier = node.getConstructor().getDescriptor();
                    // True only for a type parameter whose container is a ClassDeclaration; type
                    // parameters with any other container give false.
                    return classifier != null && classifier instanceof TypeParameterClassifier
                            && ((TypeParameterClassifier) classifier).getContainer() instanceof ClassDeclaration ? true : z;
                }
            case 21:
                {
                    TypeNode node = (TypeNodeImpl) obj;
                    node.getClass();
                    Classifier classifier = node.getConstructor().getDescriptor();
                    // Broader than kind 20: any class, or any type parameter wherever it is
                    // declared, qualifies.
                    return classifier != null && (classifier instanceof ClassDeclaration || classifier instanceof TypeParameterClassifier) ? true : z;
                }
            case 22:
                return obj.toString();
            case 23:
                {
                    // A non-PendingRequest argument throws ClassCastException; otherwise the
                    // result is null.
                    PendingRequest request = (PendingRequest) obj;
                    return null;
                }
            case 24:
                return obj.toString();
            case 25:
                {
                    ((ResolvedScope) obj).getClass();
                    // Null-checks a ResolvedScope and always returns null.
                    return null;
                }
            case 26:
                {
                    CallableMember member = (CallableMember) obj;
                    member.getClass();
                    // Maps a member to its original member through MemberLookup.
                    return MemberLookup.resolveOriginal(member);
                }
            case 27:
                {
                    ((TypeHolder) obj).getClass();
                    // Returns the shared default for any non-null TypeHolder.
                    return TypeDefaults.DEFAULT;
                }
            case 28:
                {
                    CallableMember member = (CallableMember) obj;
                    // Only members of kind DECLARATION qualify; any other kind returns false
                    // without inspecting the container.
                    if (member.getKind() == CallableMemberDescriptor$Kind.DECLARATION) {
                        Declaration container = member.getContainer();
                        container.getClass();
                        // The container must be a ClassEntity; the result is true when its
                        // qualified name is a key of JvmNameMap.NAMES.
                        ClassEntity classEntity = (ClassEntity) container;
                        String prefix = JvmNameMap.PREFIX;
                        QualifiedName qualifiedName = NameResolverUtils.qualifiedNameOf(classEntity);
                        if (JvmNameMap.NAMES.containsKey(qualifiedName)) {
                            z = true;
                        }
                    }
                    return z;
                }
            default:
                // Every kind from 29 up treats the argument as a LazyHolder and returns what its
                // initializer produces.
                return ((LazyHolder) obj).initializer.invoke();
        }
    }

    public ReflectionFilterFunction(Object obj, int i) {
        this.kind = i;
    }
}
