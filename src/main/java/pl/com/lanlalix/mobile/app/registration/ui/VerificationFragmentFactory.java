/*
 * Static builders for the verification screens. Each creates the fragment and attaches its
 * arguments, using UiExtensionsKt.putExtras for the email screens and SmsVerificationFragment's
 * companion newInstance for the SMS one.
 */
package pl.com.lanlalix.mobile.app.registration.ui;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;

import verification.VerificationArgs;

public abstract class VerificationFragmentFactory {

    public static EmailVerificationFragment newEmailVerificationFragment(VerificationArgs verificationArgs) {
        EmailVerificationFragment fragment = new EmailVerificationFragment();
        UiExtensionsKt.putExtras(fragment, new EmailVerificationFragmentNewInstance1(verificationArgs));
        return fragment;
    }

    /**
     * str and verificationArgs travel together in a NewInstanceExtras, while the email builder
     * above wraps only the args in EmailVerificationFragmentNewInstance1.
     */
    public static AddEmailVerificationFragment newAddEmailVerificationFragment(String str, VerificationArgs verificationArgs) {
        AddEmailVerificationFragment fragment = new AddEmailVerificationFragment();
        UiExtensionsKt.putExtras(fragment, new NewInstanceExtras(str, verificationArgs));
        return fragment;
    }

    public static SmsVerificationFragment newSmsVerificationFragment(String str) {
        return SmsVerificationFragment.Companion.newInstance(str);
    }
}
