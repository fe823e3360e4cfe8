package unnamed;

/** The header a SectionBinding (and ComposeSectionLambda) holds. */
public interface SectionHeader {
}
