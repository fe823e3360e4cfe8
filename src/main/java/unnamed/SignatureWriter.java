package unnamed;

/**
 * Builds a generic signature string by appending each visited signature element to a buffer.
 */
public final class SignatureWriter extends j88 {
    /**
     * The StringBuilder used to construct the signature.
     */
    public final StringBuilder buffer;

    /**
     * Bit stack with one bit per visited class type; the lowest bit is set once '&lt;' was
     * written for the innermost one.
     */
    public int ordinal = 1;

    /**
     * Whether a '&lt;' was written for formal type parameters and still has to be closed.
     */
    public boolean inTypeArguments;

    /**
     * Set once '(' has been written, so later calls to l() do not open the parameter list again.
     */
    public boolean inParameters;

    /**
     * Constructs a {@link SignatureWriter} instance.
     */
    public SignatureWriter() {
        this(new StringBuilder());
    }

    public SignatureWriter(StringBuilder buffer) {
        this.buffer = buffer;
    }

    @Override
    public final j88 b() {
        buffer.append('[');
        return this;
    }

    @Override
    public final j88 g() {
        buffer.append('^');
        return this;
    }

    @Override
    public final void c(char value) {
        buffer.append(value);
    }

    @Override
    public final j88 d() {
        return this;
    }

    @Override
    public final j88 j() {
        return this;
    }

    @Override
    public final void q(String key) {
        buffer.append('T').append(key).append(';');
    }

    @Override
    public final void e(String name) {
        buffer.append('L').append(name);
        // Pushes a clear bit for this class type. The lowest bit then records whether '<' was
        // written for it, and the starting 1 acts as the stack's bottom marker.
        ordinal <<= 1;
    }

    @Override
    public final void f() {
        // Writes '>' only if this class type opened type arguments, then pops its bit.
        if ((this.ordinal & 1) == 1) {
            buffer.append('>');
        }
        ordinal >>>= 1;
        buffer.append(';');
    }

    @Override
    public final void i(String string) {
        // For an inner class, closes the outer type's arguments and pops its bit. It then pushes a
        // fresh bit for the inner name.
        if ((ordinal & 1) == 1) {
            buffer.append('>');
        }
        ordinal >>>= 1;
        buffer.append('.').append(string);
        ordinal <<= 1;
    }

    @Override
    public final void h(String string) {
        if (!this.inTypeArguments) {
            this.inTypeArguments = true;
            buffer.append('<');
        }
        buffer.append(string).append(':');
    }

    public final void closePendingTypeArguments() {
        if (this.inTypeArguments) {
            this.inTypeArguments = false;
            buffer.append('>');
        }
    }

    @Override
    public final j88 k() {
        buffer.append(':');
        return this;
    }

    @Override
    public final j88 l() {
        // Formal type parameters must be closed with '>' before the parameter list starts.
        closePendingTypeArguments();
        if (!this.inParameters) {
            this.inParameters = true;
            buffer.append('(');
        }
        return this;
    }

    @Override
    public final j88 m() {
        closePendingTypeArguments();
        // With no parameters visited, this still writes "()" before the return type.
        if (!this.inParameters) {
            buffer.append('(');
        }
        buffer.append(')');
        return this;
    }

    @Override
    public final j88 n() {
        closePendingTypeArguments();
        return this;
    }

    @Override
    public final j88 o(final char value) {
        if ((ordinal & 1) == 0) {
            ordinal |= 1;
            buffer.append('<');
        }
        // '=' writes no character; any other wildcard character, such as '+' or '-', is written.
        if (value != '=') {
            buffer.append(value);
        }
        // Once the bottom marker reaches bit 31, another shift would lose it. Nested arguments
        // then get a new writer that shares the buffer.
        if ((ordinal & (1 << 31)) == 0) {
            return this;
        }
        return new SignatureWriter(buffer);
    }

    @Override
    public final void p() {
        if ((this.ordinal & 1) == 0) {
            ordinal |= 1;
            buffer.append('<');
        }
        buffer.append('*');
    }

    /**
     * Returns the signature that was built by this signature writer.
     *
     * @return the signature.
     */
    @Override
    public final String toString() {
        return buffer.toString();
    }
}
