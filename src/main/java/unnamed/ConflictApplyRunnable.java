/*
 * apply never completes normally: it runs the snapshot's check and then throws a
 * SnapshotApplyConflictException for that same snapshot.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException;

public final class ConflictApplyRunnable extends ContextHolder2 {
   public final ConflictSnapshot conflictSnapshot;

   public ConflictApplyRunnable(ConflictSnapshot conflictSnapshot) {
      this.conflictSnapshot = conflictSnapshot;
   }

   @Override
   public void apply() {
      try {
         ConflictSnapshot snapshot = this.conflictSnapshot;
         snapshot.check();
         throw new SnapshotApplyConflictException(snapshot);
      } catch (Throwable thrown) {
         // Any throwable, including one from check, leaves unchanged through sneakyThrow; the
         // outer throw exists only to satisfy the compiler.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
