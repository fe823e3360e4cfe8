/*
 * Wraps a platform WindowInsets behind BaseWindowInsets: each query translates its int inset type
 * with InsetsTypeMapper.toPlatformType, asks the wrapped platform insets, and converts any Insets
 * result into InsetValues.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class Api30WindowInsets extends BaseWindowInsets {
    public static final InsetsHolder CONSUMED_INSETS;

    static {
        // Built once at class load around the consumed insets value, with a null first argument to
        // wrap.
        CONSUMED_INSETS = InsetsHolder.wrap(null, InsetsUtils.consumed());
    }

    public Api30WindowInsets(InsetsHolder holder, WindowInsets windowInsets) {
        super(holder, windowInsets);
    }

    @Override
    public InsetValues getInsets(int i) {
        return InsetValues.from(this.insets.getInsets(InsetsTypeMapper.toPlatformType(i)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int i) {
        return InsetValues.from(this.insets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.insets.isVisible(InsetsTypeMapper.toPlatformType(i));
    }

    @Override
    public void onViewAttached(View view) {
    }
}
