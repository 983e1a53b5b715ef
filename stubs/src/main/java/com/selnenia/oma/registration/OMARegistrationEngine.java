package com.selnenia.oma.registration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the OMA web server's registration engine: it holds the registered applications
 * and tells the server listeners when the host starts and shuts down.
 */
public final class OMARegistrationEngine
{
    private static final OMARegistrationEngine INSTANCE = new OMARegistrationEngine();

    private final List<OMAApplicationRegistration> registered = new CopyOnWriteArrayList<>();
    private final List<IOMAServerListener> listeners = new CopyOnWriteArrayList<>();

    private OMARegistrationEngine()
    {
    }

    public static OMARegistrationEngine getInstance()
    {
        return INSTANCE;
    }

    public void register(OMAApplicationRegistration registration)
    {
        registered.add(registration);
    }

    public int getRegisteredObjectCount()
    {
        return registered.size();
    }

    public OMAApplicationRegistration getRegisteredObject(int index)
    {
        return registered.get(index);
    }

    public void addServerListener(IOMAServerListener listener)
    {
        listeners.add(listener);
    }

    public void fireServerStart()
    {
        OMAServerEvent event = new OMAServerEvent(this);
        listeners.forEach(listener -> listener.serverStart(event));
    }

    public void fireServerShutdown()
    {
        OMAServerEvent event = new OMAServerEvent(this);
        listeners.forEach(listener -> listener.serverShutdown(event));
    }
}
