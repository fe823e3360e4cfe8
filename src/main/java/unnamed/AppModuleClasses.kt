package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * Classes that DefinitionLambda2's module cases register and no other file names: AppModule's
 * (case 10) and its registration scope's (case 11), and the login, affiliate link and promo code
 * modules' (cases 15, 20, 22, 25). Their factories' bodies are lost, so each is just the
 * registered type with its constructor.
 */

class SessionHolder {
    /** The index chosen; BooleanActionLambda kind 1 resets it to -1 (a guess: -1, none chosen, at first). */
    val indexState: MutableState<Int> = mutableStateOf(-1)
}

class LaunchRepository

class LaunchTracker

class LaunchInteractor

class HomeRepository

class HomeViewModel

class PartnerRepository

class PartnerViewModel

class LoginValidator

class LoginRepository

class LoginInteractor

class AffiliateLinkSharer

class LinkClipboard

class PromoCodeClipboard
