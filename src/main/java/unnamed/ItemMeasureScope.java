/*
 * Measure scope for lazily composed items. It forwards every density, unit and layout call to the
 * wrapped MeasureScope2. It adds getItemsAt, which subcomposes an item's content and caches the
 * resulting list by index. For each item, the key and content type come from the provider, and
 * then the factory supplies the composable lambda.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemMeasureScope implements i35 {
	public final ItemLambdaCache factory;
	public final MeasureScope2 measureScope;
	public final ItemProvider2 itemProvider;
	public final km5 itemCache;

	public ItemMeasureScope(ItemLambdaCache factory, MeasureScope2 measureScope) {
		this.factory = factory;
		this.measureScope = measureScope;
		// The provider is read once, here. Later changes to factory.itemProvider do not reach this
		// scope.
		this.itemProvider = (ItemProvider2)factory.getItemProvider().invoke();
		CollectionSupport.ensureInitialized();
		this.itemCache = new km5();
	}

	/**
	 * Returns the cached list for index when one is present. Otherwise it asks the provider for
	 * the key and content type, gets the content lambda from the factory, subcomposes it under
	 * that key, and stores the result. A later call with the same index returns the stored list
	 * without subcomposing again, unless subcompose returned null.
	 */
	public final List getItemsAt(int index) {
		List cached = (List) this.itemCache.get(index);
		if (cached != null) {
			return cached;
		}
		ItemProvider2 provider = this.itemProvider;
		Object key = provider.getKey(index);
		Object contentType = provider.getContentType(index);
		Function2 content = this.factory.getLambda(index, key, contentType);

		// The cache is indexed by position, but subcompose receives the provider's key, so the two
		// can differ when items move.
		List items = this.measureScope.subcompose(key, content);
		this.itemCache.set(index, items);
		return items;
	}

	/**
	 * Every method from here to the end forwards unchanged to measureScope. This scope therefore
	 * reports the same density, font scale, layout direction and lookahead state as the scope it
	 * wraps.
	 */
	@Override
	public final float toDp(long l) {
		return measureScope.toDp(l);
	}

	@Override
	public final int roundToPx(float f) {
		return measureScope.roundToPx(f);
	}

	@Override
	public final long toSize(long l) {
		return measureScope.toSize(l);
	}

	@Override
	public final float toSp(long l) {
		return measureScope.toSp(l);
	}

	@Override
	public final long toDpFromInt(int i) {
		return measureScope.toDpFromInt(i);
	}

	@Override
	public final long toSpFromFloat(float f) {
		return measureScope.toSpFromFloat(f);
	}

	@Override
	public final float toDpFromIntPx(int v) {
		return measureScope.toDpFromIntPx(v);
	}

	@Override
	public final float toDpFromPx(float f) {
		return measureScope.toDpFromPx(f);
	}

	@Override
	public final float getFontScale() {
		return measureScope.getFontScale();
	}

	@Override
	public final float getDensity() {
		return measureScope.getDensity();
	}

	@Override
	public final LayoutDirection getLayoutDirection() {
		return measureScope.getLayoutDirection();
	}

	@Override
	public final boolean isLookingAhead() {
		return measureScope.isLookingAhead();
	}

	@Override
	public final float toPxFromDp(float f) {
		return measureScope.toPxFromDp(f);
	}

	@Override
	public final long toPx(float f) {
		return measureScope.toPx(f);
	}

	@Override
	public final int roundToPxSize(long l) {
		return measureScope.roundToPxSize(l);
	}

	@Override
	public final long toDpSize(long l) {
		return measureScope.toDpSize(l);
	}

	@Override
	public final MeasureLayoutResult layoutWithAlignment(int i, int i1, Map map, Function1 function1, Function1 function) {
		return measureScope.layoutWithAlignment(i, i1, map, function1, function);
	}

	@Override
	public final MeasureLayoutResult layout(int i, int v, Map map, Function1 function) {
		return measureScope.layout(i, v, map, function);
	}
}
