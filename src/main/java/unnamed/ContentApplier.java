package unnamed;

public interface ContentApplier {
   /**
    * Single method that maps a source, a context and a description to an oo0.
    */
   oo0 apply(dg5 source, ContextBase context, MethodDescription description);
}
