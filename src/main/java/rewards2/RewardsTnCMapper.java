/*
 * Builds a BriroNexTnC display model from a background image resource and a BriroNex membership
 * config. The config's text fields are copied one for one, with no transformation.
 */
package rewards2;

import com.calviren.citylink.config.domain.model.RewardsTenantMembershipConfigs;
import com.calviren.citylink.features.brironex.presentation.model.BriroNexTnC;

public final class RewardsTnCMapper {
  
  /**
   * Arguments go into the BriroNexTnC constructor in this order: image id, title, two bodies,
   * three bullets, CTA. A reorder in that constructor must be mirrored here.
   */
  public final BriroNexTnC createTnC(
      final int imageResIdBackground,
      final RewardsTenantMembershipConfigs.BriroNexConfig briroNexConfig) {
    return new BriroNexTnC(
      imageResIdBackground,
      briroNexConfig.getTitle(),
      briroNexConfig.getBodyOne(),
      briroNexConfig.getBodyTwo(),
      briroNexConfig.getBulletPointOne(),
      briroNexConfig.getBulletPointTwo(),
      briroNexConfig.getBulletPointThree(),
      briroNexConfig.getCta());
  }
}
