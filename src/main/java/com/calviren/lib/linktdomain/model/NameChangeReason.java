/*
 * Four name-change reasons; the constant names are mixed case, so name() returns them exactly as
 * written.
 */
package com.calviren.lib.linktdomain.model;

public enum NameChangeReason {
   MisspeltIncorrect,
   LegalNameChange,
   TitleCorrectionChange,
   TransferAccount
}
