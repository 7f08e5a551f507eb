package app.helpcentre;

import com.calviren.lib.helpcentre.domain.model.HelpCentreConfig;

/**
 * Contract for supplying a HelpCentreConfig; implementers decide where it comes from.
 */
public interface HelpCentreConfigProvider {
    HelpCentreConfig getHelpCentreConfig();
}
