/*
 * Handler contract that adds one method supplying a value on demand.
 */
package unnamed;

public interface ToggleHandler2 extends BaseHandler {
    Object provideValue();
}
