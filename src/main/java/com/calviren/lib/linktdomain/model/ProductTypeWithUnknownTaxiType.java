/*
 * Serializable contract for a product type exposing a display name and a prepaid flag.
 */
package com.calviren.lib.linktdomain.model;

import java.io.Serializable;

public interface ProductTypeWithUnknownTaxiType extends Serializable {
   String getDisplayName();

   boolean isPrepaid();
}
