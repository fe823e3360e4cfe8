/*
 * Flattens every loaded key's translations into AppStringModel rows and drops any row whose key or
 * text is empty. A null key list gives an empty result.
 */
package unnamed

internal fun AppStringsRepository.buildTranslations(): List<AppStringModel> {
    return dataSource.load().keys?.map { item ->
        item.translations?.map { model ->
            AppStringModel(
                locale = when (model.language) {
                    // Null language yields an empty locale; 3 maps to ru_RU, and every other value
                    // maps to en_GB.
                    null -> ""
                    3 -> "ru_RU"
                    else -> "en_GB"
                },
                key = item.keyText.orEmpty(),
                value = model.text.orEmpty()
            )
        }.orEmpty()
    }?.flatten()?.filter { item -> item.key.isNotEmpty() && item.value.isNotEmpty() } ?: emptyList()
}
