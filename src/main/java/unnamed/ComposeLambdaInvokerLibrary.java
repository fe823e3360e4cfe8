package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The library restart lambdas R8 gathered with the app's as ComposeLambdaInvoker, moved out of it
 * as they stood (checked with javap against the class path's libraries): kind 1 is compose
 * foundation 1.10.0's AnnotatedStringResolveInlineContentKt.InlineChildren$lambda$1 (HintText is
 * AnnotatedString, as CommitTextCommand's), 5 is compose runtime
 * 1.10.0's ComposableLambdaImpl.invoke$lambda$0 (ContentSlot is ComposableLambdaImpl), 6 and 7
 * CompositionLocalKt.CompositionLocalProvider$lambda$1 and $lambda$0 (one ProvidedValue, an array of
 * them), 16 foundation 1.10.0's LazyLayoutItemContentFactoryKt.SkippableItem_JVlU9Rs$lambda$0
 * (ItemProvider2 is LazyLayoutItemProvider), 15, 17 and 23 the Item$lambda$1 of foundation's item
 * providers (LazyListItemProviderImpl, LazyGridItemProviderImpl, PagerLazyLayoutItemProvider,
 * LazyStaggeredGridItemProviderImpl have the same one; which is which: a guess). The libraries
 * construct them.
 */
final class ComposeLambdaInvokerLibrary {
    private ComposeLambdaInvokerLibrary() {
    }

    static Object invoke(ComposeLambdaInvoker self, Object composerObj, Object flagsObj) {
        int kind = self.kind;
        int changed = self.changed;
        Object argument = self.argument;
        Object receiver = self.receiver;
        switch (kind) {
            case 1:
                HintTextComposables.HintTextList((HintText) receiver, (List) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((ContentSlot) receiver).Content(argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed) | 1);
                return Unit.INSTANCE;
            case 6:
                ((Integer) flagsObj).intValue();
                int providedFlags = ChangedFlags.updateChangedFlags(changed | 1);
                CommonHelpers.ProvideValue((ProvidedEntry) receiver, (Function2) argument, (Composer) composerObj, providedFlags);
                return Unit.INSTANCE;
            case 7:
                ((Integer) flagsObj).intValue();
                int providedArrayFlags = ChangedFlags.updateChangedFlags(changed | 1);
                CommonHelpers.ProvideValues((ProvidedEntry[]) receiver, (Function2) argument, (Composer) composerObj, providedArrayFlags);
                return Unit.INSTANCE;
            case 15:
                ((LazyItemProvider) receiver).Item(changed, argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer currentComposer = (Composer) composerObj;
                int flagsValue = (Integer) flagsObj;
                // The item body runs unless the composer is allowed to skip it
                boolean shouldRun = (flagsValue & 3) != 2;
                ComposerState composerState = (ComposerState) currentComposer;
                // Example: flags 6 gives 6 & 3 = 2, so shouldRun is false, while flags 7 gives 3,
                // so it is true. Bit 0 is passed in separately.
                if (composerState.shouldExecute(flagsValue & 1, shouldRun)) {
                    ((ItemProvider2) receiver).Item(changed, argument, composerState, 0);
                } else {
                    // A skipped call still has to close its group, so the composer's position
                    // lines up with the next sibling.
                    composerState.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                ((ScrollEffect) receiver).Item(changed, argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                ((PageItemProvider) receiver).Item(changed, argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ComposeLambdaInvoker kind " + kind);
        }
    }
}
