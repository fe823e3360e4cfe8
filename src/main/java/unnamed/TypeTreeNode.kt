/*
 * Tree node that holds its children and links to neighbouring nodes through nextNode and prevNode.
 * It carries an index, a classifier, an optional supertype and one FlagListState for each entry of
 * TypeParameterList.all().
 */
package unnamed

class TypeTreeNode(var index: Int) {
    lateinit var classifier: UiHelpers

    var supertype: FlexibleUpperBound? = null

    val projections: ArrayList<FlagListState> =
        TypeParameterList.all().mapTo(ArrayList<FlagListState>()) { FlagListState() }
    val children: ArrayList<TypeTreeNode> = ArrayList(0)

    var nextNode: TypeTreeNode? = null
    var prevNode: TypeTreeNode? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other?.javaClass == TypeTreeNode::class.java) {
            other as TypeTreeNode
            index == other.index
                && classifier == other.classifier
                && children == other.children
                && prevNode == other.prevNode
                && nextNode == other.nextNode
                && supertype == other.supertype
                && projections == other.projections
        } else {
            false
        }
    }

    /**
     * Hashes only index, classifier and children, which are a subset of what equals compares, so
     * equal nodes still hash alike. It throws if classifier was never set.
     */
    override fun hashCode(): Int {
        var result = index
        result = 31 * result + classifier.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }


}
