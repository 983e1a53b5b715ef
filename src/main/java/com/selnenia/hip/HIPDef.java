package com.selnenia.hip;

/**
 * The files call A_B_C_D for their own strings, which are kept hidden. This class decodes
 * nothing: it hands back the string that it is given, so those calls run with what they pass.
 */
public final class HIPDef
{
    private HIPDef()
    {
    }

    public static String A_B_C_D(String s)
    {
        return s;
    }
}
