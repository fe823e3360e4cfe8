/*
 * Growable char storage: chars holds the data and count marks how many leading chars are valid, so
 * toCharArray copies exactly count chars.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuffer extends BufferBase {
    public char[] chars;
    public int count;

    @Override
    public Object toCharArray() {
        return Arrays.copyOf(this.chars, this.count);
    }

    @Override
    public void ensureCapacity(int minSize) {
        char[] currentBuffer = this.chars;
        if (currentBuffer.length < minSize) {
            int doubledSize = currentBuffer.length * 2;
            // Grows to at least double the current length: length 8 with minSize 10 becomes 16,
            // while minSize 40 becomes 40.
            this.chars = Arrays.copyOf(currentBuffer, minSize < doubledSize ? doubledSize : minSize);
        }

    }

    @Override
    public int length() {
        return this.count;
    }
}
