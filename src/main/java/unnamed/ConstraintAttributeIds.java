/*
 * Static lookup table from ConstraintLayout_Layout styleable attribute ids to compact int codes,
 * filled once when the class loads. Every code is distinct and lies between 1 and 67, so
 * SparseIntArray's default of 0 for a missing key marks an attribute that is not in the table.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class ConstraintAttributeIds {
   /**
    * The static block below fills it when the class loads.
    */
   public static final SparseIntArray keyToId = new SparseIntArray();

   static {
      // append is cheapest when keys arrive in ascending order; a key not above the last one falls
      // back to a sorted insert, so the table comes out the same either way, and a repeated key
      // would overwrite the earlier code. Width and height take 64 and 65.
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintWidth, 64);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintHeight, 65);
      // The eight side anchors take consecutive codes 8 to 15, and baseline-to-baseline follows
      // with 16.
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintLeft_toLeftOf, 8);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintLeft_toRightOf, 9);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintRight_toLeftOf, 10);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintRight_toRightOf, 11);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintTop_toTopOf, 12);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintTop_toBottomOf, 13);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintBottom_toTopOf, 14);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintBottom_toBottomOf, 15);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf, 16);
      // The two other baseline targets sit apart from the other anchors, at 52 and 53.
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintBaseline_toTopOf, 52);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf, 53);
      // Circle anchor, radius and angle use 2, 3 and 4.
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintCircle, 2);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintCircleRadius, 3);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintCircleAngle, 4);
      // Editor absolute positions use 49 and 50.
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_editor_absoluteX, 49);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_editor_absoluteY, 50);
      // Guide begin, end and percent continue the low run with 5, 6 and 7, while guidelineUseRtl
      // sits far off at 67.
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintGuide_begin, 5);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintGuide_end, 6);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintGuide_percent, 7);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_guidelineUseRtl, 67);
      // The framework orientation attribute takes the lowest code, 1.
      keyToId.append(StyleableIds.ConstraintLayout_Layout_android_orientation, 1);
      // Start and end anchors fill 17 to 20, right after the side anchors.
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintStart_toEndOf, 17);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintStart_toStartOf, 18);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintEnd_toStartOf, 19);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintEnd_toEndOf, 20);
      // Gone margins for the six sides run from 21 to 26; the baseline gone margin and the plain
      // baseline margin use 55 and 54.
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_goneMarginLeft, 21);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_goneMarginTop, 22);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_goneMarginRight, 23);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_goneMarginBottom, 24);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_goneMarginStart, 25);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_goneMarginEnd, 26);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_goneMarginBaseline, 55);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_marginBaseline, 54);
      // The biases take 29 and 30, and the ratio, weights and chain styles form a separate run
      // from 44 to 48.
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintHorizontal_bias, 29);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintVertical_bias, 30);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintDimensionRatio, 44);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintHorizontal_weight, 45);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintVertical_weight, 46);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle, 47);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintVertical_chainStyle, 48);
      // Constrained width and height take 27 and 28, between the gone margins and the biases.
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constrainedWidth, 27);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constrainedHeight, 28);
      // Default, min, max and percent are 31, 33, 34 and 35 for width and 32, 36, 37 and 38 for
      // height.
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintWidth_default, 31);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintHeight_default, 32);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintWidth_min, 33);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintWidth_max, 34);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintWidth_percent, 35);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintHeight_min, 36);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintHeight_max, 37);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintHeight_percent, 38);
      // Creator attributes use 39 to 43 in left, top, right, bottom, baseline order.
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintLeft_creator, 39);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintTop_creator, 40);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintRight_creator, 41);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintBottom_creator, 42);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintBaseline_creator, 43);
      // Tag and wrapBehaviorInParent come last in the listing, at 51 and 66.
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_constraintTag, 51);
      keyToId.append(StyleableIds.ConstraintLayout_Layout_layout_wrapBehaviorInParent, 66);
   }
}
