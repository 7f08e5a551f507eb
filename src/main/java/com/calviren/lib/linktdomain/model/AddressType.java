/*
 * Enumerates three address kinds; declaration order fixes each constant's ordinal.
 */
package com.calviren.lib.linktdomain.model;

public enum AddressType {
   PERSONAL_ADDRESS,
   BUSINESS_ADDRESS,
   MAILING_ADDRESS
}
