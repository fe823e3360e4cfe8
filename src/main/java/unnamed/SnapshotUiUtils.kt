/*
 * Builds two parts of a registration screen: a Compose trailing cell slot, and the ordered list of
 * form item models derived from the registration state. buildRegistrationItems walks the requested
 * fields, turns each into an item using errorMessage for error text and requiredLabel for labels,
 * inserts a password requirements item after the password fields, then appends link items and
 * checkbox items in two more passes. cellTrailing runs as a restartable composable: it computes a
 * dirty mask, emits one row node, picks its child by content type and registers a restart block.
 * State kept between calls lives only in values remembered by the composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.dordenex.auth.registration.domain.models.PasswordRequirementsEnum
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import org.melvorix.uikit.core.CellCornersType
import org.melvorix.uikit.utils.debounce.Interval
import unnamed.RegistrationViewState as RegistrationUiState
import unnamed.ArrayLists as ListFactory
import unnamed.PainterStability as PainterRef
import unnamed.CellTrailingSpacingTokens as SpacingTokens
import unnamed.CellTrailingThemeLocals as ThemeLocals

/**
 * Serves only as a holder for the companion's static functions; nothing in the class keeps
 * instance state.
 */
abstract class SnapshotUiUtils {

    companion object {

        /**
         * Draws the trailing part of a cell as a row whose padding and child depend on the runtime
         * type of content: styled text, plain text, a clickable icon, a toggle or a badge. The
         * group start and end calls must stay balanced and keep their order, because the composer
         * matches groups by position when it recomposes.
         */
        @JvmStatic
        fun cellTrailing(modifier: UiModifier, content: TrailingContent, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-299936501)
            // Each parameter adds one bit pair: modifier adds 4 if the composer saw it change and
            // 2 if not, content adds 32 or 16, and the caller's changed bits are OR'd in.
            val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or
                (if (composerImpl.changed(content)) 32 else 16)
            // The second argument is false only when both parameters report unchanged and bit 0 is
            // clear. For example, with modifier unchanged (2), content unchanged (16) and changed
            // = 0, dirty is 18, so dirty and 0x13 is 18 and the body may be skipped.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val isStyledText = content is StyledText
                val endPadding: Float
                // Text content (styled or plain) gets 12 of end spacing, and the icon, toggle and
                // badge cases get 8; the spacing token instance is read in both branches but not
                // used.
                if (!isStyledText && content !is PlainText) {
                    val spacing = SpacingTokens.instance
                    endPadding = 8.0f
                } else {
                    val spacing = SpacingTokens.instance
                    endPadding = 12.0f
                }
                val paddedModifier = Paddings.paddingEach(modifier, 0.0f, 0.0f, endPadding, 0.0f, 11)
                val isPlainText = content is PlainText
                // Only plain text gets 6 of symmetric padding in the second position, which gives
                // the single-line text extra room; every other content type gets 0.
                val rowModifier = Paddings.paddingSymmetric(paddedModifier, 0.0f, if (isPlainText) 6.0f else 0.0f, 1)
                val verticalAlignment = Alignments.centerVertically
                val rowPolicy = RowLayouts.measurePolicy(Arrangements.start, verticalAlignment, composerImpl, 54)
                // The key hash, current locals and materialized modifier are captured before the
                // node starts, so the node receives values from this exact point in the
                // composition.
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
                val constructor = UiNodeOps.nodeConstructor
                composerImpl.startReusableNode()
                // When the composer is inserting for the first time, a new layout node is built
                // from the constructor; otherwise the existing node at this position is reused and
                // only its properties are updated below.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // Measure policy, locals and key hash are set first, then the after-update hook
                // runs, and the modifier is applied last.
                Updaters.set(composerImpl, rowPolicy, UiNodeOps.setMeasurePolicy)
                Updaters.set(composerImpl, locals, UiNodeOps.setLocals)
                Updaters.set(composerImpl, keyHash, UiNodeOps.setKeyHash)
                Updaters.runUpdate(composerImpl, UiNodeOps.afterUpdate)
                Updaters.set(composerImpl, materialized, UiNodeOps.setModifier)
                if (isStyledText) {
                    composerImpl.startReplaceGroup(-2139578721)
                    val styled = content as StyledText
                    val text = styled.text
                    var style = styled.style
                    // A style of null falls back to the theme body style. The typography local is
                    // consumed inside its own replace group so the read is tracked, while the
                    // non-null branch opens an empty group to keep the group structure matching.
                    if (style == null) {
                        composerImpl.startReplaceGroup(-623203790)
                        composerImpl.consume(ThemeLocals.typography)
                        style = TypographyTokens.bodyStyle()
                    } else {
                        composerImpl.startReplaceGroup(-623205433)
                    }
                    composerImpl.endGroup(false)
                    val colorValue = styled.color
                    val textColor: Long
                    // A color of null falls back to the theme's secondary text color; otherwise
                    // the ARGB value stored on the content is used directly.
                    if (colorValue == null) {
                        composerImpl.startReplaceGroup(-623201040)
                        textColor = (composerImpl.consume(ColorLocals.colors) as ThemeColors).secondaryText
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(-623202435)
                        composerImpl.endGroup(false)
                        textColor = colorValue.argb
                    }
                    Texts.text(text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131066)
                    composerImpl.endGroup(false)
                } else if (isPlainText) {
                    composerImpl.startReplaceGroup(-2139239984)
                    val text = (content as PlainText).text
                    composerImpl.startReplaceGroup(-623191406)
                    composerImpl.consume(ThemeLocals.typography)
                    val style = TypographyTokens.bodyStyle()
                    composerImpl.endGroup(false)
                    composerImpl.startReplaceGroup(-623188656)
                    val textColor = (composerImpl.consume(ColorLocals.colors) as ThemeColors).secondaryText
                    composerImpl.endGroup(false)
                    // Plain text always uses the body style and secondary text color, and unlike
                    // styled text it passes an explicit text alignment value of 6.
                    Texts.text(text, null, textColor, 0L, null, 0L, TextAlignValue(6), 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 130042)
                    composerImpl.endGroup(false)
                } else if (content is ClickableIcon) {
                    composerImpl.startReplaceGroup(-2138877284)
                    val icon = content
                    val painter = Helpers.painterFor(icon.iconRes, composerImpl, 0)
                    // dirty and 0x70 keeps only the content bits, and a value of 32 means the
                    // composer reported content as changed, so the remembered click lambda is
                    // rebuilt for the new content.
                    val clickChanged = (dirty and 0x70) == 32
                    // Remembered slots are read in a fixed order (click lambda, last-click holder,
                    // debounced wrapper). Changing that order would hand values to the wrong slot
                    // on recomposition.
                    var cachedClick = composerImpl.rememberedValue()
                    val empty = ComposerSentinels.empty
                    if (clickChanged || cachedClick === empty) {
                        cachedClick = StateLambda(content, 15)
                        composerImpl.updateRememberedValue(cachedClick)
                    }
                    val onClick = cachedClick as Function0<*>
                    val interval = Interval.INTERVAL_200
                    var cachedTime = composerImpl.rememberedValue()
                    // The holder starting at 0 is created once and kept for as long as this call
                    // site stays in the composition, so the debounced wrapper always sees the last
                    // stored time even after being rebuilt.
                    if (cachedTime === empty) {
                        cachedTime = LongHolder(0L)
                        composerImpl.updateRememberedValue(cachedTime)
                    }
                    val lastClick = cachedTime as LongHolder
                    // The debounced wrapper is rebuilt when either the interval ordinal or the
                    // click lambda changes. A new click lambda therefore produces a new wrapper
                    // that still shares the same last-click holder.
                    val debounceChanged = composerImpl.changedInt(interval.ordinal) or composerImpl.changed(onClick)
                    var cachedDebounced = composerImpl.rememberedValue()
                    if (debounceChanged || cachedDebounced === empty) {
                        cachedDebounced = DebouncedClick(interval, onClick, lastClick)
                        composerImpl.updateRememberedValue(cachedDebounced)
                    }
                    val debouncedClick = cachedDebounced as Function0<*>
                    // The click area is applied first, then 4 of padding on every side, then a
                    // fixed size of 20, so the clickable region and the padding both sit inside
                    // the 20 box.
                    val iconModifier = SizeModifiers.size(
                        Paddings.paddingAll(
                            Clickables.clickable(EmptyModifier.instance, null, null, false, null, debouncedClick, 28),
                            4.0f
                        ),
                        20.0f
                    )
                    val tintValue = icon.tint
                    val tint: Long
                    // Same fallback rule as the text color: a tint of null uses the theme's
                    // secondary text color.
                    if (tintValue == null) {
                        composerImpl.startReplaceGroup(-623171824)
                        tint = (composerImpl.consume(ColorLocals.colors) as ThemeColors).secondaryText
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(-623173312)
                        composerImpl.endGroup(false)
                        tint = tintValue.argb
                    }
                    IconComposables.icon(painter, null, iconModifier, tint, composerImpl, PainterRef.`$stable` or 0x30, 0)
                    composerImpl.endGroup(false)
                } else if (content is ToggleContent) {
                    composerImpl.startReplaceGroup(-2138364513)
                    val toggle = content
                    val checked = toggle.checked
                    // The toggle's checked value, style and callback are passed straight through;
                    // this function adds no state of its own for toggles.
                    ComposeHelpers.toggleTrailing(0, composerImpl, null, null, toggle.onToggle, checked, toggle.toggleStyle)
                    composerImpl.endGroup(false)
                } else {
                    // Any content type other than the five handled kinds reaches the unmatched
                    // handler and returns at once, after opening and closing an empty replace
                    // group.
                    if (content !is BadgeContent) {
                        composerImpl.startReplaceGroup(-623228573)
                        composerImpl.endGroup(false)
                        WhenChecks.unmatched()
                        return
                    }
                    composerImpl.startReplaceGroup(-2138065208)
                    val badge = content
                    BadgeComposables.badge(badge.primary, badge.secondary, null, null, composerImpl, 0)
                    composerImpl.endGroup(false)
                }
                // Closes the node that was started by startReusableNode, so every handled branch
                // must finish its own replace group before reaching here.
                composerImpl.endGroup(true)
            } else {
                // When the dirty check allows skipping, the composer moves past this whole group
                // and keeps the previous output as it is.
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart scope is given a block built from the same modifier, content and
                // caller bits, so it can run this function again on its own when values it read
                // become invalid.
                scope.updateBlock = RestartLambda(modifier, content, changed, 7)
            }
        }

        /**
         * Wraps the given key together with the source's registry in a new KeyedEntry.
         */
        @JvmStatic
        fun newKeyedEntry(source: EntrySource, key: String): KeyedEntry {
            val registry = source.registry
            return KeyedEntry(key, registry)
        }

        /**
         * Turns the field list into item models in three passes: input fields in the order given,
         * then links, then checkboxes. The password requirements item is inserted in between. It
         * returns null only if a requirement value has no matching string; otherwise it returns
         * the built list.
         */
        @JvmStatic
        fun buildRegistrationItems(
            state: RegistrationUiState,
            strings: StringProvider,
            fields: List<RegistrationField>,
        ): List<*>? {
            val builder = ListBuilders.newListBuilder()
            val form = state.form
            val wallet = form.wallet
            val messenger = form.messenger
            val errors = state.errors
            // Each input field type has its own branch. The corner type decides where a visual
            // group starts (TOP) or ends (BOTTOM): last name, payment type and login open groups,
            // while phone and traffic source close them.
            for (field in fields) {
                // Declared inside the loop, so each field starts with no icon and an earlier
                // field's warning never carries over.
                var warningIcon: Int? = null
                if (field is LastNameField) {
                    val corners = CellCornersType.TOP
                    val fieldType = RegistrationFieldTypeEnum.LAST_NAME
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val keyboard = KeyboardPresets.lastName
                    val value = form.lastName
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_last_name), strings)
                    // errorMessage returns an empty string when a field has no error to show, so a
                    // non-empty message is what turns on the warning icon.
                    if (error!!.length > 0) {
                        warningIcon = RegistrationIcons.ic_glyph_warning_circle
                    }
                    builder.add(TextInputItem(fieldType, corners, value, true, label, "", error, warningIcon, true, keyboard))
                    continue
                }
                if (field is FirstNameField) {
                    val corners = CellCornersType.NONE
                    val fieldType = RegistrationFieldTypeEnum.FIRST_NAME
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val keyboard = KeyboardPresets.firstName
                    val value = form.firstName
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_first_name), strings)
                    if (error!!.length > 0) {
                        warningIcon = RegistrationIcons.ic_glyph_warning_circle
                    }
                    builder.add(TextInputItem(fieldType, corners, value, true, label, "", error, warningIcon, true, keyboard))
                    continue
                }
                if (field is EmailField) {
                    val corners = CellCornersType.NONE
                    val fieldType = RegistrationFieldTypeEnum.EMAIL
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val keyboard = KeyboardPresets.email
                    val value = form.email
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.email_title), strings)
                    // Email always shows an icon: the warning glyph when there is an error,
                    // otherwise the info glyph.
                    val icon = if (error!!.length > 0) {
                        RegistrationIcons.ic_glyph_warning_circle
                    } else {
                        RegistrationIcons.ic_glyph_info_circle
                    }
                    builder.add(TextInputItem(fieldType, corners, value, true, label, "", error, Integer.valueOf(icon), true, keyboard))
                    continue
                }
                // Selector fields show the selected option's title as their value and take no
                // keyboard or icon; the error text is passed even when it is empty.
                if (field is CountryField) {
                    val corners = CellCornersType.NONE
                    val fieldType = RegistrationFieldTypeEnum.COUNTRY
                    val value = form.country.title
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_country), strings)
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    builder.add(SelectorItem(fieldType, corners, value, label, error))
                    continue
                }
                if (field is LanguageField) {
                    val corners = CellCornersType.NONE
                    val fieldType = RegistrationFieldTypeEnum.PREFERRED_LANGUAGE
                    val value = form.language.title
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_preferred_language), strings)
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    builder.add(SelectorItem(fieldType, corners, value, label, error))
                    continue
                }
                if (field is MessengerField) {
                    val corners = CellCornersType.NONE
                    val fieldType = RegistrationFieldTypeEnum.MESSENGER
                    val value = messenger.title
                    // Messenger is the only selector passed required = false, so its label gets
                    // the dimmed optional hint from requiredLabel.
                    val label = requiredLabel(false, strings.getString(RegistrationStrings.reg_messenger), strings)
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    builder.add(SelectorItem(fieldType, corners, value, label, error))
                    continue
                }
                if (field is MessengerUsernameField) {
                    val corners = CellCornersType.NONE
                    val fieldType = RegistrationFieldTypeEnum.MESSENGER_USERNAME
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val value = messenger.username
                    val enabled = messenger.usernameEnabled
                    var hint = messenger.usernameHint
                    // An empty hint from the messenger state falls back to the login string. The
                    // label is wrapped as plain styled text without requiredLabel, so it gets no
                    // optional hint.
                    if (hint.length == 0) {
                        hint = strings.getString(RegistrationStrings.auth_login)
                    }
                    val label = StyledString(hint)
                    if (error!!.length > 0) {
                        warningIcon = RegistrationIcons.ic_glyph_warning_circle
                    }
                    builder.add(TextInputItem(fieldType, corners, value, enabled, label, "", error, warningIcon, true, null))
                    continue
                }
                if (field is PhoneField) {
                    val corners = CellCornersType.BOTTOM
                    val fieldType = RegistrationFieldTypeEnum.PHONE
                    val keyboard = KeyboardPresets.phone
                    val phone = form.phone
                    val number = phone.number
                    val languageIcon = RegistrationIcons.ic_glyph_language
                    val code = phone.code
                    val countryName = phone.countryName
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_telephone), strings)
                    val codeLabel = requiredLabel(true, strings.getString(RegistrationStrings.phone_code), strings)
                    // The phone item carries the number and the code with its country name
                    // separately, plus separate labels for the number and the code; no warning
                    // icon is passed.
                    builder.add(
                        PhoneInputItem(fieldType, corners, number, languageIcon, code, countryName, error, label, codeLabel, keyboard)
                    )
                    continue
                }
                if (field is PaymentTypeField) {
                    val corners = CellCornersType.TOP
                    val fieldType = RegistrationFieldTypeEnum.PAYMENT_TYPE
                    val value = form.paymentType.title
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_payment_type), strings)
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    builder.add(SelectorItem(fieldType, corners, value, label, error))
                    continue
                }
                if (field is WalletNumberField) {
                    // The wallet number item is added only while the wallet section is visible. If
                    // it is hidden, the field produces no item, and that can leave the payment
                    // group without a middle entry.
                    if (wallet.visible) {
                        val corners = CellCornersType.NONE
                        val fieldType = RegistrationFieldTypeEnum.WALLET_NUMBER
                        val error = errorMessage(errors[fieldType] as FieldError?, strings)
                        val value = wallet.number
                        val enabled = wallet.enabled
                        var hint = wallet.hint
                        // An empty wallet hint falls back to the standard wallet number string
                        // before the required marker logic runs.
                        if (hint.length == 0) {
                            hint = strings.getString(RegistrationStrings.reg_wallet_number)
                        }
                        val label = requiredLabel(true, hint, strings)
                        if (error!!.length > 0) {
                            warningIcon = RegistrationIcons.ic_glyph_warning_circle
                        }
                        builder.add(TextInputItem(fieldType, corners, value, enabled, label, "", error, warningIcon, false, null))
                    }
                    continue
                }
                if (field is TrafficSourceField) {
                    val corners = CellCornersType.BOTTOM
                    val fieldType = RegistrationFieldTypeEnum.TRAFFIC_SOURCE
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val source = form.trafficSource
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_traffic_source_hint), strings)
                    val placeholder = strings.getString(RegistrationStrings.reg_traffic_source_placeholder)
                    if (error!!.length > 0) {
                        warningIcon = RegistrationIcons.ic_glyph_warning_circle
                    }
                    builder.add(TrafficSourceItem(fieldType, corners, source, label, placeholder, error, warningIcon))
                    continue
                }
                // Login opens a new visual group with TOP corners, separate from the personal data
                // group that ends at phone or traffic source.
                if (field is LoginField) {
                    val corners = CellCornersType.TOP
                    val fieldType = RegistrationFieldTypeEnum.LOGIN
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val keyboard = KeyboardPresets.login
                    val value = form.login
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_login), strings)
                    if (error!!.length > 0) {
                        warningIcon = RegistrationIcons.ic_glyph_warning_circle
                    }
                    builder.add(TextInputItem(fieldType, corners, value, true, label, "", error, warningIcon, true, keyboard))
                    continue
                }
                // Password and repeat password items carry the hidden flag from the form, so the
                // masking state lives in the form state, not in the item.
                if (field is PasswordField) {
                    val corners = CellCornersType.NONE
                    val password = form.password
                    val fieldType = RegistrationFieldTypeEnum.PASSWORD
                    val keyboard = KeyboardPresets.password
                    val value = password.value
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.auth_password), strings)
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val hidden = password.hidden
                    builder.add(PasswordInputItem(fieldType, corners, value, label, error, hidden, keyboard))
                    continue
                }
                if (field is RepeatPasswordField) {
                    val corners = CellCornersType.NONE
                    val repeatPassword = form.repeatPassword
                    val fieldType = RegistrationFieldTypeEnum.REPEAT_PASSWORD
                    val keyboard = KeyboardPresets.password
                    val value = repeatPassword.value
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.enter_pass_again), strings)
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val hidden = repeatPassword.hidden
                    builder.add(PasswordInputItem(fieldType, corners, value, label, error, hidden, keyboard))
                }
            }

            // The requirements list goes right after the repeat password field, or after the password field.
            val repeatIterator = builder.listIterator(builder.size)
            // Searches backward from the end for the repeat password item; anchor ends as null
            // when no item has that field type.
            var anchor: Any?
            while (true) {
                if (!repeatIterator.hasPrevious()) {
                    anchor = null
                    break
                }
                anchor = repeatIterator.previous()
                if ((anchor as RegistrationItem).fieldType() == RegistrationFieldTypeEnum.REPEAT_PASSWORD) {
                    break
                }
            }
            // If there is no repeat password item, a second backward scan looks for the password
            // item instead. Non-matching items are skipped with continue until the list start,
            // where the result is null.
            var anchorItem = anchor as RegistrationItem?
            if (anchorItem == null) {
                val passwordIterator = builder.listIterator(builder.size)
                while (true) {
                    val candidate: Any?
                    if (passwordIterator.hasPrevious()) {
                        candidate = passwordIterator.previous()
                        if ((candidate as RegistrationItem).fieldType() != RegistrationFieldTypeEnum.PASSWORD) {
                            continue
                        }
                    } else {
                        candidate = null
                    }
                    anchorItem = candidate as RegistrationItem?
                    break
                }
            }
            // With no password items at all, no requirements item is added. Example: for items
            // [LOGIN, PASSWORD, REPEAT_PASSWORD], the anchor is at index 2, so the requirements
            // item goes in at index 3.
            if (anchorItem != null) {
                val insertIndex = builder.indexOf(anchorItem) + 1
                val fieldType = RegistrationFieldTypeEnum.PASSWORD_REQUIREMENTS
                @Suppress("UNCHECKED_CAST")
                val requirements = ListFactory.of(
                    arrayOf(
                        PasswordRequirementsEnum.NOT_EMPTY,
                        PasswordRequirementsEnum.LENGTH,
                        PasswordRequirementsEnum.ALLOWED_CHARACTERS,
                        PasswordRequirementsEnum.STRONG_PASSWORD
                    )
                ) as Iterable<PasswordRequirementsEnum>
                val hints = ArrayList<String>(IterableSizes.sizeOrDefault(requirements, 10))
                for (requirement in requirements) {
                    // Each requirement maps to one localized hint. An enum value not listed here
                    // reaches the unmatched handler, and the whole build then returns null.
                    val hintRes = when (requirement) {
                        PasswordRequirementsEnum.NOT_EMPTY -> RegistrationStrings.pass_req_not_empty
                        PasswordRequirementsEnum.LENGTH -> RegistrationStrings.pass_req_length
                        PasswordRequirementsEnum.ALLOWED_CHARACTERS -> RegistrationStrings.pass_req_allowed_characters
                        PasswordRequirementsEnum.STRONG_PASSWORD -> RegistrationStrings.pass_req_strong_pass
                        else -> {
                            WhenChecks.unmatched()
                            return null
                        }
                    }
                    hints.add(strings.getString(hintRes))
                }
                val showRequirements = form.showRequirements
                val corners = CellCornersType.BOTTOM
                // The requirements item takes BOTTOM corners and closes the login and password
                // group, and whether it is shown comes from the form state.
                builder.add(insertIndex, PasswordRequirementsItem(fieldType, corners, hints, showRequirements))
            }

            // Link items are appended after all input items whatever their position in fields,
            // keeping the relative order of rules and privacy policy.
            for (field in fields) {
                if (field is RulesField) {
                    val fieldType = RegistrationFieldTypeEnum.RULES
                    val title = strings.getString(RegistrationStrings.company_rules)
                    builder.add(LinkItem(fieldType, title))
                    continue
                }
                if (field is PrivacyPolicyField) {
                    val fieldType = RegistrationFieldTypeEnum.PRIVACY_POLICY
                    val title = strings.getString(RegistrationStrings.info_privacy_policy)
                    builder.add(LinkItem(fieldType, title))
                }
            }

            val checkboxForm = state.form
            // Checkboxes come last. They take no corner type, and instead of an error message they
            // get a flag that tells whether to show an error.
            for (field in fields) {
                val isNewsField = field is EmailNewsField
                val notAccepted = NotAcceptedError.instance
                val noError = NoError.instance
                if (isNewsField) {
                    val fieldType = RegistrationFieldTypeEnum.EMAIL_NEWS_CHECKBOX
                    val title = strings.getString(RegistrationStrings.registration_receive_news_about_events_by_email)
                    val checked = checkboxForm.receiveNews
                    val error = errors[fieldType] as FieldError?
                    val showError = error != noError && (error is CustomError || error == notAccepted)
                    builder.add(CheckboxItem(fieldType, null, title, checked, showError))
                    continue
                }
                if (field is RulesConfirmationField) {
                    val fieldType = RegistrationFieldTypeEnum.RULES_CONFIRMATION
                    val title = strings.getString(RegistrationStrings.registration_rules_confirmation_checkbox)
                    val checked = checkboxForm.rulesAccepted
                    val error = errors[fieldType] as FieldError?
                    val showError = error != noError && (error is CustomError || error == notAccepted)
                    builder.add(CheckboxItem(fieldType, null, title, checked, showError))
                }
            }
            // The list also keeps the rules: requirements follow the password fields, and links
            // and checkboxes follow all inputs.
            return builder.build()
        }

        // Optional fields get a dimmed "not required" hint appended to the label.
        @JvmStatic
        fun requiredLabel(required: Boolean, label: String, strings: StringProvider): StyledString {
            // The label text always comes first. For an optional field, a space and then the hint
            // are appended, and only the hint gets the hint color span.
            val builder = StyledStringBuilder()
            val text = builder.text
            text.append(label)
            if (!required) {
                text.append(" ")
                val hintColor = UiKitTheme.current().palette.hintColor
                val hint = strings.getString(RegistrationStrings.not_required_field_hint)
                val style = TextSpanStyle(hintColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                // The span starts at the current text length, after the space. For example, with a
                // 9-character label plus the space, the span opens at 10, and pop later closes it
                // at the end of the hint.
                val range = StyleRange(style, text.length, 0, 12)
                val openStyles = builder.openStyles
                openStyles.add(range)
                builder.spanStyles.add(range)
                val styleIndex = openStyles.size - 1
                // Closing the style in finally keeps the builder's open-style stack balanced even
                // if appending the hint throws.
                try {
                    text.append(hint)
                } finally {
                    builder.pop(styleIndex)
                }
            }
            return builder.build()
        }

        /**
         * Maps a field error to the text shown under a field. The checks run in order: specific
         * validation errors give fixed localized strings, a custom error gives its own message,
         * and the neutral states (no error, not accepted, silent or null) give an empty string.
         * Field builders apply !! to the result, so they rely on a non-null value for every error
         * they receive.
         */
        @JvmStatic
        fun errorMessage(error: FieldError?, strings: StringProvider): String? {
            if (error == RequiredFieldError.instance) {
                return strings.getString(RegistrationStrings.required_field_error)
            }
            if (error == PasswordsMismatchError.instance) {
                return strings.getString(RegistrationStrings.passwords_is_incorrect)
            }
            if (error is PasswordRequirementsError) {
                return strings.getString(RegistrationStrings.password_requirements_not_satisfied)
            }
            if (error is EmailFormatError) {
                return strings.getString(RegistrationStrings.enter_correct_email)
            }
            if (error == PhoneNumberError.instance) {
                return strings.getString(RegistrationStrings.incorrect_number)
            }
            if (error == TrafficSourceLinkError.instance) {
                return strings.getString(RegistrationStrings.not_valid_link_traffic_source)
            }
            // Invalid format and invalid value share the generic invalid format string returned at
            // the end; every other error is sorted inside this block.
            if (error != InvalidFormatError.instance && error != InvalidValueError.instance) {
                if (error is CustomError) {
                    return error.message
                }
                // Not-accepted errors give an empty string here because they only matter for
                // checkboxes, which use their own flag instead of this text. Only an error type
                // not listed anywhere above reaches the unmatched handler and returns null.
                if (error != NoError.instance && error != NotAcceptedError.instance && error != SilentError.instance &&
                    error != null
                ) {
                    WhenChecks.unmatched()
                    return null
                }
                return ""
            }
            return strings.getString(RegistrationStrings.invalid_format)
        }
    }
}
