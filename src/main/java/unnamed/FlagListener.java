/*
 * Callback receiving the new value of a boolean flag.
 */
package unnamed;

public interface FlagListener {
   void onFlagChanged(boolean value);
}
