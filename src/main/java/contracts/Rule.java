/*
 * Names a BooleanSource used as a rule; it adds no members of its own.
 */
package contracts;

import app.common.BooleanSource;

public interface Rule extends BooleanSource {
}
