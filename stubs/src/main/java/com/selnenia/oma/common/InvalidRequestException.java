package com.selnenia.oma.common;

/** Stand-in for the OMA web server's exception: a request or document could not be used. */
public class InvalidRequestException extends Exception
{
    public InvalidRequestException(String message)
    {
        super(message);
    }
}
