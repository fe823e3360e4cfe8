/*
 * Immutable pairing of one section header with one section footer.
 */
package unnamed;

public final class SectionBinding {
    public final SectionHeader header;
    public final SectionFooter footer;

    public SectionBinding(SectionHeader header, SectionFooter footer) {
        this.header = header;
        this.footer = footer;
    }
}
