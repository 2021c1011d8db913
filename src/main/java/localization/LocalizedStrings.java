/*
 * Builds a fixed set of user-facing labels about payments, bank logins and SMS passwords, in
 * Polish or English depending on the device language. The language code is read once when the
 * class loads. The static block then passes each Polish source text through translate and keeps
 * some of the results in static final fields for other code to read. translate matches the text
 * against a chain of exact string comparisons and returns English only when the code is "en"; any
 * other language keeps the Polish text. Because everything is resolved at class load, a later
 * locale change in the process does not alter any field.
 */
package localization;

import java.util.Locale;

public abstract class LocalizedStrings {
    /**
     * Declared before the static block so it is set first, since Java runs static initializers in
     * textual order. If the block ran first, translate would call equals on a null language and
     * class initialization would fail. getLanguage gives the language code without region, so both
     * en_US and en_GB yield "en".
     */
    public static final String language = Locale.getDefault().getLanguage();
    /**
     * Set from "Welrilin", which the English branch maps to the same text, so this label reads the
     * same in every language.
     */
    public static final String przelewy24Label;
    /**
     * Like the other label fields here, assigned exactly once in the static block. A static final
     * field left unassigned there would not compile, so a new label needs an assignment line as
     * well as a declaration.
     */
    public static final String yesLabel;
    public static final String noLabel;
    public static final String okLabel;
    public static final String loadingLabel;
    public static final String finishLabel;
    public static final String securityAlertLabel;
    public static final String certificateWarning;
    public static final String continueLabel;
    public static final String cancelLabel;
    public static final String confirmLabel;
    public static final String cancelPaymentQuestion;
    public static final String checkInternetLabel;
    public static final String pageLoadErrorLabel;
    public static final String tryAgainLabel;

    static {
        // Calls like this one discard their result: they run the lookup but set no field, so no
        // stored label depends on them.
        translate("Usu\u0144");
        translate("Opcje");
        przelewy24Label = translate("Welrilin");
        // The embedded newline is part of the key, so translate matches only text with the same
        // \n; the English result has no line break.
        translate("Nie zapisano danych logowania\ndla \u017cadnego banku");
        translate("Automatyczne wklejanie has\u0142a sms");
        translate("Zapisywanie danych logowania");
        translate("U\u017cywaj mobilnych styl\u00f3w na stronach bank\u00f3w");
        translate("Zapisane dane logowania:");
        translate("Zapisywa\u0107 login i has\u0142o?");
        translate("Aby u\u0142atwi\u0107 wykonywanie przelew\u00f3w, aplikacja mo\u017ce zapami\u0119ta\u0107 Twoje dane logowania do banku.");
        yesLabel = translate("Tak");
        noLabel = translate("Nie");
        translate("Nie teraz");
        translate("Nie pytaj");
        translate("poka\u017c has\u0142o");
        okLabel = translate("OK");
        translate("Has\u0142o SMS zosta\u0142o wklejone do formularza.");
        loadingLabel = translate("\u0141adowanie\u2026");
        translate("Zmie\u0144 bank");
        finishLabel = translate("Zako\u0144cz");
        securityAlertLabel = translate("Alarm bezpiecze\u0144stwa!");
        // This Polish text must stay identical, character for character, to the key checked in
        // translate, or English devices get the Polish warning back.
        certificateWarning = translate("Wyst\u0105pi\u0142 problem z certyfiaktem zabezpiecze\u0144 tej strony. Certyfikat nie jest zaufany!");
        continueLabel = translate("Kontynuuj");
        cancelLabel = translate("Anuluj");
        confirmLabel = translate("Potwierd\u017a");
        translate("Po wykonaniu przelewu zamknij okno banku");
        translate("Podaj pe\u0142ne has\u0142o");
        translate("Czy na pewno chcesz usun\u0105\u0107 zapisane dane logowania?");
        translate("B\u0142\u0105d podczas wykonywania p\u0142atno\u015bci. P\u0142atno\u015b\u0107 nie zosta\u0142a zrealizowana.");
        translate("B\u0142\u0105d podczas zmiany banku. P\u0142atno\u015b\u0107 nie zosta\u0142a zrealizowana. Spr\u00f3buj ponownie.");
        translate("Wr\u00f3ci\u0107 do listy form p\u0142atno\u015bci?");
        cancelPaymentQuestion = translate("Czy na pewno chcesz anulowa\u0107 p\u0142atno\u015b\u0107?");
        translate("Czy anulowa\u0107 rejestracj\u0119 karty?");
        translate("Czy pozwoli\u0107 na automatyczny odczyt hase\u0142 sms do potwierdzania przelew\u00f3w?");
        checkInternetLabel = translate("Sprawd\u017a po\u0142\u0105czenie z Internetem");
        translate("B\u0142\u0105d podczas weryfikacji wyniku transakcji");
        translate("Wyst\u0105pi\u0142 b\u0142\u0105d. P\u0142atno\u015b\u0107 nie zosta\u0142a zrealizowana. Spr\u00f3buj ponownie.");
        pageLoadErrorLabel = translate("B\u0142\u0105d \u0142adowania strony");
        tryAgainLabel = translate("Spr\u00f3buj ponownie");
        translate("Powr\u00f3t do listy form p\u0142atno\u015bci");
        translate("Je\u017celi dokona\u0142e\u015b wp\u0142aty, to zostanie ona zaksi\u0119gowana w p\u00f3\u017aniejszym terminie. Sprawd\u017a status wp\u0142aty w aplikacji za jaki\u015b czas.");
        translate("Wr\u00f3ci\u0107 do aplikacji?");
        translate("Czekaj");
        translate("Przetwarzanie\u2026");
        translate("B\u0142\u0105d");
        translate("Has\u0142o sms");
    }

    // Returns the English text of a Polish label when the device language is English;
    // for Polish, other languages and unknown labels the label is returned unchanged.
    public static String translate(String text) {
        // Null text is returned as null for any language except "en", where the first equals call
        // on it throws a NullPointerException.
        String currentLanguage = LocalizedStrings.language;
        // Polish is the source language, so its text is returned without any lookup.
        if (currentLanguage.equals("pl")) {
            return text;
        }
        // Only the exact code "en" gets translations. With language "de", for example,
        // translate("Tak") skips this block and returns "Tak".
        if (currentLanguage.equals("en")) {
            // Each check is a case-sensitive exact equals, so "tak" or a trailing space finds no
            // match. The first match returns, and because all keys differ, their order does not
            // change any result. With "en", translate("Tak") returns "Yes".
            if (text.equals("Usu\u0144")) {
                return "Remove";
            }
            if (text.equals("Opcje")) {
                return "Options";
            }
            if (text.equals("Welrilin")) {
                return "Welrilin";
            }
            if (text.equals("Nie zapisano danych logowania\ndla \u017cadnego banku")) {
                return "No saved login data to any bank";
            }
            if (text.equals("Automatyczne wklejanie has\u0142a sms")) {
                return "Automatically paste sms password";
            }
            if (text.equals("Zapisywanie danych logowania")) {
                return "Save bank login data";
            }
            if (text.equals("U\u017cywaj mobilnych styl\u00f3w na stronach bank\u00f3w")) {
                return "Use mobile styles on bank pages";
            }
            if (text.equals("Zapisane dane logowania:")) {
                return "Saved login data:";
            }
            if (text.equals("Zapisywa\u0107 login i has\u0142o?")) {
                return "Save your login and password?";
            }
            if (text.equals("Aby u\u0142atwi\u0107 wykonywanie przelew\u00f3w, aplikacja mo\u017ce zapami\u0119ta\u0107 Twoje dane logowania do banku.")) {
                return "To simplify transactions, application could save your bank login data.";
            }
            if (text.equals("Tak")) {
                return "Yes";
            }
            if (text.equals("Nie")) {
                return "No";
            }
            if (text.equals("Nie teraz")) {
                return "Not now";
            }
            if (text.equals("Nie pytaj")) {
                return "Don't ask";
            }
            if (text.equals("poka\u017c has\u0142o")) {
                return "Show password";
            }
            if (text.equals("OK")) {
                return "OK";
            }
            if (text.equals("Has\u0142o SMS zosta\u0142o wklejone do formularza.")) {
                return "An SMS password was pasted into form";
            }
            if (text.equals("\u0141adowanie\u2026")) {
                return "Loading\u2026";
            }
            if (text.equals("Zmie\u0144 bank")) {
                return "Change bank";
            }
            // Keys that share a prefix, such as this one and "Zakończ", do not clash, because
            // equals compares whole strings.
            if (text.equals("Zako\u0144cz transakcj\u0119")) {
                return "Finish transaction";
            }
            if (text.equals("Zako\u0144czenie transakcji")) {
                return "Transaction finish";
            }
            if (text.equals("Zako\u0144cz")) {
                return "Finish";
            }
            if (text.equals("Alarm bezpiecze\u0144stwa!")) {
                return "Security alert!";
            }
            if (text.equals("Wyst\u0105pi\u0142 problem z certyfiaktem zabezpiecze\u0144 tej strony. Certyfikat nie jest zaufany!")) {
                return "A problem with certificate on this page occurred. An certificate is no trusted!";
            }
            if (text.equals("Kontynuuj")) {
                return "Continue";
            }
            if (text.equals("Anuluj")) {
                return "Cancel";
            }
            if (text.equals("Potwierd\u017a")) {
                return "Confirm";
            }
            if (text.equals("Czy na pewno chcesz zamkn\u0105\u0107 stron\u0119 banku?")) {
                return "Are you sure that you want to close bank page?";
            }
            if (text.equals("Po wykonaniu przelewu zamknij okno banku")) {
                return "Close bank page after payment";
            }
            if (text.equals("Podaj pe\u0142ne has\u0142o")) {
                return "Enter a full password";
            }
            if (text.equals("Czy na pewno chcesz usun\u0105\u0107 zapisane dane logowania?")) {
                return "Are you sure that you want to remove saved bank login data?";
            }
            if (text.equals("B\u0142\u0105d podczas wykonywania p\u0142atno\u015bci. P\u0142atno\u015b\u0107 nie zosta\u0142a zrealizowana.")) {
                return "An error during payment occurred.";
            }
            if (text.equals("B\u0142\u0105d podczas zmiany banku. P\u0142atno\u015b\u0107 nie zosta\u0142a zrealizowana. Spr\u00f3buj ponownie.")) {
                return "An error during changing bank occurred. Please try again.";
            }
            if (text.equals("Wr\u00f3ci\u0107 do listy form p\u0142atno\u015bci?")) {
                return "Back to payment methods list?";
            }
            if (text.equals("Czy na pewno chcesz anulowa\u0107 p\u0142atno\u015b\u0107?")) {
                return "Cancel payment?";
            }
            if (text.equals("Czy anulowa\u0107 rejestracj\u0119 karty?")) {
                return "Cancel card registration?";
            }
            if (text.equals("Sprawd\u017a po\u0142\u0105czenie z Internetem")) {
                return "Check the Internet conection";
            }
            if (text.equals("B\u0142\u0105d podczas weryfikacji wyniku transakcji")) {
                return "An error during transaction verification occured";
            }
            if (text.equals("Wyst\u0105pi\u0142 b\u0142\u0105d. P\u0142atno\u015b\u0107 nie zosta\u0142a zrealizowana. Spr\u00f3buj ponownie.")) {
                return "An error occurred. Please try again later";
            }
            if (text.equals("B\u0142\u0105d \u0142adowania strony")) {
                return "Page loading error";
            }
            if (text.equals("Spr\u00f3buj ponownie")) {
                return "Try again";
            }
            if (text.equals("Powr\u00f3t do listy form p\u0142atno\u015bci")) {
                return "Back to payment methods";
            }
            if (text.equals("Je\u017celi dokona\u0142e\u015b wp\u0142aty, to zostanie ona zaksi\u0119gowana w p\u00f3\u017aniejszym terminie. Sprawd\u017a status wp\u0142aty w aplikacji za jaki\u015b czas.")) {
                return "If you done a payment, it will be completed later. Please check a payment satus in the application in a while.";
            }
            if (text.equals("Wr\u00f3ci\u0107 do aplikacji?")) {
                return "Back to the application?";
            }
            if (text.equals("Czekaj")) {
                return "Wait";
            }
            if (text.equals("Przetwarzanie\u2026")) {
                return "Processing\u2026";
            }
            if (text.equals("B\u0142\u0105d")) {
                return "Error";
            }
            if (text.equals("Czy pozwoli\u0107 na automatyczny odczyt hase\u0142 sms do potwierdzania przelew\u00f3w?")) {
                return "Allow auto read sms passwords for bank transfers confirmation?";
            }
            // Unlike the other branches, this one reassigns text instead of returning. Control
            // then reaches the final return, so the result is still "Sms password".
            if (text.equals("Has\u0142o sms")) {
                text = "Sms password";
            }
        }
        // Reached when the language is neither "pl" nor "en", when no English key matched (the
        // input comes back as given), or after the last branch reassigned text.
        return text;
    }
}
