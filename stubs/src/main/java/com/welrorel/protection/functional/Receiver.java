// Stand-in for the bot-protection SDK (com.welrorel.protection.functional.Receiver), not served by any registry.
package com.welrorel.protection.functional;

/** Takes one value. */
public interface Receiver<T> {
    void accept(T value);
}
