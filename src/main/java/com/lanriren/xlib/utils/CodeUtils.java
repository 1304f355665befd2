/*
 * Static helpers with no shared mutable state: each AES call builds its own Cipher, so calls share
 * no cipher state. getAESEncode and getAESDecode are inverses under one key and transformation,
 * and all their Base64 text is single-line (NO_WRAP). createQRCode renders a ZXing bit matrix into
 * a bitmap.
 */
package com.lanriren.xlib.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request protocol's field encodings (Base64, and AES with the app's one shared key, its
 * bytes sent as Base64) and QR code pictures.
 */
public class CodeUtils {

    /** The key the app and its backend share; AES-128 takes its 16 bytes as they are. */
    private static final byte[] KEY = "tr897.lanriren.k".getBytes(StandardCharsets.UTF_8);
    /**
     * Output is a whole number of 16-byte blocks: 5 bytes of text become 16 bytes (24 Base64
     * characters), and 16 bytes become 32, because a full padding block is added.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String getBase64Encode(String text) {
        // Null passes through as null rather than throwing.
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String getAESEncode(String text) {
        if (text == null) {
            return null;
        }
        // Any cipher failure becomes an unchecked IllegalStateException, so callers need no try
        // block and a failure is never returned as plain text.
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decodes what getAESEncode made. Empty text, and text that isn't such a value (a field the
     * server sent plain), comes back as it is.
     */
    public static String getAESDecode(String text) {
        // TextUtils.isEmpty also covers null, which comes back as null.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            // Text that is not valid Base64 throws IllegalArgumentException, and ciphertext whose
            // padding doesn't check out throws from doFinal; both land in the catch and give back
            // the input.
            byte[] sealed = Base64.decode(text, Base64.NO_WRAP);
            // Input that decodes to no bytes is returned as it is, without reaching doFinal.
            if (sealed.length == 0) {
                return text;
            }
            return new String(cipher.doFinal(sealed), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * A size x size QR code of the text, black on white; null when the text can't be encoded.
     */
    public static Bitmap createQRCode(String text, int size) {
        // UTF-8 lets non-ASCII text such as Chinese be encoded, and MARGIN 1 keeps a one-module
        // border instead of the writer's default.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // matrix.get takes x first, while the array is row-major: at size 200, module x=3,
                // y=2 lands at index 2*200+3 = 403.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // The result is an immutable bitmap of exactly size by size pixels.
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
