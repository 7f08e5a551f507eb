package com.calviren.lib.helpcentre.presentation;

/**
 * The help centre's FAQ data as the category and article screens read it: the load state and a
 * reload. Same contract as HelpCentreContract, whose HelpCentreState it shares.
 */
public interface FaqDataProvider extends HelpCentreContract {
}
