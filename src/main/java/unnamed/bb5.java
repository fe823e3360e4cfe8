package unnamed;

import net.bytebuddy.implementation.bytecode.assign.Assigner;

public interface bb5 {

    /**
     * Returns a stack manipulation for the argument under the given assigner typing.
     */
    rg8 toStackManipulation(h26 description, m70 argument, Assigner.Typing typing);

}
