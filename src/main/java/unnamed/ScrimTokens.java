/*
 * Two LazyStateHolder values: light made from LambdaFactoryOne(17), dark from SchemeFactory.DARK.
 */
package unnamed;

public abstract class ScrimTokens {
    public static final LazyStateHolder lightScheme = new LazyStateHolder(new LambdaFactoryOne(17));
    public static final LazyStateHolder darkScheme = new LazyStateHolder(SchemeFactory.DARK);
}
