/*
 * Turns a ResolutionRequest into a Resolution through its single method.
 */
package unnamed;

public interface Resolver {
    Resolution resolve(ResolutionRequest request);
}
