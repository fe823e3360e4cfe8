/*
 * Inputs for a menu cell. The right section style defaults to MenuRightSectionStyle.
 */
package unnamed

data class MenuCellComponentParams(
    val leftSection: MenuLeftSection,
    val middleSection: MenuMiddleSection,
    val rightSectionStyle: MenuRightSectionStyle = MenuRightSectionStyle,
)
