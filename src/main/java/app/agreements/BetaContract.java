/*
 * Marker interface adding no members to those it inherits from BooleanSource.
 */
package app.agreements;

import app.common.BooleanSource;

public interface BetaContract extends BooleanSource {
}
