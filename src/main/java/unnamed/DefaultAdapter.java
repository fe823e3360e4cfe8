/*
 * DefaultBase subclass whose two constructors both pass 0, ignoring any argument.
 */
package unnamed;

public class DefaultAdapter extends DefaultBase {
   public DefaultAdapter() {
      super(0);
   }

   public DefaultAdapter(int ignored) {
      super(0);
   }
}
