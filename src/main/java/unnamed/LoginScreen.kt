@file:JvmName("LoginScreens")

package unnamed

import androidx.compose.runtime.Composer

/** The login screen of LoginRoute (NavContentRenderer case 25): the first commit's LoginRoute. */
fun loginScreen(viewModel: LoginViewModel, composer: Composer, changed: Int) = ComposeUtils4.LoginRoute(viewModel, composer, changed)
