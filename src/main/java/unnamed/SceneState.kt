/*
 * Groups entries, overlay scenes, the current scene and previous scenes. The hash works out to 31
 * times the sum of the four hashes, with Int overflow wrapping.
 */
package unnamed

import java.util.ArrayList

internal data class SceneState(
    val entries: ArrayList<Any>,
    val overlayScenes: ArrayList<Any>,
    val currentScene: AnimationTarget,
    val previousScenes: ArrayList<Any>,
) {
    override fun hashCode(): Int {
        var result = entries.hashCode() * 31
        result = overlayScenes.hashCode() * 31 + result
        result = currentScene.hashCode() * 31 + result
        return previousScenes.hashCode() * 31 + result
    }
}
