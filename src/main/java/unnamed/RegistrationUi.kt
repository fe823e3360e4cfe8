@file:JvmName("RegistrationUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dordenex.auth.registration.domain.models.PasswordRequirementsEnum
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.registration.presentation.collectRegistrationSideEffects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The registration screen of RegistrationRoute: the fields of the step shown (texts, the sheets'
 * choices, the checkboxes and the documents) with their errors, the last message, back, and next
 * or register. The rules and the privacy policy open in the browser.
 */
@Composable
fun registrationScreen(viewModel: RegistrationViewModel) {
    val state by viewModel.collectAsState()
    val uriHandler = LocalUriHandler.current
    // The email field's info icon: its title and description as a message (the Java screen's
    // handleSideEffects).
    val registrar = LocalRegistrar.CURRENT.current
    val emailInfoTitle = stringResource(R.string.email_info_title)
    val emailInfoDescription = stringResource(R.string.email_info_description)
    var message by remember { mutableStateOf<String?>(null) }
    // A step's first failing field is scrolled into view (the Java screen's ScrollToFieldEffect).
    val focusEvents = remember { MutableSharedFlow<FocusFieldEvent>(extraBufferCapacity = 1) }
    LaunchedEffect(viewModel) {
        viewModel.collectRegistrationSideEffects { effect ->
            when (effect) {
                is ShowMessage -> message = effect.message
                is NavigateUrlEvent -> uriHandler.openUri(effect.url)
                EmailIconClickEvent -> registrar.show(emailInfoTitle, secondaryText = emailInfoDescription)
                is FocusFieldEvent -> focusEvents.tryEmit(effect)
                else -> Unit
            }
        }
    }
    RegistrationContent(state, viewModel.fieldCatalog.fieldsForStep(state.stepIndex), message, viewModel::onUiEvent, focusEvents)
}

@Composable
fun RegistrationContent(
    state: RegistrationViewState,
    fields: List<RegistrationFieldType>,
    message: String?,
    onAction: (RegistrationAction) -> Unit,
    focusEvents: Flow<FocusFieldEvent> = emptyFlow(),
) {
    // FocusFieldEvent.index is the field's place in fields; the form scrolls to that field's top.
    val scrollState = rememberScrollState()
    val fieldTops = remember(fields) { IntArray(fields.size) }
    LaunchedEffect(fieldTops, focusEvents) {
        focusEvents.collect { event -> fieldTops.getOrNull(event.index)?.let { scrollState.scrollTo(it) } }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp).verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        TextButton(onClick = { onAction(RegistrationEvent) }) { Text(stringResource(R.string.back_button)) }
        Text(text = stringResource(R.string.auth_registration_title), style = MaterialTheme.typography.headlineSmall)
        Text(text = stringResource(stepDescriptions[state.stepIndex.coerceIn(0, 2)]))
        if (message != null) Text(message, color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("registration_message"))
        for ((index, field) in fields.withIndex()) {
            val type = field.toFieldType() ?: continue
            Column(Modifier.onGloballyPositioned { fieldTops[index] = it.positionInParent().y.toInt() }, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                RegistrationField(type, state, onAction)
            }
        }
        Button(
            onClick = { onAction(SubmitEvent) },
            enabled = !state.isLoading,
            modifier = Modifier.fillMaxWidth().testTag("registration_submit")
        ) {
            if (state.isLoading) CircularProgressIndicator()
            else Text(stringResource(if (state.stepIndex == 2) R.string.registration_submit else R.string.next))
        }
    }
}

/** The hints of the password requirements, in PasswordRequirementsEnum's order. */
private val passwordRequirementHints = PasswordRequirementsEnum.entries.map {
    when (it) {
        PasswordRequirementsEnum.NOT_EMPTY -> R.string.pass_req_not_empty
        PasswordRequirementsEnum.LENGTH -> R.string.pass_req_length
        PasswordRequirementsEnum.ALLOWED_CHARACTERS -> R.string.pass_req_allowed_characters
        PasswordRequirementsEnum.STRONG_PASSWORD -> R.string.pass_req_strong_pass
    }
}

private val stepDescriptions = listOf(
    R.string.registration_first_step_description,
    R.string.registration_second_step_description,
    R.string.registration_third_step_description,
)

@Composable
private fun RegistrationField(type: RegistrationFieldTypeEnum, state: RegistrationViewState, onAction: (RegistrationAction) -> Unit) {
    val fields = state.fields
    val error = state.errors[type]?.let { errorText(it) }
    when (type) {
        RegistrationFieldTypeEnum.COUNTRY -> Choice(R.string.reg_country, fields.country.title, error, type, onAction)
        RegistrationFieldTypeEnum.PHONE_CODE -> Choice(R.string.phone_code, fields.phone.code, error, type, onAction)
        RegistrationFieldTypeEnum.MESSENGER -> Choice(R.string.reg_messenger, fields.messenger.messengerName, error, type, onAction)
        RegistrationFieldTypeEnum.PREFERRED_LANGUAGE -> Choice(R.string.reg_preferred_language, fields.preferredLanguage.title, error, type, onAction)
        RegistrationFieldTypeEnum.PAYMENT_TYPE -> Choice(R.string.reg_payment_type, fields.paymentType.paymentName, error, type, onAction)
        RegistrationFieldTypeEnum.EMAIL_NEWS_CHECKBOX ->
            Check(R.string.registration_receive_news_about_events_by_email, fields.sendEmailNews, error, type, onAction)
        RegistrationFieldTypeEnum.RULES_CONFIRMATION ->
            Check(R.string.registration_rules_confirmation_checkbox, fields.rulesConfirmation, error, type, onAction)
        RegistrationFieldTypeEnum.RULES -> Link(R.string.company_rules, type, onAction)
        RegistrationFieldTypeEnum.PRIVACY_POLICY -> Link(R.string.info_privacy_policy, type, onAction)
        RegistrationFieldTypeEnum.MESSENGER_USERNAME ->
            if (fields.messenger.loginEnabled) Input(R.string.registration_messenger_account, fields.messenger.login, error, type, onAction)
        RegistrationFieldTypeEnum.WALLET_NUMBER ->
            if (fields.wallet.visible) Input(R.string.reg_wallet_number, fields.wallet.value, error, type, onAction)
        RegistrationFieldTypeEnum.TRAFFIC_SOURCE ->
            Input(R.string.reg_traffic_source_hint, fields.trafficSource, error, type, { onAction(TrafficSourceInput((it as FieldInputEvent).text)) })
        RegistrationFieldTypeEnum.PASSWORD -> {
            Input(R.string.password_field_hint, fields.password.text, error, type, onAction, fields.password.hidden)
            // The password's requirements follow it, folded until tapped.
            RegistrationField(RegistrationFieldTypeEnum.PASSWORD_REQUIREMENTS, state, onAction)
        }
        RegistrationFieldTypeEnum.REPEAT_PASSWORD ->
            Input(R.string.registration_repeat_password, fields.repeatPassword.text, error, type, onAction, fields.repeatPassword.hidden)
        RegistrationFieldTypeEnum.LAST_NAME -> Input(R.string.reg_last_name, fields.lastName, error, type, onAction)
        RegistrationFieldTypeEnum.FIRST_NAME -> Input(R.string.reg_first_name, fields.firstName, error, type, onAction)
        RegistrationFieldTypeEnum.PHONE -> Input(R.string.reg_telephone, fields.phone.number, error, type, onAction)
        RegistrationFieldTypeEnum.EMAIL -> Input(R.string.email_field_hint, fields.email, error, type, onAction)
        RegistrationFieldTypeEnum.LOGIN -> Input(R.string.reg_login, fields.login, error, type, onAction)
        RegistrationFieldTypeEnum.PASSWORD_REQUIREMENTS -> Column(
            modifier = Modifier.fillMaxWidth().clickable { onAction(FieldClickEvent(type)) }.testTag("registration_password_requirements")
        ) {
            Text(stringResource(R.string.registration_password_requirements), style = MaterialTheme.typography.labelMedium)
            if (fields.passwordRequirementBlockExpanded) {
                for (hint in passwordRequirementHints) Text("• " + stringResource(hint), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

@Composable
private fun errorText(error: FieldError): String? = when (error) {
    FieldValid -> null
    FieldRequiredError -> stringResource(R.string.registration_error_required)
    is EmailFormatError -> stringResource(R.string.registration_error_email)
    PasswordFormatError -> stringResource(R.string.registration_error_password_format)
    PasswordMismatchError -> stringResource(R.string.registration_error_password_mismatch)
    PhoneLengthError -> stringResource(R.string.registration_error_phone_length)
    RulesNotAcceptedError -> stringResource(R.string.registration_error_rules)
    MessengerUsernameError -> stringResource(R.string.registration_error_messenger)
    WalletNumberError -> stringResource(R.string.registration_error_wallet)
}

@Composable
private fun Input(
    label: Int, value: String, error: String?, type: RegistrationFieldTypeEnum,
    onAction: (RegistrationAction) -> Unit, hidden: Boolean = false,
) {
    OutlinedTextField(
        value = value,
        onValueChange = { onAction(FieldInputEvent(type, it)) },
        label = { Text(stringResource(label)) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        visualTransformation = if (hidden) PasswordVisualTransformation() else VisualTransformation.None,
        trailingIcon = if (type == RegistrationFieldTypeEnum.PASSWORD || type == RegistrationFieldTypeEnum.REPEAT_PASSWORD) {
            {
                TextButton(onClick = { onAction(SetFieldTypeEnum(type)) }) {
                    Text(stringResource(if (hidden) R.string.password_show else R.string.password_hide))
                }
            }
        } else if (type == RegistrationFieldTypeEnum.EMAIL) {
            {
                TextButton(onClick = { onAction(SetFieldTypeEnum(type)) }, modifier = Modifier.testTag("registration_email_info")) {
                    Text(stringResource(R.string.email_info_title))
                }
            }
        } else null,
        singleLine = true,
        modifier = Modifier.fillMaxWidth().testTag("registration_" + type.name.lowercase())
    )
}

/** A field filled from its sheet: tapping it opens the sheet. */
@Composable
private fun Choice(label: Int, value: String, error: String?, type: RegistrationFieldTypeEnum, onAction: (RegistrationAction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().clickable { onAction(FieldClickEvent(type)) }.padding(vertical = 8.dp)
            .testTag("registration_" + type.name.lowercase())
    ) {
        Text(stringResource(label), style = MaterialTheme.typography.labelMedium)
        Text(value.ifEmpty { stringResource(R.string.not_selected) }, style = MaterialTheme.typography.bodyLarge)
        if (error != null) Text(error, color = MaterialTheme.colorScheme.error)
    }
}

@Composable
private fun Check(label: Int, checked: Boolean, error: String?, type: RegistrationFieldTypeEnum, onAction: (RegistrationAction) -> Unit) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().clickable { onAction(FieldClickEvent(type)) }) {
            Checkbox(checked = checked, onCheckedChange = { onAction(FieldClickEvent(type)) })
            Text(stringResource(label))
        }
        if (error != null) Text(error, color = MaterialTheme.colorScheme.error)
    }
}

@Composable
private fun Link(label: Int, type: RegistrationFieldTypeEnum, onAction: (RegistrationAction) -> Unit) {
    TextButton(onClick = { onAction(FieldClickEvent(type)) }) { Text(stringResource(label)) }
}
