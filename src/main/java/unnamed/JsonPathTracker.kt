/*
 * One class with three constructors, and its shared fields mean different things for each kind.
 * For kind 2, sourceLength is a stack of path elements, diff is a parallel IntArray of indices
 * where -1 means unset, and originalPosition is the top index, starting at -1; path renders them.
 * For kind 0, diff queues edit lambdas and originalPosition counts nested batches, which endEdit
 * closes. The length and offset mappings read the field state.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior

// Kind 0 batches text field edits, kind 1 holds plain strings, kind 2 tracks a JSON path.
public class JsonPathTracker : TextOffsetMapping {
  val kind: Int

  val source: Any?

  var diff: Any? = null

  var originalPosition: Int = 0

  var sourceLength: Any? = null

  public constructor(source: JsonInput) : super() {
		this.kind = 2
		this.source = source
		this.sourceLength = arrayOfNulls<Any>(8)
		// Starts with eight slots, each -1, so path prints no index until one is set.
		val indices = IntArray(8)
		for (index in 0 until 8) {
			indices[index] = -1
		}
		this.diff = indices
		this.originalPosition = -1
	}

  public constructor(source: String, originalPosition: Int, sourceLength: String, diff: String) : super() {
		this.kind = 1
		HashUtils.checkAll(source, sourceLength, diff)
		this.originalPosition = originalPosition
		this.source = source
		this.sourceLength = sourceLength
		this.diff = diff
	}

  public constructor(source: TransformedFieldState) : super() {
		this.kind = 0
		this.source = source
		this.diff = ItemList(arrayOfNulls<Function1<*, *>>(16), 0)
	}

  override fun getTransformedLength(): Int {
		val buffer = this.sourceLength as TextBuffer?
		if (buffer != null) {
			return buffer.text.length
		}
		return (this.source as TransformedFieldState).visualText().text.length
	}

  override fun transformedToOriginal(offset: Long): Long {
		val state = this.source as TransformedFieldState
		return if (state.transformation != null) state.mapFromTransformed(offset) else offset
	}

  override fun originalToTransformed(offset: Long): Long {
		val state = this.source as TransformedFieldState
		return if (state.transformation != null) state.mapToTransformed(offset) else offset
	}

  // Applies the collected edits when the outermost batch ends; returns true while still batching.
  fun endEdit(): Boolean {
		val state = this.source as TransformedFieldState
		val pending = this.diff as ItemList
		// The depth is decremented first, so only the close that brings it to zero applies edits,
		// and an empty queue is skipped.
		if (--this.originalPosition == 0 && pending.count != 0) {
			val editState = state.editState
			val inputFilter = state.inputFilter
			val behavior = TextFieldEditUndoBehavior.MergeIfPossible
			editState.buffer.changeTracker().clearChanges()
			val buffer = editState.buffer
			// With no transformation, the raw buffer is kept so that getTransformedLength reads
			// its text length.
			if (state.transformation == null) {
				this.sourceLength = buffer
			}
			val content = pending.content
			val count = pending.count
			for (index in 0 until count) {
				(content[index] as (Any?) -> Any?).invoke(buffer)
			}
			state.updateFromBuffer(buffer)
			EditState.commitEdit(editState, inputFilter, false, behavior)
			editState.finishEditing(true)
			// Clearing lets the next outermost batch start with an empty queue.
			pending.clear()
		}
		return this.originalPosition > 0
	}

  fun path(): String {
		val builder = StringBuilder("\$")
		// originalPosition is the index of the deepest element, so 0 still renders one entry, and
		// -1 renders only "$".
		val depth = this.originalPosition + 1
		for (index in 0 until depth) {
			val element = (this.sourceLength as Array<Any?>)[index]
			if (element is Descriptor) {
				val isList = element.kind == StructureKinds.LIST
				val indices = this.diff as IntArray
				if (isList) {
					// For example, a list slot holding 3 appends "[3]", and an object slot holding
					// 1 appends "." plus element name 1.
					if (indices[index] != -1) {
						builder.append("[")
						builder.append((this.diff as IntArray)[index])
						builder.append("]")
					}
				} else {
					val elementIndex = indices[index]
					if (elementIndex >= 0) {
						builder.append(".")
						builder.append(element.elementName(elementIndex))
					}
				}
			} else if (element === DebugDisabledMarker.INSTANCE) {
				builder.append("[<debug info disabled>]")
			} else if (element !== TombstoneMarker.INSTANCE) {
				builder.append("['")
				builder.append(element)
				builder.append("']")
			}
		}
		return builder.toString()
	}

  // Doubles the capacity of the path and index arrays.
  fun grow() {
		// The new size is twice originalPosition, for example 8 gives 16, and all new index slots
		// start at -1 before the old ones are copied in.
		val size = this.originalPosition * 2
		this.sourceLength = (this.sourceLength as Array<Any?>).copyOf(size)
		val indices = IntArray(size)
		for (index in 0 until size) {
			indices[index] = -1
		}
		ArrayHelpers.copyRange(0, 0, this.diff as IntArray, indices, 14)
		this.diff = indices
	}

  override fun toString(): String {
		return when (this.kind) {
			2 -> path()
			else -> super.toString()
		}
	}
}
