/*
 * Collects content items into a list, each pairing optional icon and title functions with
 * composable content. The constructor passes itself to an init function so callers can add items
 * while it is built.
 */
package unnamed;

import android.os.Parcelable;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentHolder extends Content {
    public final ComposableList items = new ComposableList(4);

    public ContentHolder(Function1 init) {
        // items is already set here because field initializers run before the constructor body, so
        // init may call addItem.
        init.invoke(this);
    }

    public static void setContent(ContentHolder holder, ComposableLambda content) {
        holder.addItem(null, null, content);
    }

    public final void addItem(Parcelable icon, Parcelable title, ComposableLambda content) {
        DispatchingFunction1 iconFunction;
        // A null icon gives no icon function, while the title is always wrapped, even when null.
        if(icon != null) {
            iconFunction = new DispatchingFunction1(icon, 13);
        }
        else {
            iconFunction = null;
        }

        DispatchingFunction1 titleFunction = new DispatchingFunction1(title, 13);
        ContentWrapper wrapper = new ContentWrapper(content, 1);
        ComposableLambda composable = new ComposableLambda(-857469575, wrapper, true);
        ContentItem item = new ContentItem(iconFunction, titleFunction, composable);

        // addItem passes 1 here, whereas addItemAt forwards the caller's count.
        this.items.append(1, item);
    }

    public final void addItemAt(int count, Function1 iconFactory, Function1 titleFactory, ComposableLambda content) {
        this.items.append(count, new ContentItem(iconFactory, titleFactory, content));
    }

    @Override
    public final ComposableList getItems() {
        return this.items;
    }
}
