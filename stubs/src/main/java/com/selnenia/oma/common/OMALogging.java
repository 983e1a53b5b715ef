package com.selnenia.oma.common;

/**
 * Stand-in for the OMA web server's log. A message is written to standard error when its level
 * is at or below the setting oma.loglevel (default 1: errors only; 9 and above are debug).
 */
public final class OMALogging
{
    private static final OMALogging INSTANCE = new OMALogging();

    private OMALogging()
    {
    }

    public static OMALogging getInstance()
    {
        return INSTANCE;
    }

    public void write(int level, String message)
    {
        if (level <= Integer.getInteger("oma.loglevel", 1))
        {
            System.err.println("[OMA " + level + "] " + message);
        }
    }
}
