/*
 * Builds one of three fixed lists of required-field rules, chosen by index. 0 gives nine rules for
 * name, country, language, email, messenger and phone fields; 1 gives three wallet rules; 2 gives
 * seven rules covering login, password, repeated password, password strength, security answer,
 * captcha and terms. Any other index calls Preconditions3.fail() and returns null if that call
 * returns.
 */
package unnamed;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

public final class RuleSets {

    public static List createRules(int index) {
        if (index == 0) {
            // Each call creates a new builder and new rule objects, and the rules come out in the
            // order they are added.
            ListBuilder builder = h41.a();
            builder.add(new RequiredFirstName());
            builder.add(new RequiredLastName());
            builder.add(new RequiredCountry());
            builder.add(new RequiredPreferredLanguage());
            builder.add(new RequiredEmail());
            builder.add(new RequiredMessenger());
            builder.add(new RequiredMessengerUsername());
            builder.add(new PhoneCodeRequired());
            builder.add(new RequiredPhone());

            return builder.build();
        } else if (index == 1) {
            ListBuilder builder = h41.a();
            builder.add(new RequiredWalletCurrency());
            builder.add(new RequiredWalletAdditionalField());
            builder.add(new RequiredWalletPhone());

            return builder.build();
        } else if (index == 2) {
            ListBuilder builder = h41.a();
            builder.add(new LoginRequirement());
            builder.add(new PasswordRequired());
            builder.add(new RepeatPasswordRequired());
            builder.add(new RequiredPasswordStrength());
            builder.add(new RequiredSecurityAnswer());
            builder.add(new RequiredCaptcha());
            builder.add(new RequiredTerms());

            return builder.build();
        } else {
            Preconditions3.fail();
            return null;
        }
    }

}
