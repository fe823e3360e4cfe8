/*
 * Pairs a provider and a handler with a private lock object and an nn5 queue built over a
 * 16-element lx9 array with 0 as its second argument; dirty starts false.
 */
package unnamed;

public final class PendingQueue {
   public boolean dirty;
   public final kh6 provider;
   public final zm handler;
   public final Object lock;
   public final nn5 queue;

   public PendingQueue(kh6 provider, zm handler) {
      this.provider = provider;
      this.handler = handler;
      this.lock = new Object();
      this.queue = new nn5(new lx9[16], 0);
   }
}
