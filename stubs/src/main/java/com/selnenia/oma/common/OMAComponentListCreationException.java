package com.selnenia.oma.common;

/** Stand-in for the OMA web server's exception: an application's component list failed. */
public class OMAComponentListCreationException extends Exception
{
    public OMAComponentListCreationException(String message)
    {
        super(message);
    }
}
