package eventlogger

import eventlog.EventLoggerRepository

/** The event logger as ClientEventReporter implements it. */
interface ActivityLifecycleObserver : EventLoggerRepository
