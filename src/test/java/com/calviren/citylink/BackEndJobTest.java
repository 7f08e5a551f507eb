package com.calviren.citylink;

import org.junit.After;
import org.junit.Before;

import stubs.backend.BackEndServer;

/** What the job tests share: the local back end, started before each test and stopped after it. */
public abstract class BackEndJobTest {
    protected BackEndServer server;

    @Before
    public void startBackEnd() {
        server = AppStart.backEnd();
    }

    @After
    public void stopBackEnd() {
        server.stop();
    }
}
