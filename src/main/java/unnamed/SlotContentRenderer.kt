/*
 * Lazy-list item content for two kinds of list, chosen by index. Index 0 draws each TabItem
 * through Logger.tabItemContent. Any other index draws each SheetContent, either as the hidden
 * placeholder or as a SheetContentEntry. Both branches follow the Compose calling pattern. They
 * fold the scope and item index into a dirty mask, but only for bits the caller's changed value
 * left at 0. They then either draw or call U, depending on R.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class SlotContentRenderer(
    private val items: List<*>,
    private val index: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any? {
        when (index) {
            0 -> {
                val scope = obj as LazyItemScope
                val itemIndex = (obj2 as Number).toInt()
                val composer = obj3 as Composer
                val changed = (obj4 as Number).toInt()
                var dirty = changed
                // If changed has neither bit of 6 set, composer.f(scope) adds 4 or 2 to dirty.
                // Likewise, if both bits of 48 are clear, composer.d(itemIndex) adds 32 or 16.
                // Bits the caller already set are kept as given.
                if ((changed and 6) == 0) {
                    dirty = dirty or (if ((composer as Composer).f(scope)) 4 else 2)
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if ((composer as Composer).d(itemIndex)) 32 else 16)
                }
                val composerImpl = composer as Composer
                // R gets dirty's low bit and whether dirty masked by 147 differs from 146.
                // Example: changed 128, with f and d both false, gives dirty 128 | 2 | 16 = 146,
                // so the second argument is false and the low bit is 0. For index 0, items must
                // hold a TabItem at itemIndex, or the cast throws ClassCastException.
                if (composerImpl.R(dirty and 1, (dirty and 147) != 146)) {
                    val tabItem = items[itemIndex] as TabItem
                    composerImpl.a0(-1941644538)
                    Logger.tabItemContent(null, tabItem, composerImpl, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            else -> {
                val scope = obj as LazyItemScope
                val itemIndex = (obj2 as Number).toInt()
                val composer = obj3 as Composer
                val changed = (obj4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if ((composer as Composer).f(scope)) 4 else 2)
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if ((composer as Composer).d(itemIndex)) 32 else 16)
                }
                val composerImpl = composer as Composer
                if (composerImpl.R(dirty and 1, (dirty and 147) != 146)) {
                    val content = items[itemIndex] as SheetContent
                    composerImpl.a0(1874052005)
                    // The content is compared with SheetContentHidden by equality. Each a0 here is
                    // closed by q(false), and the outer one is closed after the inner branch.
                    if (content == SheetContentHidden) {
                        composerImpl.a0(-355187193)
                        UiUtils.hiddenSheetContent(composerImpl, 0)
                        composerImpl.q(false)
                    } else {
                        // Content that is neither SheetContentHidden nor a SheetContentEntry
                        // closes both open groups, then calls Unreachable.fail and returns null.
                        if (content !is SheetContentEntry) {
                            composerImpl.a0(-355188706)
                            composerImpl.q(false)
                            Unreachable.fail()
                            return null
                        }
                        composerImpl.a0(-355185217)
                        UiUtils.sheetEntryContent(content.cornersType, content.long, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
        }
    }
}
