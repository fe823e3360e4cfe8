/*
 * Runs one zero-argument action picked by tag, casting input to the type that action needs; tags
 * routed elsewhere throw IllegalArgumentException. Tags 3 and 12 send fixed events to view models
 * and return Unit, while 10 builds a ThemesStateModel from the current theme name.
 */
package unnamed

import android.app.Activity
import com.dordenex.core.models.ThemeEnum
import unnamed.AnyScreenViewModel as BaseViewModel

class MultiCaseTask(val input: Any?, val tag: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (tag) {
            // The library lambdas (tags 0, 1, 2, 4 to 9 and 11) stand in MultiCaseTaskLibrary.kt.
            0, 1, 2, 4, 5, 6, 7, 8, 9, 11 -> throw IllegalArgumentException("MultiCaseTask tag $tag")

            3 -> {
                (input as SettingsTestSectionViewModel).submit(DefinitionFactory(26))
                Unit
            }

            10 -> {
                val source = input as ThemeStateSource
                val themeName = source.provider.get().value
                ThemesStateModel(themeName, ThemeEnum.UNSPECIFIED, ThemeEnum.UNSPECIFIED)
            }

            12 -> {
                (input as OneTimePasswordViewModel).post(ParameterFactory(18))
                Unit
            }

            13 -> {
                EffectQueue((input as BaseViewModel).tag!!)
            }

            else -> {
                // Any other tag returns true when there is no activity or the activity is not
                // changing configuration.
                val activity = input as Activity?
                activity == null || !activity.isChangingConfigurations
            }
        }
    }
}
