/*
 * Implements a two-argument function whose kind, fixed at construction, picks one of two cases;
 * first and second are captured then, while p1 and p2 arrive with each call. Both cases read an
 * enabled flag, a text and a selection from the captured params. They pass these, with a
 * ComposeContextHolder, a Context, the params' menu state and a new ContextActionLambda, to
 * NavigationHelper.show and return Unit. Case 21 maps the selection's offsets first; case 22
 * passes the current text and selection as they are. Any throwable leaves invoke unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.dordenex.auth.registration.MessengerTypeEnum;
import com.dordenex.auth.registration.RegistrationFieldErrorTypeEnum;
import com.dordenex.auth.registration.domain.InvalidRegistrationFieldsException;
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum;
import com.dordenex.marketing.impl.presentation.promo_material.banner_full_screen.SharedBannerImageSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Cases 21 and 22 of RegistrationActionLambda, moved out of it as they stood: foundation's text
 * context menu lambdas R8 gathered with the app's (see this file's line in excluded-sources.txt).
 * The library constructs them.
 */
public final class RegistrationActionLambdaLibrary implements Function2{
    /**
     * Only 21 and 22 are handled; any other kind throws IllegalStateException when invoked, not
     * when constructed.
     */
    public final  int kind;
    /**
     * The params object the kind expects (CountryPickerParams for 21, PromoParams for 22); second
     * must be a CoroutineScope, or the casts in invoke throw ClassCastException.
     */
    public final Object first;
    public final Object second;

    public RegistrationActionLambdaLibrary(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        try {
            int kind = this.kind;
            int i = 10;
            String str = "";
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            DurationValue durationValue = null;
            boolean z = false;
            Object obj=this.second;
            Object obj2=this.first;
            switch (kind) {
                case 21:
                    CountryPickerParams countryPickerParams = (CountryPickerParams) obj2;
                    CoroutineScope scope = (CoroutineScope) obj;
                    ComposeContextHolder contextHolder = (ComposeContextHolder) p1;
                    Context context = (Context) p2;
                    boolean pickerEnabled = countryPickerParams.isEnabled();
                    TextSegment segment = countryPickerParams.selectedText();
                    // A null selected segment gives show a null text.
                    String selected = segment != null ? segment.text : null;
                    DurationValue selection = countryPickerParams.selection;
                    // With no selection, durationValue stays null and is passed as null.
                    if (selection != null) {
                        // map both packed offsets (high and low 32 bits) and pack them again
                        long packed = selection.value;
                        OffsetMapper offsetMapper = countryPickerParams.offsetMapping;
                        // For example, a packed value of 0x0000000300000007 maps offsets 3 and 7,
                        // and the results are packed the same way.
                        long mapped = RangePacker.pack(offsetMapper.map((int) (packed >> 32)), offsetMapper.map((int) (packed & 0xffffffffL)));
                        durationValue = new DurationValue(mapped);
                    }
                    // The ContextActionLambda, kind 4 here and 7 in case 22, captures the same
                    // params, scope and context that this call was given.
                    NavigationHelper.show(contextHolder, context, pickerEnabled, selected, durationValue, countryPickerParams.menuState, new ContextActionLambda(countryPickerParams, 4, scope, context));
                    return Unit.INSTANCE;
                case 22:
                    PromoParams promoParams = (PromoParams) obj2;
                    CoroutineScope scope2 = (CoroutineScope) obj;
                    ComposeContextHolder contextHolder2 = (ComposeContextHolder) p1;
                    Context context2 = (Context) p2;
                    boolean promoEnabled = promoParams.isEnabled();
                    TextInputState textState = promoParams.textState;
                    CharSequence text = textState.current().text;
                    // Unlike case 21, no offset mapping is applied, and the DurationValue passed
                    // to show is never null.
                    long selectionRange = textState.current().selection;
                    NavigationHelper.show(contextHolder2, context2, promoEnabled, text, new DurationValue(selectionRange), promoParams.menuState, new ContextActionLambda(promoParams, 7, scope2, context2));
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("no case " + kind);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(th); it never
     * returns, and because T is erased, a checked exception passes through without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
