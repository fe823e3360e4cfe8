/*
 * Builder that passes itself to a configuration function during construction and exposes the
 * children it collects through getChildList.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DslBuilder extends Content {
    public static final DefinitionFactory2 CONFIG = new DefinitionFactory2(21);
    public final NodeFactory nodeFactory = new NodeFactory(this);
    public final ComposableList childList = new ComposableList(4);

    /**
     * Field initializers run before this body, so the function already sees a ready nodeFactory
     * and an empty childList.
     */
    public DslBuilder(Function1 function) {
        function.invoke(this);
    }

    @Override
    public final ComposableList getChildList() {
        return childList;
    }
}
