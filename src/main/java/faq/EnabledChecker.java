/*
 * Declares a suspending check that resumes with a Boolean enabled flag.
 */
package faq;

import kotlin.coroutines.Continuation;

public interface EnabledChecker {
    Object checkEnabled(Continuation<? super Boolean> continuation);
}
