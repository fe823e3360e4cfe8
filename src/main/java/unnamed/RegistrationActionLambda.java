/*
 * Implements one two-argument Kotlin function whose behaviour is chosen by the integer kind fixed
 * at construction, with the captured values first and second supplying its context. Some kinds are
 * Compose content lambdas that take a Composer and an Integer of change flags, and they either
 * skip, render directly or forward to a renderer. Other kinds are state reducers that take an
 * EventCallbackScope and a current state and return a copied state, some after recording the
 * changed field through CaptureMapper.saveField. Kind 3 is an error handler: for an
 * InvalidRegistrationFieldsException it logs an analytics event, writes the errors into state and
 * requests focus, and for any other throwable it shows a generic error. Every throwable raised
 * inside invoke leaves it unchanged through rethrow.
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
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;

/**
 * Each instance carries one kind and two captured objects. invoke casts first and second to the
 * types that kind expects, so a wrong pairing fails with ClassCastException when invoked, not at
 * construction.
 */
public final class RegistrationActionLambda implements Function2{
    /**
     * Values 0 to 23 have their own branch in invoke, and 21 and 22 throw. Any other value falls
     * to the default branch, which renders a profile list item.
     */
    public final  int kind; // selects which lambda body invoke runs
    /**
     * First captured value, read as obj2 in invoke; its type depends on kind, for example
     * BannerData for kind 0 or ResultItem for kind 5.
     */
    public final Object first;
    /**
     * Second captured value, read as obj in invoke; for kinds 2, 3 and 4 it is the
     * RegistrationViewModel, and for kind 5 it is the CountrySelection.
     */
    public final Object second;

    /**
     * Stores the kind and both captured values as given; no argument is checked here.
     */
    public RegistrationActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the captured pair before the kind and sets kind, first and second to the same values
     * the three-argument constructor would.
     */
    public RegistrationActionLambda(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    /**
     * Dispatches on kind, and p1 and p2 are cast per branch. Callers must pass the pair that
     * branch expects: a Composer and an Integer of change flags for rendering kinds, or an
     * EventCallbackScope and a current state for reducer kinds.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        // The whole dispatch sits in one try, so any failure, checked or not, leaves through
        // rethrow unchanged.
        try {
            int kind = this.kind;
            // Ten is the phone length cap that kind 4's PHONE branch reads when the input starts
            // with a plus.
            int i = 10;
            // Kind 10 returns this as the error text when no empty-field error applies.
            String str = "";
            // Shared base Modifier that kinds 0, 8 and 15 build their sizes and modifiers on.
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // (durationValue, which only cases 21 and 22 read, stands with them in RegistrationActionLambdaLibrary.java)
            boolean z = false;
            // obj is second and obj2 is first; each branch casts them to its own types.
            Object obj=this.second;
            Object obj2=this.first;
            switch (kind) {
                // Draws a feed banner image inside an animated-visibility scope when Compose asks
                // the group to run.
                case 0:
                    BannerData bannerData = (BannerData) obj2;
                    Painter coroutineContext = (Painter) obj;
                    Composer p0 = (Composer) p1;
                    int intValue = (Integer) p2;
                    // Compose packs change bits into p2, and a low-two-bit value of 2 marks the
                    // arguments as unchanged so the group may skip. Bit 0, taken on the next line,
                    // can force execution, and both values feed shouldExecute.
                    if ((intValue & 3) != 2) {
                        z = true;
                    }
                    int i2 = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) p0;
                    // shouldExecute chooses between running the body and skipToGroupEnd below;
                    // kinds 8, 9, 15 and 23 use the same gate.
                    if (composerImpl.shouldExecute(z, i2)) {
                        w68 bannerViewModel = (w68) composerImpl.consume(xl4.a);
                        // The key combines the FEED source with this banner's id, so it differs
                        // per banner. It is passed to w68.d to get the state used when building
                        // the image modifier.
                        String sharedKey = SharedKeys.key(SharedBannerImageSource.FEED, bannerData.getId());
                        Object state = w68.d(sharedKey, composerImpl);
                        AnimatedVisibilityScope localSports = (AnimatedVisibilityScope) composerImpl.consume(sl4.a);
                        BannerStyles.DEFAULT.getClass();
                        BannerDefaults.DEFAULT.getClass();
                        // Renders the captured painter with the modifier that w68.e returns from
                        // the consumed value, the base modifier, that state and the visibility
                        // scope; the trailing ints are fixed Compose flag arguments.
                        CookieMappers.image(coroutineContext, w68.e(bannerViewModel, companion, state, localSports), null, BannerColorSpec.DEFAULT, 0.0f, null, composerImpl, 24624, 104);
                        return Unit.INSTANCE;
                    }
                    // Skipping keeps the composer's group structure in step when the body does not
                    // run.
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                // Reducer that appends a newly loaded batch to the screen's items and stores the
                // second captured list.
                case 1:
                    List countries = (List) obj2;
                    List first = (List) obj;
                    EventCallbackScope formSectionUpdater = (EventCallbackScope) p1;
                    RegistrationScreenState registrationScreenState = (RegistrationScreenState) p2;
                    // items becomes the old items plus countries, so repeated calls extend the
                    // list in call order. The boolean is true only when this batch has exactly ten
                    // entries; for example, a batch of 7 passes false.
                    return RegistrationScreenState.copy(registrationScreenState, false, false, false, false, false, false, null, CollectionsKt.plus((Collection) registrationScreenState.items, (Iterable) countries), first, null, null, null, 0, countries.size() == 10, null, 24177);
                // Reducer for a traffic-source choice: it records the value, stores it in the
                // fields and drops any error on that field.
                case 2:
                    TrafficSourceInput taskDispatcher = (TrafficSourceInput) obj2;
                    RegistrationViewModel registrationViewModel = (RegistrationViewModel) obj;
                    EventCallbackScope formSectionUpdater2 = (EventCallbackScope) p1;
                    RegistrationViewState Q = (RegistrationViewState) p2;
                    formSectionUpdater2.getClass();
                    Q.getClass();
                    // Saved under the literal TRAFFIC_SOURCE key, the same name as the
                    // RegistrationFieldTypeEnum value used for the error removal on the next line.
                    CaptureMapper.saveField(formSectionUpdater2, taskDispatcher.getValue(), "TRAFFIC_SOURCE");
                    // Only the traffic-source slot of the fields receives the new value. The error
                    // map passed in is Q's errors rebuilt by registrationWithoutField without the
                    // TRAFFIC_SOURCE entry.
                    return RegistrationViewState.copy(Q, false, false, false, false, RegistrationFieldsState.copy(Q.getFields(), null, null, null, null, null, null, false, false, null, null, null, null, null, false, null, taskDispatcher.getValue(), 32767), 0, registrationViewModel.registrationWithoutField(RegistrationFieldTypeEnum.TRAFFIC_SOURCE, Q.getErrors()), null, 1519);
                // Error handler for a failed registration submit. A throwable that is not an
                // InvalidRegistrationFieldsException only shows the generic error; field errors
                // are logged, written into state and focused.
                case 3:
                    Throwable throwable = (Throwable) obj2;
                    RegistrationViewModel this$0 = (RegistrationViewModel) obj;
                    Throwable cause = (Throwable) p1;
                    String tag = (String) p2;
                    cause.getClass();
                    tag.getClass();
                    // The type check runs on the captured throwable, not on the cause passed in
                    // p1; cause and tag are only null-checked.
                    boolean z2 = throwable instanceof InvalidRegistrationFieldsException;
                    if (!z2) {
                        this$0.showGenericError();
                        return Unit.INSTANCE;
                    }
                    // The analytics tracker is fetched before any state change, and its client
                    // receives the event built below.
                    AnalyticsEventTracker registrationAnalyticsHolder = this$0.registrationEventLogger();
                    InvalidRegistrationFieldsException e = (InvalidRegistrationFieldsException) throwable;
                    ArrayList<RegistrationFieldErrorTypeEnum> arrayList = new ArrayList<>();
                    // Turns each invalid field into an analytics error type, but only for the
                    // error kinds its case accepts. PHONE also counts PhoneLengthError, EMAIL also
                    // counts EmailFormatError, MESSENGER_USERNAME also counts
                    // MessengerUsernameError, and fields outside these seven types are dropped.
                    // Because map keys are unique, each error type appears at most once.
                    for (Map.Entry<RegistrationFieldTypeEnum, FieldError> entry : e.getInvalidRegistrationFieldsMap().entrySet()) {
                        RegistrationFieldTypeEnum key = entry.getKey();
                        switch (key) {
                            case LAST_NAME:
                                if (entry.getValue() instanceof FieldRequiredError) {
                                    arrayList.add(RegistrationFieldErrorTypeEnum.LAST_NAME);
                                }
                                break;
                            case FIRST_NAME:
                                if (entry.getValue() instanceof FieldRequiredError) {
                                    arrayList.add(RegistrationFieldErrorTypeEnum.FIRST_NAME);
                                }
                                break;
                            case PHONE:
                                if (entry.getValue() instanceof FieldRequiredError || entry.getValue() instanceof PhoneLengthError) {
                                    arrayList.add(RegistrationFieldErrorTypeEnum.PHONE);
                                }
                                break;
                            case EMAIL:
                                if (entry.getValue() instanceof FieldRequiredError || entry.getValue() instanceof EmailFormatError) {
                                    arrayList.add(RegistrationFieldErrorTypeEnum.EMAIL);
                                }
                                break;
                            case MESSENGER_USERNAME:
                                if (entry.getValue() instanceof FieldRequiredError || entry.getValue() instanceof MessengerUsernameError) {
                                    arrayList.add(RegistrationFieldErrorTypeEnum.MESSENGER_USERNAME);
                                }
                                break;
                            case COUNTRY:
                                if (entry.getValue() instanceof FieldRequiredError) {
                                    arrayList.add(RegistrationFieldErrorTypeEnum.COUNTRY);
                                }
                                break;
                            case PREFERRED_LANGUAGE:
                                if (entry.getValue() instanceof FieldRequiredError) {
                                    arrayList.add(RegistrationFieldErrorTypeEnum.PREFERRED_LANGUAGE);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // messenger id -> messenger type
                    long messengerId = ((RegistrationViewState) this$0.currentState()).getFields().getMessenger().getId();
                    // Ids 1 and 2 both give SKYPE. Ids 3, 4, 5, 6, 15, 17, 19, 21, 23 and 25 each
                    // give one type, and every other id gives UNKNOWN.
                    MessengerTypeEnum messengerTypeEnum;
                    if (messengerId != 1L && messengerId != 2L) {
                        if (messengerId == 3L) {
                            messengerTypeEnum = MessengerTypeEnum.WHATS_APP;
                        } else if (messengerId == 4L) {
                            messengerTypeEnum = MessengerTypeEnum.TELEGRAM;
                        } else if (messengerId == 5L) {
                            messengerTypeEnum = MessengerTypeEnum.FACEBOOK;
                        } else if (messengerId == 6L) {
                            messengerTypeEnum = MessengerTypeEnum.TWITTER;
                        } else if (messengerId == 15L) {
                            messengerTypeEnum = MessengerTypeEnum.INSTAGRAM;
                        } else if (messengerId == 17L) {
                            messengerTypeEnum = MessengerTypeEnum.LINE;
                        } else if (messengerId == 19L) {
                            messengerTypeEnum = MessengerTypeEnum.WE_CHAT;
                        } else if (messengerId == 21L) {
                            messengerTypeEnum = MessengerTypeEnum.VIBER;
                        } else if (messengerId == 23L) {
                            messengerTypeEnum = MessengerTypeEnum.QQ;
                        } else if (messengerId == 25L) {
                            messengerTypeEnum = MessengerTypeEnum.LINKEDIN;
                        } else {
                            messengerTypeEnum = MessengerTypeEnum.UNKNOWN;
                        }
                    } else {
                        messengerTypeEnum = MessengerTypeEnum.SKYPE;
                    }
                    registrationAnalyticsHolder.getClass();
                    messengerTypeEnum.getClass();
                    // Builds the analytics names in the same order as the error types; for
                    // example, errors LAST_NAME then EMAIL give surname then email.
                    ArrayList arrayList2 = new ArrayList();
                    for (RegistrationFieldErrorTypeEnum registrationFieldErrorTypeEnum : arrayList) {
                        switch (registrationFieldErrorTypeEnum) {
                            case LAST_NAME:
                                arrayList2.add("surname");
                                break;
                            case FIRST_NAME:
                                arrayList2.add("name");
                                break;
                            case MESSENGER_USERNAME:
                                // The messenger name depends on the type resolved above; for
                                // example, id 4 yields TELEGRAM and so username_phone_tg. continue
                                // moves to the next error type, so control never falls through
                                // into the EMAIL case.
                                switch (messengerTypeEnum) {
                                    case WHATS_APP:
                                        arrayList2.add("phone_WhatsApp");
                                        continue;
                                    case FACEBOOK:
                                        arrayList2.add("username_Facebook");
                                        continue;
                                    case TWITTER:
                                        arrayList2.add("username_Twitter");
                                        continue;
                                    case INSTAGRAM:
                                        arrayList2.add("username_inst");
                                        continue;
                                    case TELEGRAM:
                                        arrayList2.add("username_phone_tg");
                                        continue;
                                    case LINKEDIN:
                                        arrayList2.add("username_Linkedin");
                                        continue;
                                    case VIBER:
                                        arrayList2.add("phone_Viber");
                                        continue;
                                    case UNKNOWN:
                                        arrayList2.add("username_phone_unknown");
                                        continue;
                                    case SKYPE:
                                        arrayList2.add("username_phone_skype");
                                        continue;
                                    case WE_CHAT:
                                        arrayList2.add("username_phone_we_chat");
                                        continue;
                                    case LINE:
                                        arrayList2.add("username_phone_line");
                                        continue;
                                    case QQ:
                                        arrayList2.add("username_phone_qq");
                                        continue;
                                    default:
                                        Unreachable.fail();
                                        return null;
                                }
                            case EMAIL:
                                arrayList2.add("email");
                                break;
                            case COUNTRY:
                                arrayList2.add("country");
                                break;
                            case PHONE:
                                arrayList2.add("phone_number");
                                break;
                            case PREFERRED_LANGUAGE:
                                arrayList2.add("language");
                                break;
                            default:
                                Unreachable.fail();
                                return null;
                        }
                    }
                    AnalyticsEventTracker tracker = registrationAnalyticsHolder;
                    // All names go into one event under the key field. Each submit therefore logs
                    // exactly one reg_page_data_error event, with a list of zero to seven names.
                    Map fieldMap = kotlin.collections.MapsKt.mapOf(new Pair<>("field", arrayList2));
                    tracker.client.logEvent("reg_page_data_error", fieldMap);
                    UiStateHolder stateHolder = this$0.stateHolder;
                    MutableStateFlow flow = stateHolder.state;
                    Object current;
                    RegistrationViewState viewState;
                    // Compare-and-set loop: it reads the flow value, copies it with the
                    // exception's error map, and retries if another writer changed the value in
                    // between, so a concurrent update is not overwritten.
                    do {
                        current = flow.getValue();
                        EventCallbackScope loopScope = this$0.effectHandler;
                        viewState = (RegistrationViewState) current;
                    } while (!flow.compareAndSet(current, RegistrationViewState.copy(viewState, false, false, false, false, null, 0, e.getInvalidRegistrationFieldsMap(), null, 1535)));
                    // Runs after the state write, so the step index is read from the updated
                    // state. focusFirstError receives the full error map, including errors that
                    // produced no analytics name.
                    this$0.focusFirstError(e.getInvalidRegistrationFieldsMap(), ((RegistrationViewState) this$0.currentState()).getStepIndex());
                    return Unit.INSTANCE;
                // Reducer for text typed into a registration field: it stores the value in the
                // matching slot, records it, and clears that field's error.
                case 4:
                    TextInput fieldInputEvent = (TextInput) obj2;
                    RegistrationViewModel registrationViewModel2 = (RegistrationViewModel) obj;
                    EventCallbackScope formSectionUpdater3 = (EventCallbackScope) p1;
                    RegistrationViewState Q2 = (RegistrationViewState) p2;
                    formSectionUpdater3.getClass();
                    Q2.getClass();
                    RegistrationUserInputState registrationFieldsStateQ = Q2.getFields();
                    // The field type chooses both the fields slot to replace and the key passed to
                    // saveField.
                    RegistrationFieldTypeEnum registrationFieldTypeEnum = fieldInputEvent.type;
                    RegistrationViewState updated;
                    // LAST_NAME, FIRST_NAME, EMAIL and LOGIN store the raw text. PHONE, PASSWORD,
                    // REPEAT_PASSWORD, MESSENGER_USERNAME and WALLET_NUMBER first build a new
                    // structured value and store and save that.
                    switch (registrationFieldTypeEnum) {
                        case LAST_NAME:
                            CaptureMapper.saveField(formSectionUpdater3, fieldInputEvent.value, registrationFieldTypeEnum.name());
                            updated = RegistrationViewState.copy(Q2, false, false, false, false, RegistrationFieldsState.copy(registrationFieldsStateQ, fieldInputEvent.value, null, null, null, null, null, false, false, null, null, null, null, null, false, null, null, 65534), 0, null, null, 2031);
                            break;
                        case FIRST_NAME:
                            CaptureMapper.saveField(formSectionUpdater3, fieldInputEvent.value, registrationFieldTypeEnum.name());
                            updated = RegistrationViewState.copy(Q2, false, false, false, false, RegistrationFieldsState.copy(registrationFieldsStateQ, null, fieldInputEvent.value, null, null, null, null, false, false, null, null, null, null, null, false, null, null, 65533), 0, null, null, 2031);
                            break;
                        case PHONE:
                            PhoneField phone = registrationFieldsStateQ.getPhone();
                            registrationViewModel2.getClass();
                            StringBuilder sb = new StringBuilder();
                            // Keeps only digit characters, so spaces, brackets, dashes and a
                            // leading plus are removed before the length rule is applied.
                            for (int i4 = 0; i4 < fieldInputEvent.value.length(); i4++) {
                                char cCharAt = fieldInputEvent.value.charAt(i4);
                                if (Character.isDigit(cCharAt)) {
                                    sb.append(cCharAt);
                                }
                            }
                            // Example: +7 (912) 345-67-89 gives 79123456789, which is eleven
                            // digits, and substring(1) keeps 9123456789. +123 gives 123, and since
                            // ten exceeds three, substring(0) keeps all of it. Without a plus, the
                            // digits go to PhoneFormatter.limit with 10.
                            String str2 = sb.toString();
                            // with a leading "+" keep the last ten digits, otherwise limit to ten
                            String phoneNumber = kotlin.text.StringsKt.startsWith(fieldInputEvent.value, "+", false) ? str2.substring(str2.length() - (10 > str2.length() ? str2.length() : i)) : PhoneFormatter.limit(10, str2);
                            // The cleaned digits go into a copy of the existing phone value, and
                            // that copy is both saved and stored in the fields.
                            PhoneField fieldN = PhoneField.copy(phone, phoneNumber, null, 0L, null, 14);
                            CaptureMapper.saveField(formSectionUpdater3, fieldN, registrationFieldTypeEnum.name());
                            updated = RegistrationViewState.copy(Q2, false, false, false, false, RegistrationFieldsState.copy(registrationFieldsStateQ, null, null, fieldN, null, null, null, false, false, null, null, null, null, null, false, null, null, 65531), 0, null, null, 2031);
                            break;
                        case EMAIL:
                            String value2 = fieldInputEvent.value;
                            CaptureMapper.saveField(formSectionUpdater3, value2, registrationFieldTypeEnum.name());
                            updated = RegistrationViewState.copy(Q2, false, false, false, false, RegistrationFieldsState.copy(registrationFieldsStateQ, null, null, null, value2, null, null, false, false, null, null, null, null, null, false, null, null, 65527), 0, null, null, 2031);
                            break;
                        // The typed text replaces the password value while the current hidden flag
                        // is carried over, so typing does not change visibility.
                        case PASSWORD:
                            PasswordFieldValue password = registrationFieldsStateQ.getPassword();
                            String value = fieldInputEvent.value;
                            PasswordFieldValue passwordFieldA = password.copy(value, password.getHidden());
                            CaptureMapper.saveField(formSectionUpdater3, passwordFieldA, registrationFieldTypeEnum.name());
                            updated = RegistrationViewState.copy(Q2, false, false, false, false, RegistrationFieldsState.copy(registrationFieldsStateQ, null, null, null, null, passwordFieldA, null, false, false, null, null, null, null, null, false, null, null, 65519), 0, null, null, 2031);
                            break;
                        case REPEAT_PASSWORD:
                            PasswordFieldValue repeatPassword = registrationFieldsStateQ.getRepeatPassword();
                            String value3 = fieldInputEvent.value;
                            PasswordFieldValue passwordFieldA2 = repeatPassword.copy(value3, repeatPassword.getHidden());
                            CaptureMapper.saveField(formSectionUpdater3, passwordFieldA2, registrationFieldTypeEnum.name());
                            updated = RegistrationViewState.copy(Q2, false, false, false, false, RegistrationFieldsState.copy(registrationFieldsStateQ, null, null, null, null, null, passwordFieldA2, false, false, null, null, null, null, null, false, null, null, 65503), 0, null, null, 2031);
                            break;
                        case LOGIN:
                            CaptureMapper.saveField(formSectionUpdater3, fieldInputEvent.value, registrationFieldTypeEnum.name());
                            updated = RegistrationViewState.copy(Q2, false, false, false, false, RegistrationFieldsState.copy(registrationFieldsStateQ, null, null, null, null, null, null, false, false, null, null, null, fieldInputEvent.value, null, false, null, null, 63487), 0, null, null, 2031);
                            break;
                        // The new MessengerState copies id, name, login flag and hint from the
                        // current one and swaps in the typed username.
                        case MESSENGER_USERNAME:
                            MessengerState registrationFieldsStateQ2 = registrationFieldsStateQ.getMessenger();
                            String username = fieldInputEvent.value;
                            MessengerState messengerUsernameField = new MessengerState(registrationFieldsStateQ2.getId(), registrationFieldsStateQ2.getMessengerName(), registrationFieldsStateQ2.getLoginEnabled(), username, registrationFieldsStateQ2.getLoginHint());
                            // Saved under MESSENGER, not under the field type's own name as the
                            // other branches do.
                            CaptureMapper.saveField(formSectionUpdater3, messengerUsernameField, "MESSENGER");
                            updated = RegistrationViewState.copy(Q2, false, false, false, false, RegistrationFieldsState.copy(registrationFieldsStateQ, null, null, null, null, null, null, false, false, null, null, null, null, messengerUsernameField, false, null, null, 61439), 0, null, null, 2031);
                            break;
                        case WALLET_NUMBER:
                            WalletState walletNumberFieldB = WalletStates.copy(registrationFieldsStateQ.getWallet(), fieldInputEvent.value, null, false, false, 14);
                            CaptureMapper.saveField(formSectionUpdater3, walletNumberFieldB, registrationFieldTypeEnum.name());
                            updated = RegistrationViewState.copy(Q2, false, false, false, false, RegistrationFieldsState.copy(registrationFieldsStateQ, null, null, null, null, null, null, false, false, null, null, walletNumberFieldB, null, null, false, null, null, 64511), 0, null, null, 2031);
                            break;
                        // Unhandled field types only log a warning and leave the view state
                        // unchanged, but they still reach the error removal below.
                        default:
                            Log.w("RegistrationViewModel", "onUserInput: Ввод в поле " + registrationFieldTypeEnum + " не обрабатывается");
                            updated = Q2;
                            break;
                    }
                    // Runs after every branch, including the default one. The returned state
                    // carries Q2's errors with this field type removed, so each keystroke clears
                    // the earlier error on that field.
                    return RegistrationViewState.copy(updated, false, false, false, false, null, 0, registrationViewModel2.registrationWithoutField(registrationFieldTypeEnum, Q2.getErrors()), null, 1535);
                // Reducer for picking a phone country code: it updates the phone's code and id,
                // stores the country selection, and clears the COUNTRY and PHONE_CODE errors.
                case 5:
                    ResultItem countryCodeData = (ResultItem) obj2;
                    CountrySelection countrySelection = (CountrySelection) obj;
                    EventCallbackScope formSectionUpdater4 = (EventCallbackScope) p1;
                    RegistrationViewState registrationViewState = (RegistrationViewState) p2;
                    PhoneField phone2 = registrationViewState.getFields().getPhone();
                    long j = countryCodeData.getId();
                    // The code gets a plus prefix; for example, prefix 44 becomes +44.
                    String strA = "+".concat(countryCodeData.getPrefix());
                    Iterator it = ((Iterable) (registrationViewState.getOptions() != null ? registrationViewState.getOptions().getCountries() : CollectionsKt.emptyList())).iterator();
                    Country countryItem;
                    while (true) {
                        if (!it.hasNext()) {
                            countryItem = null;
                            break;
                        }
                        countryItem = (Country) it.next();
                        if (countryItem.getId() == countryCodeData.getId()) {
                            break;
                        }
                    }
                    String path = null; // the built options keep no flag path
                    // The phone copy takes the new code and the selected id, and the last string
                    // argument ends up empty because path is null.
                    PhoneField phone3 = PhoneField.copy(phone2, null, strA, j, path == null ? "" : path, 1);
                    // Errors are removed in two passes, first COUNTRY and then PHONE_CODE, with
                    // each pass working on the map returned by the one before.
                    Map mapWithoutField = RegistrationViewModel.removeFieldError(RegistrationFieldTypeEnum.COUNTRY, registrationViewState.getErrors());
                    Map errors = RegistrationViewModel.removeFieldError(RegistrationFieldTypeEnum.PHONE_CODE, mapWithoutField);
                    RegistrationUserInputState registrationFieldsState = registrationViewState.getFields();
                    // Saves the selection and then the phone, each under its own key, before
                    // returning the updated state.
                    CaptureMapper.saveField(formSectionUpdater4, countrySelection, "COUNTRY");
                    CaptureMapper.saveField(formSectionUpdater4, phone3, "PHONE");
                    return RegistrationViewState.copy(registrationViewState, false, false, false, false, RegistrationFieldsState.copy(registrationFieldsState, null, null, phone3, null, null, null, false, false, null, null, null, null, null, false, countrySelection, null, 49147), 0, errors, null, 1519);
                // Restart lambda that renders the tab again with the captured modifier and tab. p2
                // is only unboxed, and the change flags come from FloatUtils.changedFlags(1).
                case 6:
                    Modifier composeModifier = (Modifier) obj2;
                    TabItem tabItem = (TabItem) obj;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    CaptureMapper.renderTab(composeModifier, tabItem, composer, FloatUtils.changedFlags(1));
                    return Unit.INSTANCE;
                case 7:
                    Modifier composeModifier2 = (Modifier) obj2;
                    DisplayParams displayParams = (DisplayParams) obj;
                    Composer composer2 = (Composer) p1;
                    ((Integer) p2).getClass();
                    RegistrationCapturedViews.display(composeModifier2, displayParams, composer2, FloatUtils.changedFlags(1));
                    return Unit.INSTANCE;
                // Trailing clear icon for a text field: it is shown only while the captured text
                // is non-empty, and clicking it runs the captured callback.
                case 8:
                    String str3 = (String) obj2;
                    Function0 function0 = (Function0) obj;
                    Composer p02 = (Composer) p1;
                    int intValue2 = (Integer) p2;
                    boolean changed2 = (intValue2 & 3) != 2;
                    int i5 = intValue2 & 1;
                    ComposerImpl composerImpl2 = (ComposerImpl) p02;
                    if (!composerImpl2.shouldExecute(changed2, i5)) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    // Each branch opens a replace group with its own key, so switching between
                    // empty and non-empty text replaces the group's content instead of reusing
                    // slots of the other shape.
                    if (str3.length() > 0) {
                        composerImpl2.startReplaceGroup(772983122);
                        ColorHolder colorHolder = ColorHolders.DEFAULT;
                        // A square of size 24 is made clickable with a ClickLambda wrapping the
                        // captured callback.
                        Modifier composeModifier3Q = ModifierUtils.clickable(SizeModifiers.size(companion, 24.0f), new ClickLambda(true, function0, 5));
                        IconViews.icon(ContextHolder2.loadPainter(R.drawable.ic_glyph_clear_android, composerImpl2, 0), null, composeModifier3Q, 0L, composerImpl2, Painter.$stable | 48, 8);
                        composerImpl2.endReplaceGroup();
                    } else {
                        // The empty group keeps the group count the same on both paths while
                        // emitting nothing.
                        composerImpl2.startReplaceGroup(773342257);
                        composerImpl2.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                // Renders one chip per string in the captured iterable and passes each chip its
                // index and whether it is selected.
                case 9:
                    Iterable iterable = (Iterable) obj2;
                    SelectionIndexHolder selectionIndexHolder = (SelectionIndexHolder) obj;
                    Composer composer3 = (Composer) p1;
                    int intValue3 = (Integer) p2;
                    boolean changed3 = (intValue3 & 3) != 2;
                    int i6 = intValue3 & 1;
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (!composerImpl3.shouldExecute(changed3, i6)) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    int i7 = 0;
                    for (Object obj3 : iterable) {
                        int i8 = i7 + 1;
                        // Overflow guard: the counter turns negative only after Integer.MAX_VALUE
                        // items, and then the loop throws instead of reusing indexes.
                        if (i7 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String str4 = (String) obj3;
                        // A chip is selected only when its index equals selectedIndex; for
                        // example, selectedIndex -1 marks no chip.
                        boolean z5 = selectionIndexHolder.selectedIndex() == i7;
                        // Each chip is composed with ThemeProvider.local provided as null.
                        DeferredFactory.provideValues(ThemeProvider.local.provides(null), RegistrationChips.chip(z5, i7, selectionIndexHolder, str4), composerImpl3, 56);
                        i7 = i8;
                    }
                    return Unit.INSTANCE;
                // Reducer for authenticator code input: it keeps the text as given or reduces it
                // to digits, and sets an empty-field error when needed.
                case 10:
                    String str5 = (String) obj2;
                    ResourceProvider3 resourceProvider = (ResourceProvider3) obj;
                    EventCallbackScope formSectionUpdater5 = (EventCallbackScope) p1;
                    AuthenticatorState authenticatorState = (AuthenticatorState) p2;
                    formSectionUpdater5.getClass();
                    authenticatorState.getClass();
                    String digits;
                    // When a code is already enabled the text is kept as it is; otherwise
                    // non-digits are stripped, so 12-34 becomes 1234.
                    if (authenticatorState.getAuthenticatorCodeAlreadyEnabled()) {
                        digits = str5;
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        for (int i9 = 0; i9 < str5.length(); i9++) {
                            char cCharAt2 = str5.charAt(i9);
                            if (Character.isDigit(cCharAt2)) {
                                sb2.append(cCharAt2);
                            }
                        }
                        digits = sb2.toString();
                    }
                    // The error needs both empty text and earlier input, so a field that has had
                    // no input shows no error.
                    boolean z6 = str5.length() == 0 && authenticatorState.getHadInput();
                    String errorText = z6 ? resourceProvider.getString(StringRes.auth_empty_field) : str;
                    // Only the error flag, the error text and the code text take new values;
                    // state, enabled flag, progress and hadInput are passed through from the
                    // current state.
                    return authenticatorState.copy(authenticatorState.getState(), authenticatorState.getAuthenticatorCodeAlreadyEnabled(), authenticatorState.getProgressState(), z6, errorText, digits, authenticatorState.getHadInput());
                // Restart lambda for a button with the captured params and callback; p2 is only
                // unboxed.
                case 11:
                    an0 buttonParams = (an0) obj2;
                    Function0 function02 = (Function0) obj;
                    Composer composer4 = (Composer) p1;
                    ((Integer) p2).getClass();
                    ButtonRenderer.render(buttonParams, function02, composer4, FloatUtils.changedFlags(1));
                    return Unit.INSTANCE;
                // Reducer for phone input settings: it sets the mask entry from the params' code
                // and mask and the placeholder from the config.
                case 12:
                    PhoneInputParams phoneInputParams = (PhoneInputParams) obj2;
                    PhoneFieldConfig registrationConfig = (PhoneFieldConfig) obj;
                    EventCallbackScope formSectionUpdater11 = (EventCallbackScope) p1;
                    TextFieldState2 textFieldState2 = (TextFieldState2) p2;
                    TextFieldStyle settings = (TextFieldStyle) textFieldState2.getStyle();
                    phoneInputParams.getClass();
                    // Only the style changes, wrapped in a copy of the current text field state.
                    return TextFieldState2.copy(textFieldState2, TextFieldStyle.copy(settings, new PhoneMaskEntry(phoneInputParams.code, phoneInputParams.mask), null, null, null, null, null, null, null, registrationConfig.placeholder, null, null, null, 3838), false, 2);
                // Restart lambda for a container with a composable body, using flags from
                // FloatUtils.changedFlags(49).
                case 13:
                    Modifier composeModifier4 = (Modifier) obj2;
                    Function3 composableLambda = (Function3) obj;
                    Composer composer5 = (Composer) p1;
                    ((Integer) p2).getClass();
                    FloatUtils.container(composeModifier4, composableLambda, composer5, FloatUtils.changedFlags(49));
                    return Unit.INSTANCE;
                // Restart lambda for a radio group with the captured modifier and params.
                case 14:
                    Modifier composeModifier5 = (Modifier) obj2;
                    DashboardItem radioGroupParams = (DashboardItem) obj;
                    Composer composer6 = (Composer) p1;
                    ((Integer) p2).getClass();
                    RadioGroupRenderer.render(composeModifier5, radioGroupParams, composer6, FloatUtils.changedFlags(1));
                    return Unit.INSTANCE;
                // Column content for a bottom sheet. It fills the width, attaches a remembered
                // TextFieldHolder and a SheetModifierLambda over the sheet state, and then
                // composes the captured body in column scope.
                case 15:
                    SheetState bottomSheetState = (SheetState) obj2;
                    Function3 composableLambda2 = (Function3) obj;
                    Composer composer7 = (Composer) p1;
                    int intValue4 = (Integer) p2;
                    boolean changed4 = (intValue4 & 3) != 2;
                    int i10 = intValue4 & 1;
                    ComposerImpl composerImpl4 = (ComposerImpl) composer7;
                    if (!composerImpl4.shouldExecute(changed4, i10)) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    // The holder is created once per slot: EMPTY means nothing has been remembered
                    // yet, and storing the holder lets later recompositions reuse the same
                    // instance.
                    Object object = composerImpl4.rememberedValue();
                    if (object == ComposerEmptyHolder.EMPTY) {
                        object = new TextFieldHolder();
                        composerImpl4.updateRememberedValue(object);
                    }
                    Modifier composeModifierW0 = ModifierUtils.withAction(ModifierUtils.withTextFieldHolder(SizeModifiers.fillMaxWidth(companion, 1.0f), (TextFieldHolder) object), new SheetModifierLambda(bottomSheetState, 0));
                    // The column places children from the top with start alignment.
                    MeasurePolicy columnMeasurePolicyB = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl4, 0);
                    int iHashCode = Long.hashCode(composerImpl4.getCompositeKeyHashCode());
                    CompositionLocalMap persistentMapL = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier composeModifierE = ModifierUtils.materialize(composerImpl4, composeModifierW0);
                    UiNode.companion.getClass();
                    Function0 layoutPrimitives1 = UiNodeSetters.constructor;
                    // A layout node is created on first insertion and reused on later passes. Its
                    // measure policy, locals, key hash and modifier are then set, and the body
                    // must be composed before endNode so its children attach to this node.
                    composerImpl4.startReusableNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(layoutPrimitives1);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposeNodeFactory.update(composerImpl4, columnMeasurePolicyB, UiNodeSetters.setMeasurePolicy);
                    ComposeNodeFactory.update(composerImpl4, persistentMapL, UiNodeSetters.setLocalMap);
                    ComposeNodeFactory.update(composerImpl4, iHashCode, UiNodeSetters.setKeyHash);
                    ComposeNodeFactory.init(composerImpl4, UiNodeSetters.onAttach);
                    ComposeNodeFactory.update(composerImpl4, composeModifierE, UiNodeSetters.setModifier);
                    // The body runs inside the open node with column scope as its receiver.
                    composableLambda2.invoke(ColumnScopes.INSTANCE, composerImpl4, 6);
                    composerImpl4.endNode();
                    return Unit.INSTANCE;
                // Restart lambda for a progress indicator with the captured modifier and params.
                case 16:
                    Modifier composeModifier6 = (Modifier) obj2;
                    ProgressParams progressParams = (ProgressParams) obj;
                    Composer composer8 = (Composer) p1;
                    ((Integer) p2).getClass();
                    ComposeNodeFactory.renderProgress(composeModifier6, progressParams, composer8, FloatUtils.changedFlags(1));
                    return Unit.INSTANCE;
                // Reducer that toggles the registration-click rows. When expanded, the rows are
                // appended to the captured list; when collapsed, every element equal to one of
                // them is removed.
                case 17:
                    ErrorReportDialogViewModel errorReportDialogViewModel = (ErrorReportDialogViewModel) obj2;
                    List first2 = (List) obj;
                    EventCallbackScope formSectionUpdater6 = (EventCallbackScope) p1;
                    SummaryReportState formSectionUpdater7 = (SummaryReportState) p2;
                    formSectionUpdater6.getClass();
                    formSectionUpdater7.getClass();
                    List listBuildRegistrationClicksItems = errorReportDialogViewModel.buildRegistrationClicksItems();
                    // Example: list [a, b] with built rows [c] gives [a, b, c] when expanded and
                    // [a, b] when collapsed. minus compares against a set of the rows, and the
                    // other fields are copied through.
                    return formSectionUpdater7.copy(formSectionUpdater7.isLoading(), formSectionUpdater7.getRefreshing(), formSectionUpdater7.getExpanded() ? CollectionsKt.plus((Collection) first2, (Iterable) listBuildRegistrationClicksItems) : CollectionsKt.minus((Iterable) first2, (Iterable) CollectionsKt.toSet((Iterable) listBuildRegistrationClicksItems)), formSectionUpdater7.getSummaryReport(), formSectionUpdater7.getFilterState(), formSectionUpdater7.getExpanded(), formSectionUpdater7.getUserSettingsFilterState());
                // Same toggle as kind 17, but the base list is the captured ArrayList.
                case 18:
                    ErrorReportDialogViewModel errorReportDialogViewModel2 = (ErrorReportDialogViewModel) obj2;
                    ArrayList second2 = (ArrayList) obj;
                    EventCallbackScope formSectionUpdater8 = (EventCallbackScope) p1;
                    SummaryReportState formSectionUpdater9 = (SummaryReportState) p2;
                    formSectionUpdater8.getClass();
                    formSectionUpdater9.getClass();
                    List listBuildRegistrationClicksItems2 = errorReportDialogViewModel2.buildRegistrationClicksItems();
                    return formSectionUpdater9.copy(formSectionUpdater9.isLoading(), formSectionUpdater9.getRefreshing(), formSectionUpdater9.getExpanded() ? CollectionsKt.plus(second2, (Iterable) listBuildRegistrationClicksItems2) : CollectionsKt.minus(second2, (Iterable) CollectionsKt.toSet((Iterable) listBuildRegistrationClicksItems2)), formSectionUpdater9.getSummaryReport(), formSectionUpdater9.getFilterState(), formSectionUpdater9.getExpanded(), formSectionUpdater9.getUserSettingsFilterState());
                // Reducer for the test-letters setting text: empty text turns the option off in
                // preferences and in state.
                case 19:
                    String str6 = (String) obj2;
                    SettingsTestSectionViewModel settingsRepository = (SettingsTestSectionViewModel) obj;
                    EventCallbackScope formSectionUpdater10 = (EventCallbackScope) p1;
                    ToggleState toggleState = (ToggleState) p2;
                    formSectionUpdater10.getClass();
                    toggleState.getClass();
                    boolean useTestLetters;
                    // Only the empty case writes SP_USE_TEST_LETTERS as false; non-empty text
                    // keeps the current toggle value and writes nothing.
                    if (str6.length() == 0) {
                        settingsRepository.getLettersPrefs().settings.apiSettings.putBoolean("SP_USE_TEST_LETTERS", false);
                        useTestLetters = false;
                    } else {
                        useTestLetters = toggleState.getUseTestLetters();
                    }
                    // Stores the text, and the last boolean is true only when the text is
                    // non-empty.
                    return ToggleState.copy(toggleState, false, false, str6, useTestLetters, str6.length() > 0, 7);
                // Restart lambda that draws the captured drawable through the icon drawer.
                case 20:
                    IconDrawer iconDrawer = (IconDrawer) obj2;
                    Drawable drawable = (Drawable) obj;
                    Composer composer9 = (Composer) p1;
                    ((Integer) p2).getClass();
                    iconDrawer.draw(drawable, composer9, FloatUtils.changedFlags(49));
                    return Unit.INSTANCE;
                case 21:
                case 22:
                    // Cases 21 and 22 (foundation's text context menu lambdas) stand in the left-out
                    // RegistrationActionLambdaLibrary.java.
                    throw new IllegalStateException("no case " + kind);
                // Icon loaded from the captured resource id and tinted with the params' tint, with
                // no content description and no modifier.
                case 23:
                    Integer num = (Integer) obj2;
                    IconParams iconParams = (IconParams) obj;
                    Composer composer10 = (Composer) p1;
                    int intValue5 = (Integer) p2;
                    boolean changed5 = (intValue5 & 3) != 2;
                    int i11 = intValue5 & 1;
                    ComposerImpl composerImpl5 = (ComposerImpl) composer10;
                    if (!composerImpl5.shouldExecute(changed5, i11)) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    Painter painterW = ContextHolder2.loadPainter(num, composerImpl5, 0);
                    Modifier composeModifier7 = null;
                    long j2 = iconParams.tint;
                    IconViews.icon(painterW, null, composeModifier7, j2, composerImpl5, Painter.$stable | 48, 4);
                    return Unit.INSTANCE;
                // Each kind not listed above, including values beyond 23 and negative values,
                // renders a profile list item with the captured callback.
                default:
                    ProfileInfo profileInfo = (ProfileInfo) obj2;
                    Function1 function1 = (Function1) obj;
                    Composer composer11 = (Composer) p1;
                    ((Integer) p2).getClass();
                    ListItemRenderer.render(profileInfo, function1, composer11, FloatUtils.changedFlags(1));
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // rethrow never returns normally; the throw here only gives this path the ending Java
            // requires.
            throw rethrow(th);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is erased at runtime, so the cast performs no check, and the throwable keeps its
        // original type and stack trace without being wrapped.
        throw (T) t;

    }

    /**
     * Builds kind 5 directly, storing the country code data as first and the selection as second,
     * the pair the country-code branch casts them to.
     */
    public RegistrationActionLambda(ResultItem countryCodeData, RegistrationViewModel registrationViewModel, CountrySelection countrySelection) {
        this.kind = 5;
        this.first = countryCodeData;
        this.second = countrySelection;
    }



}
