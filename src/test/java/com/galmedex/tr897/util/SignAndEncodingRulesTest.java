/*
 * Pins the MD5 digests used for signing, the phone and password checks of the login screens, and
 * GsonUtils parsing of mall results. Everything is plain Java, so plain JUnit runs it without
 * Robolectric.
 */
package com.galmedex.tr897.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;

import org.junit.Test;

/** The SMS sign, the input checks of the login screens and the mall's JSON parsing. */
public class SignAndEncodingRulesTest {

    @Test
    public void smsSignIsLowerHexMd5OfPhoneTimestampSecretAndSalt() {
        // As SetPasswordActivity builds it: phone + timestamp + secret + saltCode.
        assertEquals("b8dad468ea53127f89943b34a35863ad",
                CodeMd5.EncoderByMd5("13812345678" + "1700000000000" + "SIGN_SECRET_PLACEHOLDER" + "a1b2c3"));
        // Leading zero nibbles are kept, multi-byte text is hashed as UTF-8.
        assertEquals("00411460f7c92d2124a67ea0f4cb5f85", MD5.hexdigest("363"));
        assertEquals("4dfa3b47e701c7581cb8dda9c8eadb6f", MD5.hexdigest("红包"));
    }

    @Test
    public void phoneNumbersAndPasswordCharacters() {
        // Numbers with prefixes 138 and 199 pass, 128 is refused, ten or twelve digits or a letter
        // fail, and null gives false instead of throwing.
        assertTrue(RegExpUtil.isPhoneNumber("13812345678"));
        assertTrue(RegExpUtil.isPhoneNumber("19900000000"));
        assertFalse(RegExpUtil.isPhoneNumber("12812345678"));
        assertFalse(RegExpUtil.isPhoneNumber("1381234567"));
        assertFalse(RegExpUtil.isPhoneNumber("138123456789"));
        assertFalse(RegExpUtil.isPhoneNumber("1381234567a"));
        assertFalse(RegExpUtil.isPhoneNumber(null));

        // isFormatText flags what a password may not hold.
        assertFalse(RegExpUtil.isFormatText("abc123!@#"));
        assertTrue(RegExpUtil.isFormatText("abc 123"));
        assertTrue(RegExpUtil.isFormatText("密码123456"));
    }

    /**
     * A minimal Gson target whose one field is matched by the JSON name "title".
     */
    static class Detail {
        String title;
    }

    @Test
    public void mallResultsParseOnlyAsObjects() {
        assertEquals("t", GsonUtils.parseJson("{\"title\":\"t\"}", Detail.class).title);
        // Empty input gives null rather than an exception.
        assertNull(GsonUtils.parseJson("", Detail.class));
        assertTrue(GsonUtils.ifParseJsonSuccess("{\"title\":\"t\"}", Detail.class));
        // A plain message in "result" is no detail: the model hands it on as text.
        assertFalse(GsonUtils.ifParseJsonSuccess("商品已下架", Detail.class));
        assertFalse(GsonUtils.ifParseJsonSuccess("", Detail.class));
    }
}
