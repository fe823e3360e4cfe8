package unnamed;

/** A type reference (NormalClass is one; ResolutionMode resolves them). */
public abstract class TypeRef {
}
