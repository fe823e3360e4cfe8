/*
 * Builds the bytecode body of an equality method for the instrumented type. After checking the
 * method's shape, it appends the prologue, then for every field loads this object's value and the
 * argument's value (argument cast to the instrumented type) and a comparison, and finally returns
 * true. The step list is flattened one level and applied in order, and the combined stack usage
 * gives the max stack size. Local size is the method's own size plus the largest padding any null
 * guard asks for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.EqualsMethod$NullValueGuard$NoOp;
import net.bytebuddy.implementation.EqualsMethod$ValueComparator;
import net.bytebuddy.implementation.bytecode.StackManipulation$Trivial;
import net.bytebuddy.implementation.bytecode.constant.IntegerConstant;
import net.bytebuddy.implementation.bytecode.member.FieldAccess;
import net.bytebuddy.implementation.bytecode.member.MethodReturn;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;

public final class HashCodeMethodAppender implements ContentApplier {
   public final TypeDescription instrumentedType;
   public final StackSequence prologue;
   public final ArrayList fields;
   public final ValueMatcher nullableMatcher;
   public final ValueMatcher ignoredMatcher;

   public HashCodeMethodAppender(TypeDescription instrumentedType, StackSequence prologue, ArrayList fields, MatcherJunction nullableMatcher, MatcherJunction ignoredMatcher) {
      this.instrumentedType = instrumentedType;
      this.prologue = prologue;
      this.fields = fields;
      this.nullableMatcher = nullableMatcher;
      this.ignoredMatcher = ignoredMatcher;
   }

   @Override
   public AppenderResult apply(ImplementationContext context, ContextBase contextBase, MethodDescription method) {
      // The shape is checked in this order: instance method, then exactly one reference parameter,
      // then a boolean return; each failure goes to Logger, and the parameter failure carries no
      // message.
      if (!((ModifierSource)method).isStatic()) {
         if (method.getParameters().size() == 1 && !((ParameterInfo)method.getParameters().getOnly()).getType().isPrimitive()) {
            if (method.getReturnType().represents(boolean.class)) {
               ArrayList fields = this.fields;
               // Room for the prologue, at most eight steps per field and the two closing steps;
               // with 2 fields that is 1 + 16 + 2 = 19.
               int capacity = fields.size() * 8 + 3;
               ArrayList steps = new ArrayList<>(capacity);
               steps.add(this.prologue);
               int padding = 0;

               for (FieldInfo field : (ArrayList<FieldInfo>)fields) {
                  steps.add(MethodVariableAccess.loadThis());
                  steps.add(FieldAccess.forField(field).read());
                  // In an instance method slot 0 holds this, so slot 1 is the single argument
                  // checked above.
                  steps.add(MethodVariableAccess.REFERENCE.loadFrom(1));
                  // The argument's declared type may be wider than the instrumented type, so it is
                  // cast before its copy of the field is read.
                  steps.add(Casts.toType(this.instrumentedType));
                  steps.add(FieldAccess.forField(field).read());
                  if (!field.getType().isPrimitive() && this.ignoredMatcher.matches(field)) {
                     // Ignored reference fields are compared by identity only.
                     steps.add(new ConditionalJump(165, 3));
                     continue;
                  }

                  PaddingProvider guard;
                  // Only reference fields that are not arrays and are not matched by
                  // nullableMatcher get a JumpingNullGuard around the comparison; primitives,
                  // arrays and matched fields are compared directly.
                  if (!field.getType().isPrimitive() && !field.getType().isArray() && !this.nullableMatcher.matches(field)) {
                     guard = new JumpingNullGuard(method);
                  } else {
                     guard = EqualsMethod$NullValueGuard$NoOp.INSTANCE;
                  }

                  steps.add(guard.before());
                  steps.add(EqualsMethod$ValueComparator.of(field.getType()));
                  steps.add(guard.after());
                  // Only the largest padding any single guard needs is kept, not the sum over all
                  // fields.
                  padding = Math.max(padding, guard.getRequiredVariablePadding());
               }

               // This point is reached only when no comparison jumped away, so true is pushed and
               // returned as an int.
               steps.add(IntegerConstant.forValue(true));
               steps.add(MethodReturn.INTEGER);
               ArrayList flattened = new ArrayList<>();

               // Flattening goes one level deep; trivial steps are dropped because they emit
               // nothing.
               for (StackManipulation step : (ArrayList<StackManipulation>)steps) {
                  if (step instanceof StackSequence) {
                     flattened.addAll(((StackSequence)step).steps);
                     continue;
                  }
                  if (!(step instanceof StackManipulation$Trivial)) {
                     flattened.add(step);
                  }
               }

               Iterator iterator = flattened.iterator();
               StackUsage usage = StackUsage.EMPTY;
               // Applying each step writes its code and returns its stack effect, and combining
               // the effects tracks the peak that becomes maxSize.
               while (iterator.hasNext()) {
                  usage = usage.combine(((StackManipulation)iterator.next()).apply(context, contextBase));
               }

               int maxSize = usage.maxSize;
               int localSize = ((ByteCodeMethod)method).getStackSize() + padding;
               return new AppenderResult(maxSize, localSize);
            }
            Logger.throwIllegalStateWithPrefix(method, "Hash code method does not return primitive boolean: ");
            return null;
         }
         Logger.throwIllegalState();
         return null;
      }
      Logger.throwIllegalStateWithPrefix(method, "Hash code method must not be static: ");
      return null;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class otherClass = other.getClass();
         // Requires an exact class match, and all five fields must be equal.
         if (HashCodeMethodAppender.class == otherClass) {
            HashCodeMethodAppender appender = (HashCodeMethodAppender)other;
            TypeDescription otherType = appender.instrumentedType;
            if (this.instrumentedType.equals(otherType) && this.prologue.equals(appender.prologue) && this.fields.equals(appender.fields) && this.nullableMatcher.equals(appender.nullableMatcher) && this.ignoredMatcher.equals(appender.ignoredMatcher)) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Each field is folded in as (previous + field hash) * 31, starting from the class's own
      // hash.
      int hash = HashCodeMethodAppender.class.hashCode() * 31;
      int mixed = HashHelper.mix(this.instrumentedType, hash, 31);
      int withPrologue = (this.prologue.hashCode() + mixed) * 31;
      int withFields = (this.fields.hashCode() + withPrologue) * 31;
      int withNullable = (this.nullableMatcher.hashCode() + withFields) * 31;
      return this.ignoredMatcher.hashCode() + withNullable;
   }
}
