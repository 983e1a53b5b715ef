package com.selnenia.oma.registration;

import java.util.EventObject;

/** Stand-in for the OMA web server's event: the server started or is shutting down. */
public class OMAServerEvent extends EventObject
{
    public OMAServerEvent(Object source)
    {
        super(source);
    }
}
