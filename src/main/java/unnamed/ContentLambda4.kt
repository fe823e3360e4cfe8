/*
 * Passes the content, with its changed flags updated, to AppearanceController when classId is 0
 * and to PreviewSupport for any other classId.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContentLambda4(
    changed: Int,
    private val classId: Int,
    private val content: ScreenContent
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {

    override fun invoke(composer: UiComposer, flags: Int) {
        when (classId) {
            0 -> AppearanceController.render(content, composer, ChangedFlags.update(7))
            else -> PreviewSupport.showPreview(content, composer, ChangedFlags.update(7))
        }
    }
}
