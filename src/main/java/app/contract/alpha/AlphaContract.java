/*
 * Marker interface adding no members to those it inherits from BooleanSource.
 */
package app.contract.alpha;

import app.common.BooleanSource;

public interface AlphaContract extends BooleanSource {
}
