/*
 * Single-method contract that computes a long from an argument list and an int.
 */
package unnamed;

public interface LongMeasurer {
    long measureLong(ArgumentList argumentList, int i);

}
