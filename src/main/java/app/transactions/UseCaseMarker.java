/*
 * Marker interface that adds no members to BooleanSource.
 */
package app.transactions;

import app.common.BooleanSource;

public interface UseCaseMarker extends BooleanSource {
}
