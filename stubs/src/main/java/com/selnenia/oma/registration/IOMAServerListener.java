package com.selnenia.oma.registration;

/** Stand-in for the OMA web server's listener for its start and shutdown. */
public interface IOMAServerListener
{
    void serverStart(OMAServerEvent event);

    void serverShutdown(OMAServerEvent event);
}
