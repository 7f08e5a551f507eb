/*
 * Builds the marketing card for the balance or account screen from the marketing config. It picks
 * the taxi or non-taxi config for that screen and rotates through its messages with a counter from
 * the gateway. The image and click URLs are kept only when the image URL is non-blank. A null
 * result means the chosen screen has no config.
 */
package oblefen;

import com.calviren.citylink.config.domain.model.MarketingConfig;
import com.calviren.citylink.features.home.balance.presentation.model.MarketingCardViewData;
import com.calviren.lib.linktdomain.model.ProductType;

import gateway.CounterGateway;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class MarketingCardMapper {
    private final CounterGateway marketingRepository;

    public MarketingCardMapper(CounterGateway marketingRepository) {
        this.marketingRepository = marketingRepository;
    }

    public final MarketingCardViewData mapMarketingCard(ProductType productType, MarketingConfig marketingConfig, MarketingScreen screen) {
        MarketingConfig.ScreenMarketingConfig screenMarketingConfig;
        switch (screen) {
            case BALANCE:
                screenMarketingConfig = productType.isTaxi() ? marketingConfig.getBalanceScreenTaxi() : marketingConfig.getBalanceScreen();
                break;
            case ACCOUNT:
                screenMarketingConfig = productType.isTaxi() ? marketingConfig.getAccountScreenTaxi() : marketingConfig.getAccountScreen();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String clickUrl = null;
        if (screenMarketingConfig == null) {
            return null;
        }
        List messages = screenMarketingConfig.getMessages();
        // An empty message list is treated like no messages, so message ends null and the counter
        // is not touched.
        if (messages.isEmpty()) {
            messages = null;
        }
        String message;
        if (messages != null) {
            int index;
            // The balance screen steps the counter down and the account screen steps it up, each
            // bounded by the list size. The returned value is used directly as the list index, so
            // it must stay within 0 to size minus 1.
            switch (screen) {
                case BALANCE:
                    index = this.marketingRepository.decrement(messages.size());
                    break;
                case ACCOUNT:
                    index = this.marketingRepository.increment(messages.size());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            message = (String) messages.get(index);
        } else {
            message = null;
        }
        String imageUrl = screenMarketingConfig.getImageUrl();
        if (imageUrl != null) {
            // A blank image URL becomes null, so the card has no image rather than an empty one.
            imageUrl = !StringsKt.isBlank(imageUrl) ? imageUrl : null;
        }
        String imageClickUrl = screenMarketingConfig.getImageClickUrl();
        String imageUrl2 = screenMarketingConfig.getImageUrl();
        // The click URL is only kept when there is an image to click on.
        if (!(imageUrl2 == null || StringsKt.isBlank(imageUrl2))) {
            clickUrl = imageClickUrl;
        }
        return new MarketingCardViewData(imageUrl, clickUrl, message);
    }

    public enum MarketingScreen {
        BALANCE,
        ACCOUNT
    }
}
