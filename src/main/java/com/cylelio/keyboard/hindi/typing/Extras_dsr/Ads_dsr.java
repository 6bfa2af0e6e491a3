/*
 * Holds two public static, non-final strings that any code can reassign.
 */
package com.cylelio.keyboard.hindi.typing.Extras_dsr;

public class Ads_dsr {
    public static String INADMOBID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String MOBDEVCID = "MD";
}
