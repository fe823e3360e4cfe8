/*
 * Callback taking a CodeEmitter, a ScopeChain and an InvocationContext and returning nothing.
 */
package unnamed;

public interface ThreeArgHandler {
    void handle(CodeEmitter codeEmitter, ScopeChain scopeChain, InvocationContext invocationContext);
}
