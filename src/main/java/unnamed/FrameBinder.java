/*
 * Binds advice to a method's entry and exit, and injects frames at start, after initialization and
 * after completion.
 */
package unnamed;

public interface FrameBinder extends FrameHook {

	AdviceFrameHandler bindEnter(DefinedMethod method);

	AdviceFrameHandler bindExit(DefinedMethod method);

	int getReaderHint();

	void injectInitializationFrame(CodeVisitor visitor);

	void injectPostCompletionFrame(CodeVisitor visitor);

	void injectStartFrame(CodeVisitor visitor);
}
