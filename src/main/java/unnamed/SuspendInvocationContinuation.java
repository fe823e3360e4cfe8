/*
 * Continuation that keeps the working values of StateMachineOwner.execute between suspensions.
 * invokeSuspend stores the value it resumes with, flags label, and calls execute again with this
 * object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvocationContinuation extends ContinuationImpl {

    public final StateMachineOwner owner;

    public int label;

    public StateTarget target;

    public StateNode firstNode;

    public StateNode secondNode;

    public StateEntry entry;

    public Object result;

    public SuspendInvocationContinuation(
        StateMachineOwner owner,
        ContinuationImpl completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(
        Object result
    ) {
        this.result = result;
        // This sets the top bit and leaves the low bits, which hold the current state, intact.
        this.label |= Integer.MIN_VALUE;
        return StateMachineOwner.execute(
            owner,
            null,
            null,
            null,
            this
        );
    }
}
