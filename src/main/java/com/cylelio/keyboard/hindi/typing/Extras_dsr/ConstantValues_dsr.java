package com.cylelio.keyboard.hindi.typing.Extras_dsr;

/**
 * Preference names shared across screens. Renaming them loses values already saved.
 */
public class ConstantValues_dsr {
    // shared preferences file name
    public static final String SHARED_PREF_NAME = "MyPrefs";
    // Privacy policy key
    public static final String PRIVACY_POLICY_PREF = "MyPrivacyPolicy";
}
