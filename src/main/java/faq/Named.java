/*
 * Declares a single accessor that returns an object's name.
 */
package faq;

public interface Named {
    String getName();
}
