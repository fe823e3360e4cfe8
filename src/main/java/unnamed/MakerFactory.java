/*
 * Factory that produces an argument resolver for one parameter description.
 */
package unnamed;

public interface MakerFactory extends FactoryBase {
    ArgumentResolver make(ParameterInfo parameter);
}
