package com.selnenia.oma.db;

/** Stand-in for the OMA web server's bridge to a data agent. */
public interface IOMADataBridge
{
    String sendCmd(String[] cmds);
}
