/*
 * Reduces the per-rule password results to a single Boolean that becomes false as soon as any rule
 * failed.
 */
package com.calviren.citylink.presentation.settings;

import account.PasswordPolicy;

import java.util.Iterator;
import java.util.Map;

final class AllRulesPassedMapper {
    public static final AllRulesPassedMapper INSTANCE = new AllRulesPassedMapper();

    // True when the map is empty or every rule in it passed.
    public final Boolean invoke(Map<PasswordPolicy.PasswordRule, Boolean> it) {
        boolean allPassed = true;
        if (!it.isEmpty()) {
            Iterator<Map.Entry<PasswordPolicy.PasswordRule, Boolean>> iterator = it.entrySet().iterator();
            // The loop keeps pulling entries while their value is true. Running out of entries
            // returns true, and a false value ends the loop and returns false.
            do {
                if (!iterator.hasNext()) {
                    return allPassed;
                }
            } while (iterator.next().getValue().booleanValue());
            allPassed = false;
            return Boolean.valueOf(allPassed);
        }
        return allPassed;
    }
}
