/*
 * Checks through the registration engine's singleton that starting the host leaves exactly one
 * registered object, a hip registration. It also checks that the engine's shutdown and start
 * events stop and restart that object's thread, which is read by reflection from its private
 * field.
 */
package com.selnenia.hip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnenia.oma.registration.OMARegistrationEngine;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/** The host creates the hip registration at its start and registers it. */
class RegistrationTest
{
    @Test
    void theHostRegistersTheHipApplicationAtItsStart()
    {
        WebHost.startHost();
        OMARegistrationEngine engine = OMARegistrationEngine.getInstance();
        assertEquals(1, engine.getRegisteredObjectCount());
        assertTrue(engine.getRegisteredObject(0) instanceof OMHIPRegistration);
    }

    @Test
    void aShutdownStopsTheTimerThreadAndAStartRunsItAgain() throws Exception
    {
        WebHost.startHost();
        OMARegistrationEngine engine = OMARegistrationEngine.getInstance();
        // The field is private, so it is read by reflection, and the string must match the field's
        // name in OMHIPRegistration.
        Field timer = OMHIPRegistration.class.getDeclaredField("m_registrationThread");
        timer.setAccessible(true);
        engine.fireServerShutdown();
        // The field is read again after each event instead of once, so a start that stores a new
        // thread in it is still seen.
        assertFalse(((Thread) timer.get(engine.getRegisteredObject(0))).isAlive());
        engine.fireServerStart();
        assertTrue(((Thread) timer.get(engine.getRegisteredObject(0))).isAlive());
    }
}
