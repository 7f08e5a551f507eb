/*
 * Empty final class with no fields or methods.
 */
package com.calviren.lib.core.domain.model;

public final class MessageKt {
}
