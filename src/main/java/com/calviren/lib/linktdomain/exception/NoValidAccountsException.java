/*
 * Domain error raised when no usable accounts remain, optionally wrapping the failure that caused
 * it.
 */
package com.calviren.lib.linktdomain.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoValidAccountsException extends DomainException {
   public NoValidAccountsException(Throwable cause) {
      super(cause);
   }

   // Default-argument constructor: bit 0 of the mask means the cause was omitted.
   public NoValidAccountsException(Throwable cause, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : cause);
   }

   public NoValidAccountsException() {
      // Mask 1 sets bit 0, so the constructor above replaces the cause with null.
      this(null, 1, null);
   }
}
