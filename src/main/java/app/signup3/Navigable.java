/*
 * Marker interface that adds no members of its own to BooleanSource.
 */
package app.signup3;

import app.common.BooleanSource;

public interface Navigable extends BooleanSource {
}
