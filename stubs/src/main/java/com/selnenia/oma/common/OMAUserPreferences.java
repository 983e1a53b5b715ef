package com.selnenia.oma.common;

/** Stand-in for the OMA web server's user preferences, kept in the session as "Preferences". */
public class OMAUserPreferences
{
    private final String skin = System.getProperty("oma.skin", "default");

    public String getSkin()
    {
        return skin;
    }
}
