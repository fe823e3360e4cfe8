/*
 * Turns one slot of a lazy list into a composable cell. invoke receives the item scope, the item
 * index, the Composer and a change-flag int, and the fixed renderKind picks one of 28 branches:
 * cases 0 to 26 plus a default. Each branch works out a change mask from the flags and asks the
 * composer whether to run. If it runs, it casts items.get(index) to the branch's model type, wraps
 * onItemClick in remembered callbacks where needed, and emits the cell inside a start/end group;
 * otherwise it skips to the group end. The object's own fields are final; whatever carries over
 * between recompositions is kept in the composer's remembered slots.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.melvorix.uikit.core.CellCornersType;
import org.melvorix.uikit.models.StateStatus;

// Renders one lazy-list item; renderKind selects the item type and the cell layout.
public final class CellRenderer implements ComposableRenderer {
    /**
     * Set once in the constructor and switched on by invoke. Any value outside 0 to 26, including
     * a negative one, falls to the default text-cell branch. Each branch casts list elements to
     * one specific model type, so the creator must pair this value with a list of the matching
     * items.
     */
    public final int renderKind;
    /**
     * Raw list that is only read, through get(index). Every branch casts the element to its own
     * model type, so a wrong element type at that index throws ClassCastException. An index
     * outside the list makes get throw, per the List contract.
     */
    public final List items;
    /**
     * The one handler shared by every item. Most branches bundle it with the item in remembered
     * callback objects. Cases 0, 1 and 2 and the support-message branch pass it on as it is.
     */
    public final Function1 onItemClick;

    /**
     * Parameter order (items, handler, kind) differs from field order. Nothing is checked here, so
     * a list that does not match renderKind only fails once a cell is rendered.
     */
    public CellRenderer(List items, Function1 onItemClick, int renderKind) {
        this.renderKind = renderKind;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    /**
     * Runs for renderKind 13. It draws a SelectableCellItem as a selectable cell, aligned through
     * the item scope, with a fade animation applied to the modifier.
     */
    private final Object renderSelectableCell(Object o, Object o1, Object o2, Object o3) {
        // Wraps the scope argument so that both the change check and the align call below work on
        // a ScrollContext.
        ScrollContext scope = new ScrollContext((LazyItemScope) o);
        // o1 carries the item index as a boxed Number. It picks the list element and also feeds
        // the index change check.
        int idx = ((Number) o1).intValue();
        ComposerRuntime composer = new ComposerRuntime((Composer) o2);
        // o3 holds the caller's change flags. The tests on its bits below decide whether this call
        // has to ask the composer about the scope and the index itself.
        int ch = ((Number) o3).intValue();
        int mask;
        // Bits 0x06 describe the scope argument. When the caller left them at zero, the composer
        // is asked, and the answer is recorded as 4 for changed or 2 for unchanged.
        if ((ch & 6) == 0) {
            mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
        } else {
            mask = ch;
        }
        // Bits 0x30 do the same for the index: 32 when changedInt reports a new value, 16 when it
        // does not. Neither derived value touches bit 0x01, so that bit passes straight through
        // from the caller.
        if ((ch & 0x30) == 0) {
            mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
        }
        // Masking with 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01. The result equals 146 (0x92)
        // only when 0x80, 0x10 and 0x02 are set and 0x01 is clear. Example: ch = 0x80 with
        // unchanged scope and index gives mask 0x80|2|16 = 146, so paramsChanged is false. ch = 0
        // with the same answers gives 18, so paramsChanged is true, because this code never sets
        // 0x80 itself.
        boolean paramsChanged = (mask & 0x93) != 146;
        ComposerRuntime comp = (ComposerRuntime) composer;
        // Bit 0x01 and paramsChanged decide whether the body runs. When shouldExecute returns
        // false, the else branch skips this item's group instead of emitting it again.
        if (comp.shouldExecute(mask & 1, paramsChanged)) {
            // The element must be a SelectableCellItem; any other type at this index throws here,
            // before any group is opened.
            SelectableCellItem m = (SelectableCellItem) this.items.get(idx);
            // Opens the group that the endGroup at the end of this block closes. Every path
            // through the body must keep start and end paired.
            comp.startGroup(-713644732);
            // The fade is applied to the bare modifier first, and the result is then aligned
            // through the item scope.
            Modifier mod = ScrollContext.align(scope, UiUtils.withFadeAnimation(ModifierCompanion.instance, null, 3));
            PeriodMiddleSection mid = m.middleSection;
            boolean sel = m.selected;
            // The non-short-circuit OR makes both change calls run on every pass, so the composer
            // records both values. The callback is rebuilt only if the item or the handler
            // differs, or if the slot still holds the empty marker on first composition.
            boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
            // Reads the next remembered slot; the second read below gets the slot after it. Both
            // reads must happen in the same order on every run, or each would pick up the other's
            // stored callback.
            Object lam1 = comp.rememberedValue();
            EmptyMarker empty = ComposeDefaults.emptyMarker;
            if (dirty1 || lam1 == empty) {
                // Built with tag 0; the second callback uses tag 1. This gives two separate
                // callback objects from the same item and handler.
                lam1 = new SelectableCallback(m, onItemClick, 0);
                comp.updateRememberedValue(lam1);
            }
            // The item's selected flag and the first callback together form the cell's selection
            // control.
            CellSelection click = new CellSelection(sel, (Function0) lam1);
            CellCornersType corners = m.cornersType;
            // No leading content here; the middle section is taken straight from the item.
            CellSpec spec = new CellSpec(null, mid, click, corners, false, false, 113);
            // Same change test as before, repeated for the second remembered slot so it can be
            // rebuilt on its own.
            boolean dirty2 = comp.changed(m) | comp.changed(onItemClick);
            Object lam2 = comp.rememberedValue();
            if (dirty2 || lam2 == empty) {
                lam2 = new SelectableCallback(m, onItemClick, 1);
                comp.updateRememberedValue(lam2);
            }
            // The second callback is passed to CellItem as its own click handler, separate from
            // the one inside CellSelection.
            ComposeUtils2.CellItem(mod, spec, (Function0) lam2, comp, 0, 0);
            comp.endGroup(false);
        } else {
            // Reached when shouldExecute says no re-run is needed, so the composer keeps this
            // item's earlier output.
            comp.skipToGroupEnd();
        }
        // Returns Unit whichever path ran, as the Function-style interface expects.
        return Unit.INSTANCE;
    }

    /**
     * Runs for renderKind 14. Same steps as renderSelectableCell, but without the fade; the middle
     * section is built from the item's title and the item's left section is added as leading
     * content.
     */
    private final Object renderMessengerRegistrationCell(Object o, Object o1, Object o2, Object o3) {
        ScrollContext scope = new ScrollContext((LazyItemScope) o);
        int idx = ((Number) o1).intValue();
        ComposerRuntime composer = new ComposerRuntime((Composer) o2);
        int ch = ((Number) o3).intValue();
        int mask;
        // Scope bits derived as in renderSelectableCell. Example: ch = 0x36 already fills both
        // fields, so neither branch asks the composer and mask stays 0x36; 0x36 & 0x93 = 0x12,
        // which is not 146, so the body runs.
        if ((ch & 6) == 0) {
            mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
        } else {
            mask = ch;
        }
        if ((ch & 0x30) == 0) {
            mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
        }
        boolean paramsChanged = (mask & 0x93) != 146;
        ComposerRuntime comp = (ComposerRuntime) composer;
        if (comp.shouldExecute(mask & 1, paramsChanged)) {
            // Items for this kind must be MessengerRegistrationCellUiModel, otherwise the cast
            // throws.
            MessengerRegistrationCellUiModel m = (MessengerRegistrationCellUiModel) items.get(idx);
            comp.startGroup(-1682649931);
            // Aligned through the scope with no animation, unlike the selectable and site cells.
            Modifier mod = ScrollContext.align(scope, ModifierCompanion.instance);
            LeadingContent lead = m.getLeftSection();
            // Only the title slot is filled; the four other slots are null.
            PeriodMiddleSection mid = new PeriodMiddleSection(m.getTitle(), null, null, null, null, 30);
            boolean sel = m.getSelected();
            boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
            Object lam1 = comp.rememberedValue();
            EmptyMarker empty = ComposeDefaults.emptyMarker;
            if (dirty1 || lam1 == empty) {
                // Callbacks here are MessengerCallback objects built from the item and the shared
                // handler, tagged 0 and 1.
                lam1 = new MessengerCallback(m, onItemClick, 0);
                comp.updateRememberedValue(lam1);
            }
            CellSelection click = new CellSelection(sel, (Function0) lam1);
            CellCornersType corners = m.getCornersType();
            // Leading content is present, and this layout passes 112 as the last argument, where
            // the null-lead cells in this renderer pass 113.
            CellSpec spec = new CellSpec(lead, mid, click, corners, false, false, 112);
            boolean dirty2 = comp.changed(m) | comp.changed(onItemClick);
            Object lam2 = comp.rememberedValue();
            // The second slot is rebuilt under the same conditions as the first; the two dirty
            // flags are computed separately but always agree.
            if (dirty2 || lam2 == empty) {
                lam2 = new MessengerCallback(m, onItemClick, 1);
                comp.updateRememberedValue(lam2);
            }
            ComposeUtils2.CellItem(mod, spec, (Function0) lam2, comp, 0, 0);
            comp.endGroup(false);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for renderKind 15. A StatusCellItem is shown as a title-only selectable cell with no
     * leading content, aligned through the scope.
     */
    private final Object renderStatusCell(Object o, Object o1, Object o2, Object o3) {
        ScrollContext scope = new ScrollContext((LazyItemScope) o);
        int idx = ((Number) o1).intValue();
        ComposerRuntime composer = new ComposerRuntime((Composer) o2);
        int ch = ((Number) o3).intValue();
        int mask;
        if ((ch & 6) == 0) {
            mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
        } else {
            mask = ch;
        }
        if ((ch & 0x30) == 0) {
            mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
        }
        // Example: ch = 0x80 with a changed scope gives mask 0x80|4|16 = 0x94; masking leaves 0x90
        // = 144, which is not 146, so the item is emitted again.
        boolean paramsChanged = (mask & 0x93) != 146;
        ComposerRuntime comp = (ComposerRuntime) composer;
        if (comp.shouldExecute(mask & 1, paramsChanged)) {
            // Fields are read directly from the item (title, selected, cornersType), not through
            // getters.
            StatusCellItem m = (StatusCellItem) items.get(idx);
            comp.startGroup(-465093839);
            Modifier mod = ScrollContext.align(scope, ModifierCompanion.instance);
            PeriodMiddleSection mid = new PeriodMiddleSection(m.title, null, null, null, null, 30);
            boolean sel = m.selected;
            boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
            Object lam1 = comp.rememberedValue();
            EmptyMarker empty = ComposeDefaults.emptyMarker;
            if (dirty1 || lam1 == empty) {
                // DeliveryAction with tag 0 becomes the selection callback; the tag-1 instance
                // below is the cell's click handler.
                lam1 = new DeliveryAction(m, onItemClick, 0);
                comp.updateRememberedValue(lam1);
            }
            CellSelection click = new CellSelection(sel, (Function0) lam1);
            CellCornersType corners = m.cornersType;
            // Same null-lead layout and last argument as renderSelectableCell.
            CellSpec spec = new CellSpec(null, mid, click, corners, false, false, 113);
            boolean dirty2 = comp.changed(m) | comp.changed(onItemClick);
            Object lam2 = comp.rememberedValue();
            if (dirty2 || lam2 == empty) {
                lam2 = new DeliveryAction(m, onItemClick, 1);
                comp.updateRememberedValue(lam2);
            }
            ComposeUtils2.CellItem(mod, spec, (Function0) lam2, comp, 0, 0);
            comp.endGroup(false);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for renderKind 16. Same selectable layout, but no modifier is built: the scope only
     * takes part in the change check, and CellItem gets null and a final 1 instead of a modifier
     * and 0.
     */
    private final Object renderPeriodSettingsCell(Object o, Object o1, Object o2, Object o3) {
        ScrollContext scope = new ScrollContext((LazyItemScope) o);
        int idx = ((Number) o1).intValue();
        ComposerRuntime composer = new ComposerRuntime((Composer) o2);
        int ch = ((Number) o3).intValue();
        int mask;
        if ((ch & 6) == 0) {
            mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
        } else {
            mask = ch;
        }
        if ((ch & 0x30) == 0) {
            mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
        }
        // Example: ch = 0x92 already sets 0x80, 0x10 and 0x02, so no composer calls are made and
        // mask & 0x93 is 146; paramsChanged is false, and bit 0x01 alone then goes to
        // shouldExecute.
        boolean paramsChanged = (mask & 0x93) != 146;
        ComposerRuntime comp = (ComposerRuntime) composer;
        if (comp.shouldExecute(mask & 1, paramsChanged)) {
            PeriodSettingsCellUiModel m = (PeriodSettingsCellUiModel) this.items.get(idx);
            comp.startGroup(-914837757);
            // Middle section comes ready-made from the item through its getter.
            PeriodMiddleSection mid = m.getMiddleSection();
            boolean sel = m.getSelected();
            boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
            Object lam1 = comp.rememberedValue();
            EmptyMarker empty = ComposeDefaults.emptyMarker;
            if (dirty1 || lam1 == empty) {
                // PeriodSettingsCallback objects tagged 0 and 1 wrap the item and handler.
                lam1 = new PeriodSettingsCallback(m, onItemClick, 0);
                comp.updateRememberedValue(lam1);
            }
            CellSelection click = new CellSelection(sel, (Function0) lam1);
            CellCornersType corners = m.getCornersType();
            CellSpec spec = new CellSpec(null, mid, click, corners, false, false, 113);
            boolean dirty2 = comp.changed(m) | comp.changed(onItemClick);
            Object lam2 = comp.rememberedValue();
            if (dirty2 || lam2 == empty) {
                lam2 = new PeriodSettingsCallback(m, onItemClick, 1);
                comp.updateRememberedValue(lam2);
            }
            // The null modifier with a final 1 matches the other branches that build no modifier
            // (cases 7, 11 and default).
            ComposeUtils2.CellItem(null, spec, (Function0) lam2, comp, 0, 1);
            comp.endGroup(false);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for renderKind 17. Same shape as renderMessengerRegistrationCell: leading left section,
     * title-only middle section, PhoneCodeCallback callbacks tagged 0 and 1.
     */
    private final Object renderPhoneCodeRegistrationCell(Object o, Object o1, Object o2, Object o3) {
        ScrollContext scope = new ScrollContext((LazyItemScope) o);
        int idx = ((Number) o1).intValue();
        ComposerRuntime composer = new ComposerRuntime((Composer) o2);
        int ch = ((Number) o3).intValue();
        int mask;
        if ((ch & 6) == 0) {
            mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
        } else {
            mask = ch;
        }
        if ((ch & 0x30) == 0) {
            mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
        }
        // Example: ch = 0x80 with an unchanged scope and a changed index gives 0x80|2|32 = 0xA2;
        // masking leaves 0x82 = 130, which is not 146, so the body runs.
        boolean paramsChanged = (mask & 0x93) != 146;
        ComposerRuntime comp = (ComposerRuntime) composer;
        if (comp.shouldExecute(mask & 1, paramsChanged)) {
            PhoneCodeRegistrationCellUiModel m = (PhoneCodeRegistrationCellUiModel) items.get(idx);
            comp.startGroup(-1443909123);
            Modifier mod = ScrollContext.align(scope, ModifierCompanion.instance);
            LeadingContent lead = m.getLeftSection();
            PeriodMiddleSection mid = new PeriodMiddleSection(m.getTitle(), null, null, null, null, 30);
            boolean sel = m.getSelected();
            boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
            Object lam1 = comp.rememberedValue();
            EmptyMarker empty = ComposeDefaults.emptyMarker;
            if (dirty1 || lam1 == empty) {
                lam1 = new PhoneCodeCallback(m, onItemClick, 0);
                comp.updateRememberedValue(lam1);
            }
            CellSelection click = new CellSelection(sel, (Function0) lam1);
            CellCornersType corners = m.getCornersType();
            // Leading-content layout with 112, as in the other cells that carry a left section.
            CellSpec spec = new CellSpec(lead, mid, click, corners, false, false, 112);
            boolean dirty2 = comp.changed(m) | comp.changed(onItemClick);
            Object lam2 = comp.rememberedValue();
            if (dirty2 || lam2 == empty) {
                lam2 = new PhoneCodeCallback(m, onItemClick, 1);
                comp.updateRememberedValue(lam2);
            }
            ComposeUtils2.CellItem(mod, spec, (Function0) lam2, comp, 0, 0);
            comp.endGroup(false);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for renderKind 19. Draws a title cell with a trailing chevron button, padded by the
     * theme spacing instead of aligned through the scope.
     */
    private final Object renderChevronCell(Object o, Object o1, Object o2, Object o3) {
        ScrollContext scope = new ScrollContext((LazyItemScope) o);
        int idx = ((Number) o1).intValue();
        ComposerRuntime composer = new ComposerRuntime((Composer) o2);
        int ch = ((Number) o3).intValue();
        int mask;
        if ((ch & 6) == 0) {
            mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
        } else {
            mask = ch;
        }
        if ((ch & 0x30) == 0) {
            mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
        }
        boolean paramsChanged = (mask & 0x93) != 146;
        ComposerRuntime comp = (ComposerRuntime) composer;
        if (comp.shouldExecute(mask & 1, paramsChanged)) {
            ChevronCellItem m = (ChevronCellItem) items.get(idx);
            comp.startGroup(1794007077);
            // Spacing is read from the current theme through the composer, so a theme change
            // alters this padding on the next run.
            float pad = ThemeHolder.currentTheme(comp).spacing;
            // Horizontal padding uses the theme value and the vertical argument is 0.
            Modifier mod = PaddingUtils.padding(ModifierCompanion.instance, pad, 0.0F, 2);
            PeriodMiddleSection mid = new PeriodMiddleSection(m.title, null, null, null, null, 30);
            int btnIcon = IconResources.ic_glyph_chevron_right_small;
            // The item is checked with changedInstance where most branches call changed, and the
            // handler check comes first, matching the ChevronCallback argument order (handler,
            // item, tag).
            boolean dirty1 = comp.changed(onItemClick) | comp.changedInstance(m);
            Object lam1 = comp.rememberedValue();
            EmptyMarker empty = ComposeDefaults.emptyMarker;
            if (dirty1 || lam1 == empty) {
                lam1 = new ChevronCallback(onItemClick, m, 0);
                comp.updateRememberedValue(lam1);
            }
            // The first callback becomes the chevron button's action; the icon gets no tint
            // (null).
            CellButton btn = new CellButton(btnIcon, null, (Function0) lam1);
            CellCornersType corners = m.cornersType;
            // Both boolean flags and the last argument differ from the selectable cells: false,
            // true and 81 here.
            CellSpec spec = new CellSpec(null, mid, btn, corners, false, true, 81);
            boolean dirty2 = comp.changed(onItemClick) | comp.changedInstance(m);
            Object lam2 = comp.rememberedValue();
            if (dirty2 || lam2 == empty) {
                lam2 = new ChevronCallback(onItemClick, m, 1);
                comp.updateRememberedValue(lam2);
            }
            // The tag-1 callback serves as the whole cell's click handler, next to the button's
            // own action.
            ComposeUtils2.CellItem(mod, spec, (Function0) lam2, comp, 0, 0);
            comp.endGroup(false);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for renderKind 20 on ResultCellItem subtypes. Text items become a settings subtitle,
     * link items a text field with a trailing chevron, and any other subtype an empty group.
     */
    private final Object renderResultCell(Object o, Object o1, Object o2, Object o3) {
        ScrollContext scope = new ScrollContext((LazyItemScope) o);
        int idx = ((Number) o1).intValue();
        ComposerRuntime composer = new ComposerRuntime((Composer) o2);
        int ch = ((Number) o3).intValue();
        int mask;
        if ((ch & 6) == 0) {
            mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
        } else {
            mask = ch;
        }
        if ((ch & 0x30) == 0) {
            mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
        }
        boolean paramsChanged = (mask & 0x93) != 146;
        ComposerRuntime comp = (ComposerRuntime) composer;
        if (comp.shouldExecute(mask & 1, paramsChanged)) {
            ResultCellItem m = (ResultCellItem) items.get(idx);
            // The outer group wraps whichever inner branch runs. Each inner branch opens its own
            // group with a different key, so the outer group holds exactly one child group on
            // every path.
            comp.startGroup(358928485);
            if (m instanceof ResultTextItem) {
                comp.startGroup(-126968046);
                // Subtitle gets a null modifier and a final 1, and shows the item's message.
                UiUtils.SettingsSubtitle(null, ((ResultTextItem) m).message, comp, 0, 1);
                comp.endGroup(false);
            } else if (m instanceof ResultLinkItem) {
                comp.startGroup(359130976);
                // Surface colour comes from the ThemeColors read through the composer from
                // SharedServices.sharedInstance.
                long surface = ((ThemeColors) comp.consume(SharedServices.sharedInstance)).surface;
                ResultLinkItem m2 = (ResultLinkItem) m;
                CellCornersType corners = m2.cornersType;
                // The corner type sets both the background shape and the stroke passed to clip, so
                // the two edges follow the same corner style.
                CornerShape shape = ModifierUtils.cornersShape(corners);
                Modifier clipped = PaddingUtils.clip(SharedUtils.withBackground(ModifierCompanion.instance, surface, shape), KeyEventUtils.StrokeOf(corners));
                String title = m2.title;
                // Supporting text is looked up from the item's key through the composer at render
                // time, not stored on the item.
                String hint = ContextHolder2.localizedText(comp, m2.supportingTextKey);
                int trailIcon = IconResources.ic_glyph_chevron_right_small;
                // This slot is filled once with the shared ignoreResult function and never
                // replaced, since nothing here checks it for changes.
                Object oldStr = comp.rememberedValue();
                EmptyMarker empty = ComposeDefaults.emptyMarker;
                if (oldStr == empty) {
                    oldStr = LambdaSingletons.ignoreResult;
                    comp.updateRememberedValue(oldStr);
                }
                Function1 ignoreFn = (Function1) oldStr;
                // The handler check runs first and is then combined with the item check; both run
                // on every pass.
                boolean callbackChanged = comp.changed(onItemClick);
                boolean dirty1 = comp.changed(m) | callbackChanged;
                Object lam3 = comp.rememberedValue();
                if (dirty1 || lam3 == empty) {
                    // Arguments are (tag, handler, item), with tag 1; renderNotificationCell uses
                    // tag 2, and renderToggleCell passes the item before the handler.
                    lam3 = new ResultCallback(1, onItemClick, m2);
                    comp.updateRememberedValue(lam3);
                }
                // The remembered ignore function sits in the third position and the rebuilt
                // callback in the thirteenth. The three ints after comp are passed unchanged;
                // renderToggleCell differs only in 0 for the middle one and the selected flag
                // where this passes true.
                TextFieldComposables.TextFieldWithAffixes(clipped, title, ignoreFn, 0, false, true, false, hint, false,
                        null, null, true, (Function1) lam3, null, null,
                        null, null, trailIcon, null, null, comp, 1573248, 384, 3919544);
                comp.endGroup(false);
            } else {
                // Any other subtype still opens and closes an empty group, so the outer group's
                // contents keep the same shape on every path.
                comp.startGroup(360418034);
                comp.endGroup(false);
            }
            comp.endGroup(false);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for renderKind 21. Same structure as renderResultCell, for NotificationItem subtypes:
     * the ignore slot holds ignoreMessage and the link callback uses tag 2.
     */
    private final Object renderNotificationCell(Object o, Object o1, Object o2, Object o3) {
        ScrollContext scope = new ScrollContext((LazyItemScope) o);
        int idx = ((Number) o1).intValue();
        ComposerRuntime composer = new ComposerRuntime((Composer) o2);
        int ch = ((Number) o3).intValue();
        int mask;
        if ((ch & 6) == 0) {
            mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
        } else {
            mask = ch;
        }
        if ((ch & 0x30) == 0) {
            mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
        }
        // Example: ch = 0x93 fills both fields, so no composer calls are made; masking keeps all
        // of 0x93 = 147, which is not 146, so the body runs because bit 0x01 is set.
        boolean paramsChanged = (mask & 0x93) != 146;
        ComposerRuntime comp = (ComposerRuntime) composer;
        if (comp.shouldExecute(mask & 1, paramsChanged)) {
            NotificationItem m = (NotificationItem) items.get(idx);
            comp.startGroup(-707631464);
            if (m instanceof NotificationText) {
                comp.startGroup(531363456);
                // Text subtype shown as a plain subtitle with its message, just like
                // ResultTextItem.
                UiUtils.SettingsSubtitle(null, ((NotificationText) m).message, comp, 0, 1);
                comp.endGroup(false);
            } else if (m instanceof NotificationLink) {
                comp.startGroup(-707428973);
                long surface = ((ThemeColors) comp.consume(SharedServices.sharedInstance)).surface;
                NotificationLink m2 = (NotificationLink) m;
                CellCornersType corners = m2.cornersType;
                CornerShape shape = ModifierUtils.cornersShape(corners);
                // Background and clip are built exactly as in renderResultCell, from the surface
                // colour and the link item's corner type.
                Modifier clipped = PaddingUtils.clip(SharedUtils.withBackground(ModifierCompanion.instance, surface, shape), KeyEventUtils.StrokeOf(corners));
                String title = m2.title;
                String hint = ContextHolder2.localizedText(comp, m2.supportingTextKey);
                int trailIcon = IconResources.ic_glyph_chevron_right_small;
                Object oldStr = comp.rememberedValue();
                EmptyMarker empty = ComposeDefaults.emptyMarker;
                if (oldStr == empty) {
                    // Filled only on first composition; later runs reuse the stored function.
                    oldStr = LambdaSingletons.ignoreMessage;
                    comp.updateRememberedValue(oldStr);
                }
                Function1 ignoreFn = (Function1) oldStr;
                boolean callbackChanged = comp.changed(onItemClick);
                boolean dirty1 = comp.changed(m) | callbackChanged;
                Object lam3 = comp.rememberedValue();
                if (dirty1 || lam3 == empty) {
                    // The NotificationLink is passed as the item, after the handler.
                    lam3 = new ResultCallback(2, onItemClick, m2);
                    comp.updateRememberedValue(lam3);
                }
                TextFieldComposables.TextFieldWithAffixes(clipped, title, ignoreFn, 0, false, true, false, hint, false,
                        null, null, true, (Function1) lam3, null, null,
                        null, null, trailIcon, null, null, comp, 1573248, 384, 3919544);
                comp.endGroup(false);
            } else {
                comp.startGroup(-706142876);
                comp.endGroup(false);
            }
            comp.endGroup(false);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for renderKind 22. Dispatches a UiModel on its concrete type to a header, a
     * title-subtitle row, a title row, a button row or an empty group.
     */
    private final Object renderSettingsCell(Object o, Object o1, Object o2, Object o3) {
        ScrollContext scope = new ScrollContext((LazyItemScope) o);
        int idx = ((Number) o1).intValue();
        ComposerRuntime composer = new ComposerRuntime((Composer) o2);
        int ch = ((Number) o3).intValue();
        int mask;
        if ((ch & 6) == 0) {
            mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
        } else {
            mask = ch;
        }
        if ((ch & 0x30) == 0) {
            mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
        }
        boolean paramsChanged = (mask & 0x93) != 146;
        ComposerRuntime comp = (ComposerRuntime) composer;
        if (comp.shouldExecute(mask & 1, paramsChanged)) {
            // Read as the base UiModel; the instanceof checks below narrow it.
            UiModel m = (UiModel) this.items.get(idx);
            comp.startGroup(1035708499);
            if (m instanceof HeaderSettingsUiModel) {
                comp.startGroup(1035715721);
                // Headers take only the title and need no callback, so no remembered slot is read
                // on this path.
                CollectionUtils.HeaderSettings(((HeaderSettingsUiModel) m).getTitle(), comp, 0);
                comp.endGroup(false);
            } else {
                // Read once and shared by the three branches below that build callbacks.
                EmptyMarker empty = ComposeDefaults.emptyMarker;
                // Both types are read through UiModel2, so each must implement it or the cast
                // throws.
                if (m instanceof AuthenticatorUiModel || m instanceof SecurityUiModel) {
                    comp.startGroup(1035972339);
                    UiModel2 m2 = (UiModel2) m;
                    String title = m2.getTitle();
                    String subtitle = m2.getCaption();
                    // The getImage value fills TitleSubtitleRow's third argument; the state status
                    // is passed alongside it.
                    int sectionIndex = m2.getImage();
                    StateStatus status = m2.getStateStatus();
                    CellCornersType corners = m2.getCornersType();
                    // The handler is checked first, matching the UiModelCallback argument order
                    // (handler, item, tag).
                    boolean dirty1 = comp.changed(onItemClick) | comp.changed(m);
                    Object lam = comp.rememberedValue();
                    if (dirty1 || lam == empty) {
                        lam = new UiModelCallback(onItemClick, m, 0);
                        comp.updateRememberedValue(lam);
                    }
                    // The row receives the remembered tag-0 callback as its click action.
                    CollectionUtils.TitleSubtitleRow(title, subtitle, sectionIndex, status, corners, (Function0) lam, comp, 0);
                    comp.endGroup(false);
                } else if (m instanceof MessageUiModel || m instanceof PromoUiModel || m instanceof InfoUiModel
                        || m instanceof DashboardSettingsUiModel || m instanceof TestSectionUiModel
                        || m instanceof NoticeUiModel) {
                    // All six listed types are read through CornerCellItem, so each one must
                    // implement it.
                    comp.startGroup(1036903827);
                    CornerCellItem m2 = (CornerCellItem) m;
                    String title = m2.getTitle();
                    int sectionIndex = m2.getIndex();
                    CellCornersType corners = m2.getCornersType();
                    boolean dirty1 = comp.changed(onItemClick) | comp.changed(m);
                    Object lam = comp.rememberedValue();
                    if (dirty1 || lam == empty) {
                        // Same callback class as the title-subtitle branch but with tag 1. Both
                        // branches read a remembered slot at this point in their own groups.
                        lam = new UiModelCallback(onItemClick, m, 1);
                        comp.updateRememberedValue(lam);
                    }
                    CollectionUtils.TitleRow(title, sectionIndex, corners, (Function0) lam, comp, 0);
                    comp.endGroup(false);
                } else if (m instanceof AppVersionCell) {
                    comp.startGroup(1037301278);
                    AppVersionCell m2 = (AppVersionCell) m;
                    // Handler change is computed separately and then ORed with the item check, so
                    // both change calls run every time.
                    boolean callbackChanged = comp.changed(onItemClick);
                    boolean dirty1 = comp.changed(m) | callbackChanged;
                    Object lam = comp.rememberedValue();
                    if (dirty1 || lam == empty) {
                        // CallbackAdapter with tag 26 wraps the handler and the version cell; case
                        // 18 uses the same adapter class with tag 23.
                        lam = new CallbackAdapter(26, onItemClick, m2);
                        comp.updateRememberedValue(lam);
                    }
                    // ButtonRow gets the whole version model instead of separate fields.
                    CollectionUtils.ButtonRow(m2, (Function0) lam, comp, 0);
                    comp.endGroup(false);
                } else {
                    // Any other UiModel type produces an empty group, so nothing is drawn for it.
                    comp.startGroup(1037561306);
                    comp.endGroup(false);
                }
            }
            comp.endGroup(false);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for renderKind 23. TitleUiModel entries become a subtitle; ToggleLinkEntry entries
     * become a text field that takes its checked argument from the entry's selected flag.
     */
    private final Object renderToggleCell(Object o, Object o1, Object o2, Object o3) {
        ScrollContext scope = new ScrollContext((LazyItemScope) o);
        int idx = ((Number) o1).intValue();
        ComposerRuntime composer = new ComposerRuntime((Composer) o2);
        int ch = ((Number) o3).intValue();
        int mask;
        if ((ch & 6) == 0) {
            mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
        } else {
            mask = ch;
        }
        if ((ch & 0x30) == 0) {
            mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
        }
        // Example: ch = 0 with both checks unchanged gives 2|16 = 18; 18 is not 146, so
        // paramsChanged is true and the body runs.
        boolean paramsChanged = (mask & 0x93) != 146;
        ComposerRuntime comp = (ComposerRuntime) composer;
        if (comp.shouldExecute(mask & 1, paramsChanged)) {
            ToggleEntry m = (ToggleEntry) items.get(idx);
            comp.startGroup(1921131203);
            if (m instanceof TitleUiModel) {
                comp.startGroup(2001635325);
                // Subtitle text comes from getValue rather than a message field.
                UiUtils.SettingsSubtitle(null, ((TitleUiModel) m).getValue(), comp, 0, 1);
                comp.endGroup(false);
            } else if (m instanceof ToggleLinkEntry) {
                comp.startGroup(1921325045);
                long surface = ((ThemeColors) comp.consume(SharedServices.sharedInstance)).surface;
                ToggleLinkEntry m2 = (ToggleLinkEntry) m;
                CellCornersType corners = m2.cornersType;
                CornerShape shape = ModifierUtils.cornersShape(corners);
                Modifier clipped = PaddingUtils.clip(SharedUtils.withBackground(ModifierCompanion.instance, surface, shape), KeyEventUtils.StrokeOf(corners));
                String title = m2.title;
                // The hint key field here is textKey, where the result and notification links use
                // supportingTextKey.
                String hint = ContextHolder2.localizedText(comp, m2.textKey);
                int trailIcon = IconResources.ic_glyph_chevron_right_small;
                // Passed to the text field in the position where the result and notification
                // branches pass a constant true.
                boolean checked = m2.selected;
                Object oldToggle = comp.rememberedValue();
                EmptyMarker empty = ComposeDefaults.emptyMarker;
                // The stored toggle function is set once, on first composition, and reused after
                // that.
                if (oldToggle == empty) {
                    oldToggle = LambdaSingletons.ignoreToggle;
                    comp.updateRememberedValue(oldToggle);
                }
                Function1 toggleFn = (Function1) oldToggle;
                boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
                Object lam = comp.rememberedValue();
                if (dirty1 || lam == empty) {
                    // Tag 5 with the item placed before the handler.
                    lam = new ResultCallback(5, m2, onItemClick);
                    comp.updateRememberedValue(lam);
                }
                // Same call as in the link branches, except for checked in place of true and 0 as
                // the middle trailing int.
                TextFieldComposables.TextFieldWithAffixes(clipped, title, toggleFn, 0, false, true, false, hint, false,
                        null, null, checked, (Function1) lam, null, null, null,
                        null, trailIcon, null, null, comp, 1573248, 0, 3919544);
                comp.endGroup(false);
            } else {
                // Unlisted ToggleEntry types render nothing but still open and close a group.
                comp.startGroup(1922765863);
                comp.endGroup(false);
            }
            comp.endGroup(false);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for renderKind 24. Same layout as renderSelectableCell, fade included, for a
     * SiteCellUiModel read through getters, with SiteCallback callbacks.
     */
    private final Object renderSiteCell(Object o, Object o1, Object o2, Object o3) {
        ScrollContext scope = new ScrollContext((LazyItemScope) o);
        int idx = ((Number) o1).intValue();
        ComposerRuntime composer = new ComposerRuntime((Composer) o2);
        int ch = ((Number) o3).intValue();
        int mask;
        if ((ch & 6) == 0) {
            mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
        } else {
            mask = ch;
        }
        if ((ch & 0x30) == 0) {
            mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
        }
        // Example: ch = 0x80 with a changed scope and a changed index gives 0x80|4|32 = 0xA4;
        // masking leaves 0x80 = 128, which is not 146, so the body runs.
        boolean paramsChanged = (mask & 0x93) != 146;
        ComposerRuntime comp = (ComposerRuntime) composer;
        if (comp.shouldExecute(mask & 1, paramsChanged)) {
            SiteCellUiModel m = (SiteCellUiModel) this.items.get(idx);
            comp.startGroup(-1661754254);
            // Fade first, then alignment through the scope, as in the selectable cell.
            Modifier mod = ScrollContext.align(scope, UiUtils.withFadeAnimation(ModifierCompanion.instance, null, 3));
            PeriodMiddleSection mid = m.getMiddleSection();
            boolean sel = m.getSelected();
            boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
            Object lam1 = comp.rememberedValue();
            EmptyMarker empty = ComposeDefaults.emptyMarker;
            if (dirty1 || lam1 == empty) {
                lam1 = new SiteCallback(m, onItemClick, 0);
                comp.updateRememberedValue(lam1);
            }
            CellSelection click = new CellSelection(sel, (Function0) lam1);
            CellCornersType corners = m.getCornersType();
            // Null lead and 113, matching the other cells without leading content.
            CellSpec spec = new CellSpec(null, mid, click, corners, false, false, 113);
            boolean dirty2 = comp.changed(m) | comp.changed(onItemClick);
            Object lam2 = comp.rememberedValue();
            if (dirty2 || lam2 == empty) {
                lam2 = new SiteCallback(m, onItemClick, 1);
                comp.updateRememberedValue(lam2);
            }
            ComposeUtils2.CellItem(mod, spec, (Function0) lam2, comp, 0, 0);
            comp.endGroup(false);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for renderKind 25. Selectable cell aligned through the scope without the fade, reading
     * OptionCellItem fields directly.
     */
    private final Object renderOptionCell(Object o, Object o1, Object o2, Object o3) {
        ScrollContext scope = new ScrollContext((LazyItemScope) o);
        int idx = ((Number) o1).intValue();
        ComposerRuntime composer = new ComposerRuntime((Composer) o2);
        int ch = ((Number) o3).intValue();
        int mask;
        if ((ch & 6) == 0) {
            mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
        } else {
            mask = ch;
        }
        if ((ch & 0x30) == 0) {
            mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
        }
        boolean paramsChanged = (mask & 0x93) != 146;
        ComposerRuntime comp = (ComposerRuntime) composer;
        if (comp.shouldExecute(mask & 1, paramsChanged)) {
            OptionCellItem m = (OptionCellItem) this.items.get(idx);
            comp.startGroup(-904655444);
            Modifier mod = ScrollContext.align(scope, ModifierCompanion.instance);
            PeriodMiddleSection mid = m.middleSection;
            boolean sel = m.selected;
            boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
            Object lam1 = comp.rememberedValue();
            EmptyMarker empty = ComposeDefaults.emptyMarker;
            if (dirty1 || lam1 == empty) {
                // OptionCallback tagged 0 serves as the selection action and tagged 1 as the cell
                // click.
                lam1 = new OptionCallback(m, onItemClick, 0);
                comp.updateRememberedValue(lam1);
            }
            CellSelection click = new CellSelection(sel, (Function0) lam1);
            CellCornersType corners = m.cornersType;
            CellSpec spec = new CellSpec(null, mid, click, corners, false, false, 113);
            boolean dirty2 = comp.changed(m) | comp.changed(onItemClick);
            Object lam2 = comp.rememberedValue();
            if (dirty2 || lam2 == empty) {
                lam2 = new OptionCallback(m, onItemClick, 1);
                comp.updateRememberedValue(lam2);
            }
            ComposeUtils2.CellItem(mod, spec, (Function0) lam2, comp, 0, 0);
            comp.endGroup(false);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for renderKind 26. Text entries become padded subtitles, request items an animated
     * expandable component, support messages a form, and other entries an empty group.
     */
    private final Object renderListEntry(Object o, Object o1, Object o2, Object o3) {
        ScrollContext scope = new ScrollContext((LazyItemScope) o);
        int idx = ((Number) o1).intValue();
        ComposerRuntime composer = new ComposerRuntime((Composer) o2);
        int ch = ((Number) o3).intValue();
        int mask;
        if ((ch & 6) == 0) {
            mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
        } else {
            mask = ch;
        }
        if ((ch & 0x30) == 0) {
            mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
        }
        boolean paramsChanged = (mask & 0x93) != 146;
        ComposerRuntime comp = (ComposerRuntime) composer;
        if (comp.shouldExecute(mask & 1, paramsChanged)) {
            ListEntry m = (ListEntry) items.get(idx);
            comp.startGroup(414425614);
            // Bare modifier shared by the padding calls in the branches below.
            ModifierCompanion companion = ModifierCompanion.instance;
            if (m instanceof TextEntry) {
                comp.startGroup(414364574);
                DensityValues density = DensityDefaults.current;
                // This subtitle gets explicit padding values and a final 0, where the other
                // subtitle branches pass null and 1.
                UiUtils.SettingsSubtitle(PaddingUtils.paddingValues(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), ((TextEntry) m).text, comp, 0, 0);
                comp.endGroup(false);
            } else if (m instanceof RequestItem) {
                comp.startGroup(414626028);
                RequestItem m2 = (RequestItem) m;
                // The expanded state comes from the item. Each of the two content lambdas is built
                // from the item and the handler and handed to rememberOnceBox with its own int
                // key.
                AppScreens.ExpandableComponentAnimated(m2.expanded, null,
                        CookieMappers.rememberOnceBox(-670358366, new RequestLambda(0, m2, onItemClick), comp),
                        CookieMappers.rememberOnceBox(-974215901, new RequestLambda(1, m2, onItemClick), comp), comp, 3456, 2);
                comp.endGroup(false);
            } else if (m instanceof SupportMessageEntry) {
                comp.startGroup(417656898);
                DensityValues density = DensityDefaults.current;
                // Padding of 16 in the second position, with a final 1.
                Modifier mod = PaddingUtils.padding(companion, 0.0F, 16.0F, 1);
                SupportMessageEntry m3 = (SupportMessageEntry) m;
                // The handler goes to the form as it is, so the form calls the same Function1 the
                // renderer was built with.
                ComposeUiHelpers.SupportMessageForm(mod, m3.title, m3.message, m3.isWarning, m3.isDismissible, this.onItemClick, comp, 0);
                comp.endGroup(false);
            } else {
                // Unmatched ListEntry types render nothing inside their own empty group.
                comp.startGroup(418106243);
                comp.endGroup(false);
            }
            comp.endGroup(false);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called once per item: o is the LazyItemScope, o1 the boxed index, o2 the Composer, o3 the
     * change flags. Cases 0 to 12, 18 and the default run inline here; the other cases delegate to
     * the private render methods with the same four arguments.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Stays null unless case 0 reaches its normal return; every other case returns
        // Unit.INSTANCE directly.
        Unit unit = null;
        // Bare modifier and empty marker, read once and used by the inline cases that align or
        // remember values.
        ModifierCompanion companion = ModifierCompanion.instance;
        EmptyMarker empty = ComposeDefaults.emptyMarker;
        switch (renderKind) {
            case 0: {
                // Case 0 passes the raw scope object to the change check instead of wrapping it,
                // since this branch never aligns.
                Object scope = o;
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    // Writing ch first gives the same mask as the branches that OR it last, since
                    // OR is commutative.
                    mask = ch | (((ComposerRuntime) composer).changed(scope) ? 4 : 2);
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    // Items for this kind must be ChipItem subtypes.
                    ChipItem m = (ChipItem) items.get(idx);
                    comp.startGroup(438899009);
                    // Selectable chips get the item and the handler directly, so no remembered
                    // callback is built here.
                    if (m instanceof SelectableChipItem) {
                        comp.startGroup(1676727652);
                        ComposeUtils.SelectableChip((SelectableChipItem) m, onItemClick, comp, 0);
                        comp.endGroup(false);
                    } else {
                        // Any ChipItem that is neither selectable nor plain opens and closes an
                        // empty group, then calls ChangedFlags.Unreachable and returns from this
                        // branch.
                        if (!(m instanceof PlainChipItem)) {
                            comp.startGroup(1676726018);
                            comp.endGroup(false);
                            ChangedFlags.Unreachable();
                            return unit;
                        }
                        comp.startGroup(1676732297);
                        // Plain chips show a placeholder and take no item data.
                        PlaceholderComposables.Placeholder(comp, 0);
                        comp.endGroup(false);
                    }
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                // Normal exit for case 0, shared by both the run and skip paths.
                unit = Unit.INSTANCE;
                return unit;
            }
            // The whole row is drawn by ItemRow from the ReportCell and the raw handler; no
            // modifier or remembered callback is built.
            case 1: {
                ScrollContext scope = new ScrollContext((LazyItemScope) o);
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    mask = ch | (((ComposerRuntime) composer).changed(scope) ? 4 : 2);
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                // Example: ch = 0x06 already fills the scope field, so only the index is asked
                // about; if it is unchanged, mask = 0x16 and masking gives 0x12, so the body runs.
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    ReportCell m = (ReportCell) items.get(idx);
                    comp.startGroup(1583597867);
                    SharedUtils.ItemRow(m, onItemClick, comp, 0);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // CommissionStructure draws the entire item and receives the handler unwrapped, as in
            // case 1.
            case 2: {
                ScrollContext scope = new ScrollContext((LazyItemScope) o);
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    mask = ch | (((ComposerRuntime) composer).changed(scope) ? 4 : 2);
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    CommissionStructureUiModel m = (CommissionStructureUiModel) items.get(idx);
                    comp.startGroup(525664017);
                    KeyEventUtils.CommissionStructure(m, onItemClick, comp, 0);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // CompanyCellUiModel shown as a selectable cell aligned through the scope, with the
            // middle section taken from the item.
            case 3: {
                ScrollContext scope = new ScrollContext((LazyItemScope) o);
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    CompanyCellUiModel m = (CompanyCellUiModel) items.get(idx);
                    comp.startGroup(-992414149);
                    // Uses the shared bare modifier read at the top of invoke.
                    Modifier mod = ScrollContext.align(scope, companion);
                    PeriodMiddleSection mid = m.getMiddleSection();
                    boolean sel = m.getSelected();
                    boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
                    Object lam1 = comp.rememberedValue();
                    if (dirty1 || lam1 == empty) {
                        // CompanyCallback objects tagged 0 and 1; the tag-0 one sits in the
                        // selection control.
                        lam1 = new CompanyCallback(m, onItemClick, 0);
                        comp.updateRememberedValue(lam1);
                    }
                    CellSelection click = new CellSelection(sel, (Function0) lam1);
                    CellCornersType corners = m.getCornersType();
                    CellSpec spec = new CellSpec(null, mid, click, corners, false, false, 113);
                    boolean dirty2 = comp.changed(m) | comp.changed(onItemClick);
                    Object lam2 = comp.rememberedValue();
                    if (dirty2 || lam2 == empty) {
                        lam2 = new CompanyCallback(m, onItemClick, 1);
                        comp.updateRememberedValue(lam2);
                    }
                    ComposeUtils2.CellItem(mod, spec, (Function0) lam2, comp, 0, 0);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // CountryCellUiModel shown with its left section as leading content and a title-only
            // middle section.
            case 4: {
                ScrollContext scope = new ScrollContext((LazyItemScope) o);
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    CountryCellUiModel m = (CountryCellUiModel) items.get(idx);
                    comp.startGroup(-1697804264);
                    Modifier mod = ScrollContext.align(scope, companion);
                    LeadingContent lead = m.getLeftSection();
                    // Title fills the first slot; the four others stay null, as in the
                    // registration cells.
                    PeriodMiddleSection mid = new PeriodMiddleSection(m.getTitle(), null, null, null, null, 30);
                    boolean sel = m.getSelected();
                    boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
                    Object lam1 = comp.rememberedValue();
                    if (dirty1 || lam1 == empty) {
                        lam1 = new CountryCallback(m, onItemClick, 0);
                        comp.updateRememberedValue(lam1);
                    }
                    CellSelection click = new CellSelection(sel, (Function0) lam1);
                    CellCornersType corners = m.getCornersType();
                    CellSpec spec = new CellSpec(lead, mid, click, corners, false, false, 112);
                    boolean dirty2 = comp.changed(m) | comp.changed(onItemClick);
                    Object lam2 = comp.rememberedValue();
                    if (dirty2 || lam2 == empty) {
                        lam2 = new CountryCallback(m, onItemClick, 1);
                        comp.updateRememberedValue(lam2);
                    }
                    ComposeUtils2.CellItem(mod, spec, (Function0) lam2, comp, 0, 0);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // LeftSectionCell laid out like case 4 but read through public fields instead of
            // getters.
            case 5: {
                ScrollContext scope = new ScrollContext((LazyItemScope) o);
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    LeftSectionCell m = (LeftSectionCell) items.get(idx);
                    comp.startGroup(-1901559552);
                    Modifier mod = ScrollContext.align(scope, companion);
                    LeadingContent lead = m.leftSection;
                    PeriodMiddleSection mid = new PeriodMiddleSection(m.title, null, null, null, null, 30);
                    boolean sel = m.selected;
                    boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
                    Object lam1 = comp.rememberedValue();
                    if (dirty1 || lam1 == empty) {
                        lam1 = new LeftSectionCallback(m, onItemClick, 0);
                        comp.updateRememberedValue(lam1);
                    }
                    CellSelection click = new CellSelection(sel, (Function0) lam1);
                    CellCornersType corners = m.cornersType;
                    CellSpec spec = new CellSpec(lead, mid, click, corners, false, false, 112);
                    boolean dirty2 = comp.changed(m) | comp.changed(onItemClick);
                    Object lam2 = comp.rememberedValue();
                    if (dirty2 || lam2 == empty) {
                        lam2 = new LeftSectionCallback(m, onItemClick, 1);
                        comp.updateRememberedValue(lam2);
                    }
                    ComposeUtils2.CellItem(mod, spec, (Function0) lam2, comp, 0, 0);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // MiddleSectionCell laid out like case 3, with the middle section taken straight from
            // the item.
            case 6: {
                ScrollContext scope = new ScrollContext((LazyItemScope) o);
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    MiddleSectionCell m = (MiddleSectionCell) items.get(idx);
                    comp.startGroup(-2036306318);
                    Modifier mod = ScrollContext.align(scope, companion);
                    PeriodMiddleSection mid = m.middleSection;
                    boolean sel = m.selected;
                    boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
                    Object lam1 = comp.rememberedValue();
                    if (dirty1 || lam1 == empty) {
                        lam1 = new MiddleSectionCallback(m, onItemClick, 0);
                        comp.updateRememberedValue(lam1);
                    }
                    CellSelection click = new CellSelection(sel, (Function0) lam1);
                    CellCornersType corners = m.cornersType;
                    CellSpec spec = new CellSpec(null, mid, click, corners, false, false, 113);
                    boolean dirty2 = comp.changed(m) | comp.changed(onItemClick);
                    Object lam2 = comp.rememberedValue();
                    if (dirty2 || lam2 == empty) {
                        lam2 = new MiddleSectionCallback(m, onItemClick, 1);
                        comp.updateRememberedValue(lam2);
                    }
                    ComposeUtils2.CellItem(mod, spec, (Function0) lam2, comp, 0, 0);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // DashboardPeriodCellUiModel shown like renderPeriodSettingsCell: the scope is only
            // change-checked, and CellItem gets a null modifier with a final 1.
            case 7: {
                ScrollContext scope = new ScrollContext((LazyItemScope) o);
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    mask = ch | (((ComposerRuntime) composer).changed(scope) ? 4 : 2);
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    DashboardPeriodCellUiModel m = (DashboardPeriodCellUiModel) items.get(idx);
                    comp.startGroup(1858502468);
                    PeriodMiddleSection mid = m.getMiddleSection();
                    boolean sel = m.getSelected();
                    boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
                    Object lam1 = comp.rememberedValue();
                    if (dirty1 || lam1 == empty) {
                        lam1 = new DashboardPeriodCallback(m, onItemClick, 0);
                        comp.updateRememberedValue(lam1);
                    }
                    CellSelection click = new CellSelection(sel, (Function0) lam1);
                    CellCornersType corners = m.getCornersType();
                    CellSpec spec = new CellSpec(null, mid, click, corners, false, false, 113);
                    boolean dirty2 = comp.changed(m) | comp.changed(onItemClick);
                    Object lam2 = comp.rememberedValue();
                    if (dirty2 || lam2 == empty) {
                        lam2 = new DashboardPeriodCallback(m, onItemClick, 1);
                        comp.updateRememberedValue(lam2);
                    }
                    ComposeUtils2.CellItem(null, spec, (Function0) lam2, comp, 0, 1);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // TwoLineCellItem with leading content and a middle section that carries both title
            // and subtitle.
            case 8: {
                ScrollContext scope = new ScrollContext((LazyItemScope) o);
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    TwoLineCellItem m = (TwoLineCellItem) items.get(idx);
                    comp.startGroup(-682806626);
                    Modifier mod = ScrollContext.align(scope, companion);
                    LeadingContent lead = m.leading;
                    // Two text slots are filled here, and the last argument is 28, where the
                    // title-only sections pass 30.
                    PeriodMiddleSection mid = new PeriodMiddleSection(m.title, m.subtitle, null, null, null, 28);
                    boolean sel = m.selected;
                    boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
                    Object lam1 = comp.rememberedValue();
                    if (dirty1 || lam1 == empty) {
                        lam1 = new TwoLineCallback(m, onItemClick, 0);
                        comp.updateRememberedValue(lam1);
                    }
                    CellSelection click = new CellSelection(sel, (Function0) lam1);
                    CellCornersType corners = m.cornersType;
                    CellSpec spec = new CellSpec(lead, mid, click, corners, false, false, 112);
                    boolean dirty2 = comp.changed(m) | comp.changed(onItemClick);
                    Object lam2 = comp.rememberedValue();
                    if (dirty2 || lam2 == empty) {
                        lam2 = new TwoLineCallback(m, onItemClick, 1);
                        comp.updateRememberedValue(lam2);
                    }
                    ComposeUtils2.CellItem(mod, spec, (Function0) lam2, comp, 0, 0);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // LanguageRegistrationCellUiModel with its left section as lead and its caption as the
            // second middle-section line.
            case 9: {
                ScrollContext scope = new ScrollContext((LazyItemScope) o);
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    LanguageRegistrationCellUiModel m = (LanguageRegistrationCellUiModel) items.get(idx);
                    comp.startGroup(-1339677360);
                    Modifier mod = ScrollContext.align(scope, companion);
                    LeadingContent lead = m.getLeftSection();
                    // Title and caption fill the first two slots, with the same 28 as the two-line
                    // cell.
                    PeriodMiddleSection mid = new PeriodMiddleSection(m.getTitle(), m.getCaption(), null, null, null, 28);
                    boolean sel = m.getSelected();
                    boolean dirty1 = comp.changed(m) | comp.changed(onItemClick);
                    Object lam1 = comp.rememberedValue();
                    if (dirty1 || lam1 == empty) {
                        lam1 = new LanguageCallback(m, onItemClick, 0);
                        comp.updateRememberedValue(lam1);
                    }
                    CellSelection click = new CellSelection(sel, (Function0) lam1);
                    CellCornersType corners = m.getCornersType();
                    CellSpec spec = new CellSpec(lead, mid, click, corners, false, false, 112);
                    boolean dirty2 = comp.changed(m) | comp.changed(onItemClick);
                    Object lam2 = comp.rememberedValue();
                    if (dirty2 || lam2 == empty) {
                        lam2 = new LanguageCallback(m, onItemClick, 1);
                        comp.updateRememberedValue(lam2);
                    }
                    ComposeUtils2.CellItem(mod, spec, (Function0) lam2, comp, 0, 0);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // CopyableInfoCell shown with three text lines and a copy icon button tinted with the
            // theme's onSurface colour.
            case 10: {
                ScrollContext scope = new ScrollContext((LazyItemScope) o);
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    mask = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | ch;
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    CopyableInfoCell m = (CopyableInfoCell) items.get(idx);
                    comp.startGroup(-1527991858);
                    Modifier mod = ScrollContext.align(scope, companion);
                    String caption = m.caption;
                    String title = m.title;
                    String subtitle = m.subtitle;
                    // Title, subtitle and caption fill the first three slots in that order, with
                    // 24 as the last argument.
                    PeriodMiddleSection mid = new PeriodMiddleSection(title, subtitle, caption, null, null, 24);
                    int iconType = IconResources.ic_glyph_copy;
                    // The tint is read from the theme colors on each run, so theme changes reach
                    // the icon.
                    long color = ((ThemeColors) comp.consume(SharedServices.sharedInstance)).onSurface;
                    ColorValue tint = new ColorValue(color);
                    // Like the chevron cell, the item is checked with changedInstance and the
                    // handler check comes first.
                    boolean dirty1 = comp.changed(onItemClick) | comp.changedInstance(m);
                    Object lam1 = comp.rememberedValue();
                    if (dirty1 || lam1 == empty) {
                        lam1 = new CopyableInfoCallback(onItemClick, m, 0);
                        comp.updateRememberedValue(lam1);
                    }
                    CellButton btn = new CellButton(iconType, tint, (Function0) lam1);
                    CellCornersType corners = m.cornersType;
                    // Fifth flag true and last argument 97; case 12 uses the same pair for its
                    // copy button.
                    CellSpec spec = new CellSpec(null, mid, btn, corners, true, false, 97);
                    boolean dirty2 = comp.changed(onItemClick) | comp.changedInstance(m);
                    Object lam2 = comp.rememberedValue();
                    if (dirty2 || lam2 == empty) {
                        lam2 = new CopyableInfoCallback(onItemClick, m, 1);
                        comp.updateRememberedValue(lam2);
                    }
                    ComposeUtils2.CellItem(mod, spec, (Function0) lam2, comp, 0, 0);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // MarketingUiModel shown with an icon resource as leading content and a chevron
            // button, with no modifier.
            case 11: {
                ScrollContext scope = new ScrollContext((LazyItemScope) o);
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    mask = ch | (((ComposerRuntime) composer).changed(scope) ? 4 : 2);
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    MarketingUiModel m = (MarketingUiModel) items.get(idx);
                    comp.startGroup(316379959);
                    // The item's icon resource id is wrapped as the leading content.
                    IconResource icon = new IconResource(m.getIconRes());
                    PeriodMiddleSection mid = new PeriodMiddleSection(m.getTitle(), null, null, null, null, 30);
                    int btnIcon = IconResources.ic_glyph_chevron_right_small;
                    boolean dirty1 = comp.changed(onItemClick) | comp.changed(m);
                    Object lam1 = comp.rememberedValue();
                    if (dirty1 || lam1 == empty) {
                        lam1 = new MarketingCallback(onItemClick, m, 0);
                        comp.updateRememberedValue(lam1);
                    }
                    CellButton btn = new CellButton(btnIcon, null, (Function0) lam1);
                    CellCornersType corners = m.getCornersType();
                    CellSpec spec = new CellSpec(icon, mid, btn, corners, false, false, 112);
                    boolean dirty2 = comp.changed(onItemClick) | comp.changed(m);
                    Object lam2 = comp.rememberedValue();
                    if (dirty2 || lam2 == empty) {
                        lam2 = new MarketingCallback(onItemClick, m, 1);
                        comp.updateRememberedValue(lam2);
                    }
                    // Null modifier with a final 1, as in the other branches that build no
                    // modifier.
                    ComposeUtils2.CellItem(null, spec, (Function0) lam2, comp, 0, 1);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // MarketingPromoCodeUiItem shown with the promo code and its state text, plus a tinted
            // copy button.
            case 12: {
                ScrollContext scope = new ScrollContext((LazyItemScope) o);
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    mask = ch | (((ComposerRuntime) composer).changed(scope) ? 4 : 2);
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    MarketingPromoCodeUiItem m = (MarketingPromoCodeUiItem) items.get(idx);
                    comp.startGroup(-1601998727);
                    // Promo code goes in the first slot and the state text in the second, with 28
                    // as in other two-line sections.
                    PeriodMiddleSection mid = new PeriodMiddleSection(m.getPromoCode(), m.getStateText(), null, null, null, 28);
                    int iconType = IconResources.ic_glyph_copy;
                    long color = ((ThemeColors) comp.consume(SharedServices.sharedInstance)).onSurface;
                    ColorValue tint = new ColorValue(color);
                    boolean dirty1 = comp.changed(onItemClick) | comp.changed(m);
                    Object lam = comp.rememberedValue();
                    if (dirty1 || lam == empty) {
                        // The tag-0 callback becomes the copy button's action.
                        lam = new PromoCodeCallback(onItemClick, m, 0);
                        comp.updateRememberedValue(lam);
                    }
                    CellButton btn = new CellButton(iconType, tint, (Function0) lam);
                    CellCornersType corners = m.getCornersType();
                    CellSpec spec = new CellSpec(null, mid, btn, corners, true, false, 97);
                    boolean dirty2 = comp.changed(onItemClick) | comp.changed(m);
                    Object lam2 = comp.rememberedValue();
                    if (dirty2 || lam2 == empty) {
                        lam2 = new PromoCodeCallback(onItemClick, m, 1);
                        comp.updateRememberedValue(lam2);
                    }
                    // This is the only cell call in the renderer that passes the bare modifier and
                    // a trailing pair of 6 and 0.
                    ComposeUtils2.CellItem(ModifierCompanion.instance, spec, (Function0) lam2, comp, 6, 0);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 13 to 17 and 19 to 26 pass all four arguments on to a private method that
            // repeats the same change-mask steps.
            case 13:
                return renderSelectableCell(o, o1, o2, o3);
            case 14:
                return renderMessengerRegistrationCell(o, o1, o2, o3);
            case 15:
                return renderStatusCell(o, o1, o2, o3);
            case 16:
                return renderPeriodSettingsCell(o, o1, o2, o3);
            case 17:
                return renderPhoneCodeRegistrationCell(o, o1, o2, o3);
            // ExpandableItem drawn by ExpandableCell from the item's params, with a
            // CallbackAdapter tagged 23 as its action.
            case 18: {
                ScrollContext scope = new ScrollContext((LazyItemScope) o);
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    mask = ch | (((ComposerRuntime) composer).changed(scope) ? 4 : 2);
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    ExpandableItem m = (ExpandableItem) items.get(idx);
                    comp.startGroup(-426653321);
                    // Only the params object and the callback reach the composable; the item
                    // itself is used in the change check.
                    ReportCellExpandableParams content = m.getParams();
                    boolean dirty1 = comp.changed(onItemClick) | comp.changed(m);
                    Object lam = comp.rememberedValue();
                    if (dirty1 || lam == empty) {
                        lam = new CallbackAdapter(23, onItemClick, m);
                        comp.updateRememberedValue(lam);
                    }
                    // Null modifier with a final 0.
                    ExpandableCellComposables.ExpandableCell(null, content, (Function0) lam, comp, 0);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19:
                return renderChevronCell(o, o1, o2, o3);
            case 20:
                return renderResultCell(o, o1, o2, o3);
            case 21:
                return renderNotificationCell(o, o1, o2, o3);
            case 22:
                return renderSettingsCell(o, o1, o2, o3);
            case 23:
                return renderToggleCell(o, o1, o2, o3);
            case 24:
                return renderSiteCell(o, o1, o2, o3);
            case 25:
                return renderOptionCell(o, o1, o2, o3);
            case 26:
                return renderListEntry(o, o1, o2, o3);
            // Handles every renderKind not listed above, so any value outside 0 to 26 renders a
            // TextCellItem cell.
            default: {
                ScrollContext scope = new ScrollContext((LazyItemScope) o);
                int idx = ((Number) o1).intValue();
                ComposerRuntime composer = new ComposerRuntime((Composer) o2);
                int ch = ((Number) o3).intValue();
                int mask;
                if ((ch & 6) == 0) {
                    mask = ch | (((ComposerRuntime) composer).changed(scope) ? 4 : 2);
                } else {
                    mask = ch;
                }
                if ((ch & 0x30) == 0) {
                    mask |= ((ComposerRuntime) composer).changedInt(idx) ? 32 : 16;
                }
                // Example: ch = 0x82 leaves the index field empty; if changedInt reports a change,
                // mask = 0xA2 and masking gives 130, so the body runs.
                boolean paramsChanged = (mask & 0x93) != 146;
                ComposerRuntime comp = (ComposerRuntime) composer;
                if (comp.shouldExecute(mask & 1, paramsChanged)) {
                    TextCellItem m = (TextCellItem) items.get(idx);
                    comp.startGroup(-603577756);
                    // Title text is looked up from the item's key through the composer, and it
                    // fills the only non-null slot.
                    PeriodMiddleSection mid = new PeriodMiddleSection(ContextHolder2.localizedText(comp, m.textKey), null, null, null, null, 30);
                    boolean sel = m.selected;
                    boolean dirty1 = comp.changed(onItemClick) | comp.changed(m);
                    Object lam1 = comp.rememberedValue();
                    if (dirty1 || lam1 == empty) {
                        // TextCallback objects take the handler first, matching the order of the
                        // change checks.
                        lam1 = new TextCallback(onItemClick, m, 0);
                        comp.updateRememberedValue(lam1);
                    }
                    CellSelection click = new CellSelection(sel, (Function0) lam1);
                    CellCornersType corners = m.cornersType;
                    CellSpec spec = new CellSpec(null, mid, click, corners, false, false, 113);
                    boolean dirty2 = comp.changed(onItemClick) | comp.changed(m);
                    Object lam2 = comp.rememberedValue();
                    if (dirty2 || lam2 == empty) {
                        lam2 = new TextCallback(onItemClick, m, 1);
                        comp.updateRememberedValue(lam2);
                    }
                    // No modifier is built; CellItem gets null and a final 1.
                    ComposeUtils2.CellItem(null, spec, (Function0) lam2, comp, 0, 1);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
