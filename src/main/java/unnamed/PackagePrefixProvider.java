/*
 * Lazily returns a package prefix for the input. It builds a root name followed by '.', and
 * returns that prefix when kotlin.text.c.o(input, prefix, false) is true, or an empty string
 * otherwise. Kind 0 uses the primary root, and any other kind uses the secondary one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PackagePrefixProvider implements Function0 {

    public final int kind;
    public final String input;

    public PackagePrefixProvider(String input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String input = this.input;
        switch(kind) {
            case 0: {
                String value = CommonUtils3.appendStringAndChar(new StringBuilder(), PackageRoots.primary.name.value, '.');
                return kotlin.text.c.o(input, value, false) ? value : "";
            }
            default: {
                String value1 = CommonUtils3.appendStringAndChar(new StringBuilder(), PackageRoots.secondary.name.value, '.');
                return kotlin.text.c.o(input, value1, false) ? value1 : "";
            }
        }
    }
}
