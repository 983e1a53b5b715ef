package com.selnenia.oma.registration;

import com.selnenia.oma.common.OMAComponentListCreationException;
import com.selnenia.oma.db.IOMADataBridge;

import java.util.Locale;
import java.util.Vector;

/** Stand-in for the OMA web server's application registration, which each application extends. */
public abstract class OMAApplicationRegistration
{
    public abstract String getName();

    public abstract String getDisplayName();

    public abstract String getVersion();

    public abstract Vector getComponentList(Locale locale) throws OMAComponentListCreationException;

    public abstract IOMADataBridge getDataBridge();
}
