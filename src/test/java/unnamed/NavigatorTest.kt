package unnamed

import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.auth.api.navigation3.RegistrationRoute
import com.dordenex.auth.core.navigation.RestorePasswordRoute
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.starter.api.navigation3.StarterRoute
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigatorTest {

    @Test
    fun opensOnTheStarterAndSwitchesBackStacks() {
        val navigator = Navigator()
        assertEquals(StarterRoute, navigator.state.value.getCurrentEntry())

        navigator.navigateTo(AuthBackStack)
        assertEquals(LoginRoute, navigator.state.value.getCurrentEntry())

        navigator.navigateTo(AuthBackStack, LoginRoute, RegistrationRoute)
        navigator.navigateTo(AppBottomNavigationBackStack.Dashboard)
        assertEquals(DashboardRoute, navigator.state.value.getCurrentEntry())

        // A back stack already there is kept when it is shown again.
        navigator.navigateTo(AuthBackStack)
        assertEquals(RegistrationRoute, navigator.state.value.getCurrentEntry())
    }

    @Test
    fun resultsReachOnlyTheContractOfTheSameClassAndKey() = runBlocking {
        val navigator = Navigator()
        navigator.state.update { it.copy(result = NavigationResult(ContractKey("PERIOD"), "other contract class")) }
        val result = async(start = CoroutineStart.UNDISPATCHED) { navigator.observe(StringNavKey("PERIOD")).first() }
        yield()
        assertFalse(result.isCompleted)
        // A sheet opened from two places hands its choice back under the key of the one that opened it.
        navigator.state.update { it.copy(result = NavigationResult(StringNavKey("SITE_MARKETING_INSTRUMENTS_BOTTOM_SHEET"), "other key")) }
        yield()
        assertFalse(result.isCompleted)
        navigator.state.update { it.copy(result = NavigationResult(StringNavKey("PERIOD"), "ALL_TIME")) }
        assertEquals("ALL_TIME", result.await())
    }

    @Test
    fun aResultReachesItsListenerOnce() = runBlocking {
        val navigator = Navigator()
        val received = mutableListOf<Any>()
        val listener = launch(start = CoroutineStart.UNDISPATCHED) { navigator.observe(StringNavKey("PERIOD")).toList(received) }
        val other = mutableListOf<Any>()
        val otherListener = launch(start = CoroutineStart.UNDISPATCHED) { navigator.observe(StringNavKey("PERIOD")).toList(other) }
        navigator.navigateTo(AuthBackStack, LoginRoute, RegistrationRoute)
        navigator.back(NavigationResult(StringNavKey("PERIOD"), "ALL_TIME"))
        yield()
        // Later changes of the navigation state don't send the result again.
        navigator.navigateTo(AppBottomNavigationBackStack.Dashboard)
        yield()
        assertEquals(listOf("ALL_TIME"), received)
        // Every listener of the contract gets it.
        assertEquals(listOf("ALL_TIME"), other)
        listener.cancel()
        otherListener.cancel()
    }

    @Test
    fun aListenerAfterAnotherMoveGetsNoOldResult() = runBlocking {
        val navigator = Navigator()
        suspend fun heard() = mutableListOf<Any>().also { received ->
            val listener = launch(start = CoroutineStart.UNDISPATCHED) { navigator.observe(StringNavKey("PERIOD")).toList(received) }
            yield()
            listener.cancel()
        }
        navigator.navigateTo(AuthBackStack, LoginRoute, RegistrationRoute, LoginRoute)
        navigator.back(NavigationResult(StringNavKey("PERIOD"), "ALL_TIME"))
        // The screen that took the result is left; a new listener of the contract (its reopened view model) subscribes.
        navigator.back()
        assertEquals(emptyList<Any>(), heard())
        // Nor does a screen opened after it get the answer (a stale "no" sent a later PIN screen on to the dashboard).
        navigator.back(NavigationResult(StringNavKey("PERIOD"), "ALL_TIME"))
        navigator.navigate(RestorePasswordRoute, LoginRoute::class)
        assertEquals(emptyList<Any>(), heard())
    }

    @Test
    fun aMoveAppliesOnlyFromTheScreenOnTop() {
        val navigator = Navigator()
        navigator.navigateTo(AuthBackStack, LoginRoute, RegistrationRoute)
        val before = navigator.state.value
        // A late callback of the login screen, now under registration, opens and replaces nothing.
        navigator.navigate(RestorePasswordRoute, LoginRoute::class)
        navigator.replace(RestorePasswordRoute, LoginRoute::class)
        assertEquals(before, navigator.state.value)

        navigator.navigate(RestorePasswordRoute, RegistrationRoute::class)
        navigator.replace(LoginRoute, RestorePasswordRoute::class)
        assertEquals(listOf(LoginRoute, RegistrationRoute, LoginRoute), navigator.state.value.backStackMap[AuthBackStack])

        // An empty back stack blocks a replace but not a push.
        navigator.state.update { it.copy(backStackMap = it.backStackMap.put(AuthBackStack, persistentListOf())) }
        navigator.replace(LoginRoute, LoginRoute::class)
        navigator.navigate(RegistrationRoute, LoginRoute::class)
        assertEquals(listOf(RegistrationRoute), navigator.state.value.backStackMap[AuthBackStack])
    }
}
