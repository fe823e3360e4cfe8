package unnamed

/**
 * One placeholder row's colour (NavContentRenderer case 10 draws it as the row's background), as
 * the packed value that Backgrounds.background takes.
 */
class ItemHolder(@JvmField val color: Long)
