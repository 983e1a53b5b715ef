package com.selnenia.oma.common;

/** Stand-in for the OMA web server's exception: a data bridge could not be set up. */
public class InitializationException extends Exception
{
    public InitializationException(String message)
    {
        super(message);
    }
}
