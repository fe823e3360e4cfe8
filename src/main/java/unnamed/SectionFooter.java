package unnamed;

/** The footer a SectionBinding holds. */
public interface SectionFooter {
}
