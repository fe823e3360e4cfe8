/*
 * Single-method contract that combines two ints into one int.
 */
package unnamed;

public interface IntCombiner
{
    int combine(int arg1, int b);
}
