/*
 * Serialized form of a Kotlin Regex that keeps only its pattern text and flag bits.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class SerializableRegex implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final Companion Companion = new Companion(null);
   public final String pattern;
   public final int flags;

   public SerializableRegex(String pattern, int flags) {
      this.pattern = pattern;
      this.flags = flags;
   }

   /**
    * Java serialization calls readResolve after reading, so deserializing yields a new Regex
    * compiled from pattern and flags instead of this holder.
    */
   private final Object readResolve() {
      return new Regex(Pattern.compile(this.pattern, this.flags));
   }
}
