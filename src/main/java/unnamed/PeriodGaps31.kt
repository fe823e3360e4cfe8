package unnamed

/*
 * The reports' period sheet run by the first commit's PeriodReducer (s31 period).
 */

/**
 * The sheet's actions handed to PeriodReducer through the first commit's reference to its
 * onAction (FunctionRefDispatcher case 6).
 */
fun PeriodReducer.onAction(action: PeriodChipsAction) {
    FunctionRefDispatcher(1, this, PeriodReducer::class.java, "onAction", "onAction(Lunnamed/PeriodChipsAction;)V", 0, 6).invoke(action)
}
