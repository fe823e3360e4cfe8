package unnamed;

/**
 * Marks the value keys of a member substitution (AssignmentKey, SubstitutionKey,
 * MemberSubstitutionKey, MethodHandleConstant): each is compared by equals and hashCode.
 */
public interface SubstitutionKeyBase {
}
