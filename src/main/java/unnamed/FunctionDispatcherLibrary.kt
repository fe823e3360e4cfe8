/*
 * Rebuilds values from the single argument it is given, choosing the branch by typeId. Case 5
 * draws clipped content and returns Unit. Cases 6 and 21 wrap a float or a map. Cases 23 to 28
 * rebuild text styling objects from saved lists or numbers, some of them through the restore
 * lambdas of SaverRegistry's savers. Any other id builds a ShiftValue.
 */
package unnamed

/*
 * The library lambdas R8 gathered with the app's one-argument lambdas as FunctionDispatcher, moved
 * out of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt): 5 is material3 1.4.0's PullToRefreshDefaults.IndicatorBox$lambda$2$lambda$1,
 * 6 its PullToRefreshStateImpl.Saver$lambda$1,
 * 21 runtime-saveable 1.10.0's SaveableStateHolderImpl.Saver$lambda$1, 23-28 and else ui-text
 * 1.10.0's SaversKt restore lambdas (TextLinkStyles, AnnotatedString, TextDecoration,
 * TextGeometricTransform, TextIndent, FontWeight, BaselineShift). The libraries construct them.
 */
public class FunctionDispatcherLibrary(@JvmField public val typeId: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // An id with no branch of its own goes to else, which casts p1 to Float, so any other
        // argument type throws ClassCastException there.
        return when (typeId) {
            5 -> {
                val drawer = p1 as ContentDrawer
                val context = drawer.scope.drawContext
                val size = context.currentSize()
                // The canvas is saved before clipping, and the finally block hands the context and
                // the size read before drawing to CommonUtils.restoreCanvas, so this also runs
                // when drawContent throws.
                context.canvas().save()
                try {
                    // Clip away everything above the top edge before drawing the content.
                    (context.transform as ClipTransform).clipRect(
                        -Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE, 1
                    )
                    drawer.drawContent()
                } finally {
                    CommonUtils.restoreCanvas(context, size)
                }
                Unit
            }
            6 -> {
                val value = p1 as Float
                AnimatedHolder(AnimatedValue(value, ValueConverters.FLOAT, null, 12))
            }
            21 -> RestoredState(p1 as Map<*, *>?)
            23 -> {
                val list = p1 as List<*>
                val restore = SaverRegistry.styleSaver.restore as Function1<Any?, Any?>
                val first = list[0]
                // Each of the four slots follows one rule: false or null gives null, and anything
                // else goes through styleSaver's restore. For example, [false, a, null, b] gives
                // StyleSet(null, r(a), null, r(b)).
                val style1 = if (first == false || first == null) null else restore.invoke(first) as TextSpanStyle?
                val second = list[1]
                val style2 = if (second == false || second == null) null else restore.invoke(second) as TextSpanStyle?
                val third = list[2]
                val style3 = if (third == false || third == null) null else restore.invoke(third) as TextSpanStyle?
                val fourth = list[3]
                val style4 = if (fourth == false || fourth == null) null else restore.invoke(fourth) as TextSpanStyle?
                StyleSet(style1, style2, style3, style4)
            }
            24 -> {
                val list = p1 as List<*>
                val spans = list[1]
                val listSaver = SaverRegistry.listSaver
                // The span slot follows the same false-or-null rule, while index 0 must hold the
                // text as a String.
                val styles = if (spans == false || spans == null) null
                else (listSaver.restore as Function1<Any?, Any?>).invoke(spans) as List<*>?
                val text = list[0] as String
                StyledText(styles, text)
            }
            25 -> DecorationFlags(p1 as Int)
            26 -> {
                val list = p1 as List<*>
                // Either slot may hold any Number, so an Int 2 becomes 2.0f.
                val first = (list[0] as Number).toFloat()
                val second = (list[1] as Number).toFloat()
                GeometryTransform(first, second)
            }
            27 -> {
                val list = p1 as List<*>
                val first = list[0]
                val restore = SaverRegistry.unitSaver.restore
                val firstValue = if (first != null) restore.invoke(first) as PackedValue? else null
                // Both slots must restore to a value, because a null entry reaches !! and throws
                // NullPointerException.
                val start = firstValue!!.packed
                val second = list[1]
                val secondValue = if (second != null) restore.invoke(second) as PackedValue? else null
                val end = secondValue!!.packed
                IndentSpec(start, end)
            }
            28 -> FontWeightValue(p1 as Int)
            else -> ShiftValue(p1 as Float)
        }
    }
}
