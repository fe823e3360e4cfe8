package unnamed;

/**
 * Creates an lb3 only when the source starts with one of the two mr1 headers.
 */
public final class HeaderMatchFactory implements nr1 {
    @Override
    public final or1 a(hf8 request, ky5 options) {
        ul0 source = request.a.n0();
        // Tests both mr1 headers at offset 0. Any other source returns null and is not handled
        // here.
        if (!source.J(0L, mr1.b) && !source.J(0L, mr1.a)) {
            return null;
        }
        return new lb3(request.a, options);
    }
}
