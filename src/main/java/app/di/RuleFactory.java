package app.di;

import contracts.Rule;
import contracts.RuleImpl;
import is.c_2;
import is.e_2;

public final class RuleFactory implements c_2<Rule> {

    /**
     * Same shape as the other factories: provideRule, then e_2.e.
     */
    public static Rule create(ImplProviders instance, RuleImpl impl) {

        return e_2.e(instance.provideRule(impl));
    }
}
