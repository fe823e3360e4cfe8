/*
 * Draws a switch as two nested boxes through a recording composer. ToggleSwitchContent remembers
 * an interaction source, adds toggle behaviour when a change callback exists, sizes the area from
 * the switch dimensions and hands everything to ToggleSwitchTrack. ToggleSwitchTrack picks track,
 * thumb and border colours from enabled and checked, then emits an outlined track box with a thumb
 * box inside it. Both functions record parameter changes in bit slots, skip their work when
 * nothing changed, and register a restart block that calls them again with the same arguments.
 */
package unnamed

import androidx.compose.material3.tokens.MotionSchemeKeyTokens

private object ToggleSwitch {
    val trackWidth: Float = SwitchDimensions.trackWidth
    val trackHeight: Float = SwitchDimensions.trackHeight
    val thumbSize: Float = SwitchDimensions.thumbSize

    private val thumbSizePressed: Float = SwitchDimensions.thumbSizePressed

    /**
     * Half the gap between the pressed thumb size and the track width; a pressed size of 28 and a
     * width of 52 give -12.
     */
    val thumbOffset: Float = (thumbSizePressed - trackWidth) / 2.0f
    val ZERO_INSETS = InsetValues(0)

    fun ToggleSwitchContent(
        changed: Int,
        composer: ComposeContext,
        modifier: ComposeModifier,
        colors: ToggleColors,
        onCheckedChange: ((Boolean) -> Unit)?,
        checked: Boolean,
        enabled: Boolean
    ) {
        val recorder = composer as RecordingComposer
        recorder.startRestartGroup(-263339167)
        // Change-tracking bits, one pair per parameter
        var dirty = if ((changed and 6) == 0) {
            (if (recorder.changedBoolean(checked)) 4 else 2) or changed
        } else {
            changed
        }
        // Each parameter has a three-bit slot starting at bit 1. When the caller's slot is zero,
        // the composer is asked and the higher bit is stored if the value changed, the lower if
        // not: 4 or 2 for checked, 32 or 16 for onCheckedChange, and so on up to 1048576 or 524288
        // for the last slot.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (recorder.changedInstance(onCheckedChange)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (recorder.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (recorder.changedInstance(null)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (recorder.changedBoolean(enabled)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (recorder.changed(colors)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (recorder.changed(null)) 1048576 else 524288)
        }
        // 599186 is the sum of every slot's lower bit, 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288. The masked value equals it only when each parameter is unchanged and bit 0 is
        // clear, and only then may the body be skipped.
        if (recorder.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
            recorder.startDefaults()
            // With bit 0 of changed set and the defaults still valid, the defaults group is
            // skipped.
            if ((changed and 1) != 0 && !recorder.isDefaultsInvalid()) {
                recorder.skipToGroupEnd()
            }
            recorder.endDefaults()
            recorder.startReplaceGroup(1768604058)
            // The interaction source is created only when the slot still holds the empty sentinel,
            // so recompositions reuse one source and its press state.
            val remembered = recorder.rememberedValue()
            val interactionSource = (if (remembered == SlotSentinel.EMPTY)
                InteractionSources.rememberNew(recorder)
            else
                remembered) as MutableInteractionState
            recorder.end(false)
            // Without a callback the switch gets no toggle behaviour, just an empty modifier.
            val toggleModifier: ComposeModifier = if (onCheckedChange != null) {
                IndicationDefaults.DEFAULT
                ToggleModifiers.toggleModifier(
                    checked,
                    interactionSource,
                    enabled,
                    SemanticRole(2),
                    onCheckedChange
                )
            } else {
                EmptyModifier.INSTANCE
            }
            // The toggle area is the caller's modifier plus toggling, centred by wrap content,
            // then bounded by thumbSize and thumbSizePressed.
            val trackModifier = WrapModifiers.wrapContent(modifier.then(toggleModifier), Alignments.center, 2)
                .then(
                    SizeBoundsElement(
                        thumbSize,
                        thumbSizePressed,
                        thumbSize,
                        thumbSizePressed,
                        false,
                        InspectorInfos.NONE
                    )
                )
            val thumbShape = ShapeResolver.resolve(SwitchDimensions.thumbShape, recorder)
            // The Track call's change bits are repacked from this function's slots. Shifting left
            // by 3 moves checked from bits 1 to 3 into bits 4 to 6, and the slot at bits 10 to 12
            // into 13 to 15. Shifting right by 6 moves enabled from bits 13 to 15 into 7 to 9, and
            // colors from 16 to 18 into 10 to 12. The slots for the new modifier, the interaction
            // source and the shape stay zero, so Track asks the composer about them.
            val shiftedUp = dirty shl 3
            val shiftedDown = dirty shr 6

            ToggleSwitchTrack(
                trackModifier,
                checked,
                enabled,
                colors,
                interactionSource,
                thumbShape,
                recorder,
                (shiftedDown and 0x1c00) or ((shiftedUp and 0x70) or (shiftedDown and 0x380)) or
                    (shiftedUp and 0xe000)
            )
        } else {
            recorder.skipToGroupEnd()
        }
        // A restart block is stored only when the composer returns a scope, so the function can
        // later rerun on its own.
        val scope = recorder.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SwitchContentRestart(changed, modifier, colors, onCheckedChange, checked, enabled)
        }
    }

    fun ToggleSwitchTrack(
        modifier: ComposeModifier,
        checked: Boolean,
        enabled: Boolean,
        colors: ToggleColors,
        interactionSource: InteractionSourceBase,
        sizeMeasurer: SizeMeasurer,
        composer: ComposeContext,
        changed: Int
    ) {
        val recorder = composer as RecordingComposer
        recorder.startRestartGroup(-670917213)
        // The slots here run modifier, checked, enabled, colors, the null slot, interactionSource
        // and then sizeMeasurer, which matches the caller's repacking.
        var dirty = if ((changed and 6) == 0) {
            (if (recorder.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (recorder.changedBoolean(checked)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (recorder.changedBoolean(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (recorder.changed(colors)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (recorder.changedInstance(null)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (recorder.changed(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (recorder.changed(sizeMeasurer)) 1048576 else 524288)
        }
        if (recorder.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
            // Enabled and checked together pick one of four colours, in the same way for the
            // track, the thumb and the border.
            val trackColor = (if (enabled) {
                if (checked) colors.checkedTrackColor else colors.uncheckedTrackColor
            } else {
                if (checked) colors.disabledCheckedTrackColor else colors.disabledUncheckedTrackColor
            })
            val thumbColor =
                if (enabled) {
                    if (checked) colors.checkedThumbColor else colors.uncheckedThumbColor
                } else {
                    if (checked) colors.disabledCheckedThumbColor else colors.disabledUncheckedThumbColor
                }
            val trackShape = ShapeResolver.resolve(SwitchDimensions.trackShape, recorder)
            val outlineWidth = SwitchDimensions.trackOutlineWidth
            val iconColor =
                if (enabled) {
                    if (checked) colors.checkedBorderColor else colors.uncheckedBorderColor
                } else {
                    if (checked) colors.disabledCheckedBorderColor else colors.disabledUncheckedBorderColor
                }
            val outlineBrush = SolidBrush(iconColor)
            val trackModifier = Backgrounds.background(
                modifier.then(OutlineElement(outlineWidth, outlineBrush, trackShape)),
                trackColor,
                trackShape
            )

            // Outer box: the track
            val trackPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            val trackKeyHash = CompositeKeys.currentHash(recorder)
            val trackLocals = recorder.currentLocalMap()
            val materializedTrack = ModifierMaterializer.materialize(recorder, trackModifier)
            val nodeConstructor = NodeSetters.constructor
            // The outer node is created while inserting and reused otherwise; its measure policy,
            // locals, key hash and modifier are then written to it.
            recorder.startReusableNode()
            if (recorder.inserting) {
                recorder.createNode(nodeConstructor)
            } else {
                recorder.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.set(recorder, trackPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            Updaters.set(recorder, trackLocals, setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only on insertion or when the remembered one differs.
            if (recorder.inserting || recorder.rememberedValue() != trackKeyHash) {
                KeyHashUpdater.update(trackKeyHash, recorder, trackKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            Updaters.set(recorder, materializedTrack, setModifier)

            // Inner box: the thumb
            val thumbModifier = Backgrounds.background(
                IndicationModifiers.indication(
                    BoxScopes.INSTANCE.align(EmptyModifier.INSTANCE, Alignments.centerStart).then(
                        SwitchThumbElement(
                            interactionSource,
                            checked,
                            MotionSchemes.specFor(MotionSchemeKeyTokens.FastSpatial, recorder)
                        )
                    ),
                    interactionSource,
                    Ripples.create(SwitchDimensions.stateLayerSize / 2.0f, 4, 0L, false)
                ),
                thumbColor,
                sizeMeasurer
            )
            val thumbPolicy = BoxPolicies.measurePolicy(Alignments.center, false)
            val thumbKeyHash = CompositeKeys.currentHash(recorder)
            val thumbLocals = recorder.currentLocalMap()
            val materializedThumb = ModifierMaterializer.materialize(recorder, thumbModifier)
            recorder.startReusableNode()
            if (recorder.inserting) {
                recorder.createNode(nodeConstructor)
            } else {
                recorder.useNode()
            }
            Updaters.set(recorder, thumbPolicy, setMeasurePolicy)
            Updaters.set(recorder, thumbLocals, setLocalMap)
            if (recorder.inserting || recorder.rememberedValue() != thumbKeyHash) {
                KeyHashUpdater.update(thumbKeyHash, recorder, thumbKeyHash, setKeyHash)
            }
            Updaters.set(recorder, materializedThumb, setModifier)
            // An empty replace group opens and closes, then the two ends close the thumb node and
            // the track node in the reverse of their opening order.
            recorder.startReplaceGroup(1236071411)
            recorder.end(false)
            recorder.end(true)
            recorder.end(true)
        } else {
            recorder.skipToGroupEnd()
        }
        val scope = recorder.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SwitchTrackRestart(
                modifier,
                checked,
                enabled,
                colors,
                interactionSource,
                sizeMeasurer,
                changed
            )
        }
    }
}
