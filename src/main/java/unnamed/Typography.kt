/*
 * Holds a type scale of fifteen base text styles, which are display, headline, title, body and
 * label, each in large, medium and small. Each base style also has an emphasized variant, which
 * makes thirty styles in all.
 */
package unnamed

/**
 * Base styles default to shared constants, and each emphasized parameter defaults to the base
 * value passed in the same call, so Typography(bodyLarge = x) also sets bodyLargeEmphasized to x.
 * copy works differently: copy(bodyLarge = x) keeps the old bodyLargeEmphasized, because copy
 * defaults each parameter to the current property. Equality and hashing cover all thirty
 * properties.
 */
data class Typography(
    // Display
    val displayLarge: TextStyle = defaultDisplayLarge,
    val displayMedium: TextStyle = defaultDisplayMedium,
    val displaySmall: TextStyle = defaultDisplaySmall,

    // Headline
    val headlineLarge: TextStyle = defaultHeadlineLarge,
    val headlineMedium: TextStyle = defaultHeadlineMedium,
    val headlineSmall: TextStyle = defaultHeadlineSmall,

    // Title
    val titleLarge: TextStyle = defaultTitleLarge,
    val titleMedium: TextStyle = defaultTitleMedium,
    val titleSmall: TextStyle = defaultTitleSmall,

    // Body
    val bodyLarge: TextStyle = defaultBodyLarge,
    val bodyMedium: TextStyle = defaultBodyMedium,
    val bodySmall: TextStyle = defaultBodySmall,

    // Label
    val labelLarge: TextStyle = defaultLabelLarge,
    val labelMedium: TextStyle = defaultLabelMedium,
    val labelSmall: TextStyle = defaultLabelSmall,

    // Emphasized: по умолчанию совпадают с базовыми стилями
    val displayLargeEmphasized: TextStyle = displayLarge,
    val displayMediumEmphasized: TextStyle = displayMedium,
    val displaySmallEmphasized: TextStyle = displaySmall,
    val headlineLargeEmphasized: TextStyle = headlineLarge,
    val headlineMediumEmphasized: TextStyle = headlineMedium,
    val headlineSmallEmphasized: TextStyle = headlineSmall,
    val titleLargeEmphasized: TextStyle = titleLarge,
    val titleMediumEmphasized: TextStyle = titleMedium,
    val titleSmallEmphasized: TextStyle = titleSmall,
    val bodyLargeEmphasized: TextStyle = bodyLarge,
    val bodyMediumEmphasized: TextStyle = bodyMedium,
    val bodySmallEmphasized: TextStyle = bodySmall,
    val labelLargeEmphasized: TextStyle = labelLarge,
    val labelMediumEmphasized: TextStyle = labelMedium,
    val labelSmallEmphasized: TextStyle = labelSmall
) {
    // This string is written by hand, so a style added to the constructor only shows up here if it
    // is also added to this text.
    override fun toString(): String =
        "Typography(displayLarge=$displayLarge, displayMedium=$displayMedium,displaySmall=$displaySmall, " +
            "headlineLarge=$headlineLarge, headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, " +
            "titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, " +
            "bodyLarge=$bodyLarge, bodyMedium=$bodyMedium, bodySmall=$bodySmall, " +
            "labelLarge=$labelLarge, labelMedium=$labelMedium, labelSmall=$labelSmall, " +
            "displayLargeEmphasized=$displayLargeEmphasized, displayMediumEmphasized=$displayMediumEmphasized, " +
            "displaySmallEmphasized=$displaySmallEmphasized, headlineLargeEmphasized=$headlineLargeEmphasized, " +
            "headlineMediumEmphasized=$headlineMediumEmphasized, headlineSmallEmphasized=$headlineSmallEmphasized, " +
            "titleLargeEmphasized=$titleLargeEmphasized, titleMediumEmphasized=$titleMediumEmphasized, " +
            "titleSmallEmphasized=$titleSmallEmphasized, bodyLargeEmphasized=$bodyLargeEmphasized, " +
            "bodyMediumEmphasized=$bodyMediumEmphasized, bodySmallEmphasized=$bodySmallEmphasized, " +
            "labelLargeEmphasized=$labelLargeEmphasized, labelMediumEmphasized=$labelMediumEmphasized, " +
            "labelSmallEmphasized=$labelSmallEmphasized)"
}
