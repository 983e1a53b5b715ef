package com.selnenia.oma.common;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * Stand-in for the OMA web server's character converter. Each character that the character set
 * cannot encode (US-ASCII when none is named) becomes an XML character reference such as
 * &amp;#233;, so text written with any platform charset reads back as the same XML.
 */
public final class CharConverter
{
    private CharConverter()
    {
    }

    public static String getDefaultCharSet()
    {
        return "US-ASCII";
    }

    public static String toEscapeString(int mode, String text)
    {
        return toEscapeString(mode, text, getDefaultCharSet());
    }

    public static String toEscapeString(int mode, String text, String charSet)
    {
        if (text == null)
        {
            return null;
        }
        CharsetEncoder encoder = Charset.forName(charSet).newEncoder();
        StringBuilder out = new StringBuilder(text.length());
        text.codePoints().forEach(c -> {
            String s = new String(Character.toChars(c));
            if (encoder.canEncode(s))
            {
                out.append(s);
            }
            else
            {
                out.append("&#").append(c).append(';');
            }
        });
        return out.toString();
    }
}
