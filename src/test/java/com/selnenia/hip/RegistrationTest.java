package com.selnenia.hip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnenia.oma.registration.OMARegistrationEngine;

import org.junit.jupiter.api.Test;

/** Job 47: the host creates the hip registration at its start and registers it. */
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
}
