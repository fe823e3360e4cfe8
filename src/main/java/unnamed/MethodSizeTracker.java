/*
 * Receives local variable length and stack size requirements, each given as an int.
 */
package unnamed;

public interface MethodSizeTracker {
   void requireLocalVariableLength(int length);

   void requireStackSize(int size);
}
