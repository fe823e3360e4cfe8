/*
 * Creates editor input connections for a View from shared editing state. createInputConnection
 * writes the current text, selection and IME options into the EditorInfo, and lets
 * EditorInfoSupport update it when that is available. It then builds an EditorInputConnection from
 * that state, the listener fields and a session callback, and records the connection weakly in
 * connections. The mutable fields hold the state that each new connection starts from.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.modifiers.SelectionController;

public final class EditorInputConnectionProvider implements InputConnectionProvider {
    /**
     * An entry is added as a weak reference on each createInputConnection call; a connection that
     * nothing else holds can be collected, which leaves its entry empty.
     */
    public final ArrayList connections;
    public final EditorInfoHelper keyEventHandler;
    public SpringConfig sessionState;
    public TextFieldValueHolder textWatcher;
    /**
     * NONE mode does no locking, so the lazy value must first be read from a single thread.
     */
    public final CursorAnchorsLazy lazyCursorAnchors = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(this, 24));
    public Function1 onCreateFilter = new DefinitionLambda2(6);
    public Function1 onUpdateFilter = new DefinitionLambda2(7);
    public ItemConsumer textState = new ItemConsumer("", TextRange2.Zero, 4);
    public ImeConfig imeOptions = ImeConfig.DEFAULT;
    public Rect cursorRect = null;
    public SelectionController selectionListener = null;
    public final View view;
    public final BoundsHolder viewDelegate;

    public EditorInputConnectionProvider(View view, HostLifecycle hostLifecycle, BoundsHolder boundsHolder) {
        this.view = view;
        this.viewDelegate = boundsHolder;
        this.connections = new ArrayList();
        this.keyEventHandler = new EditorInfoHelper(hostLifecycle, boundsHolder);
    }

    @Override // unnamed.InputConnectionProvider
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        ItemConsumer itemConsumer = this.textState;
        FilterScreenHelpers.applyEditorInfo(editorInfo, itemConsumer.annotatedText.text, itemConsumer.selection, this.imeOptions);
        ViewWrapperCreator viewWrapperCreator = ViewWrapperDefaults.INSTANCE;
        if (EditorInfoSupport.isAvailable()) {
            EditorInfoSupport.getInstance().update(editorInfo);
        }
        // The connection gets the references held at this moment; reassigning textState or the
        // listener fields later does not reach connections already created.
        EditorInputConnection editorInputConnection = new EditorInputConnection(this.textState, new SessionRunnable(this, 19), this.imeOptions.autoCorrect, this.selectionListener, this.textWatcher, this.sessionState);
        this.connections.add(new WeakReference(editorInputConnection));
        return editorInputConnection;
    }
}
