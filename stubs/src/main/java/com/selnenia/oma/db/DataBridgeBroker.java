package com.selnenia.oma.db;

import com.selnenia.oma.common.InitializationException;

/** Stand-in for the OMA web server's broker: hands out the bridge to the named data agent. */
public final class DataBridgeBroker
{
    private static final DataBridgeBroker INSTANCE = new DataBridgeBroker();

    private DataBridgeBroker()
    {
    }

    public static DataBridgeBroker getInstance()
    {
        return INSTANCE;
    }

    public IOMADataBridge getDataBridge(String name) throws InitializationException
    {
        if (name == null || name.isEmpty())
        {
            throw new InitializationException("no data agent is named");
        }
        return DataAgent.named(name);
    }
}
