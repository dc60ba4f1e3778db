/*
 * Keeps a fixed set of fifteen decoded strings and answers whether a given URL is exactly one of
 * them.
 */
package com.kwad.sdk.core.webview.b.c;

import com.text.decode.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.decode.Base64Decryptor;

public final class c {
    /**
     * Filled once by the static initializer and only read afterwards; order and duplicates do not
     * change lookup results.
     */
    private static final List<String> aIU = new ArrayList<>();

    static {
        String[] arrayOfString = { 
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 156), 
                StringDecoder.decode(new byte[]{}, 105), 
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 45), 
                StringDecoder.decode(new byte[]{}, 146), 
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 28), 
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 181), 
                StringDecoder.decode(new byte[]{}, 121) 
                , StringDecoder.decode(new byte[]{}, 246), 
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 41), 
                StringDecoder.decode(new byte[]{}, 14),
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 137),
                StringDecoder.decode(new byte[]{}, 5), 
                StringDecoder.decode(new byte[]{}, 199), 
                StringDecoder.decode(new byte[]{}, 196), 
                StringDecoder.decode(new byte[]{}, 198) };

        // All fifteen array elements, indexes 0 through 14, are added, so every listed value takes
        // part in lookups.
        aIU.add(arrayOfString[0]);
        aIU.add(arrayOfString[1]);
        aIU.add(arrayOfString[2]);
        aIU.add(arrayOfString[3]);
        aIU.add(arrayOfString[4]);
        aIU.add(arrayOfString[5]);
        aIU.add(arrayOfString[6]);
        aIU.add(arrayOfString[7]);
        aIU.add(arrayOfString[8]);
        aIU.add(arrayOfString[9]);

        aIU.add(arrayOfString[10]);
        aIU.add(arrayOfString[11]);
        aIU.add(arrayOfString[12]);
        aIU.add(arrayOfString[13]);
        aIU.add(arrayOfString[14]);
    }


    /**
     * Matches by exact String.equals in a linear scan with no normalisation, so a URL that differs
     * in case, query or trailing slash is not found; a null argument does not throw.
     */
    public static boolean fj(String url) {
        return aIU.contains(url);
    }


}
