/*
 * Turns a map of remote config values, keyed by name, into one Config object for the app.
 * parseConfig is the entry point. It reads global keys, then builds each tenant's suffixed key set
 * through loadTenantConfig and loadTenantVelvaNia. Each JSON string is decoded with the shared
 * Json instance into an Api transfer object, and a private map method then converts it into a
 * domain model. Feature flags come from the Feature enum rather than JSON, and the combined outage
 * string goes to OutageConfigMapper. The only mutable state is the whitelistConfig field, which
 * parseConfig writes and then reads back within the same call.
 */
package remoteconfig2;

import com.calviren.citylink.config.data.remoteconfig.model.ApiAbnConfig;
import com.calviren.citylink.config.data.remoteconfig.model.ApiAction;
import com.calviren.citylink.config.data.remoteconfig.model.ApiAmlConfig;
import com.calviren.citylink.config.data.remoteconfig.model.ApiCurrencyAmount;
import com.calviren.citylink.config.data.remoteconfig.model.ApiHelpCentreConfig;
import com.calviren.citylink.config.data.remoteconfig.model.ApiLegacyProduct;
import com.calviren.citylink.config.data.remoteconfig.model.ApiMaintenanceModeConfig;
import com.calviren.citylink.config.data.remoteconfig.model.ApiMarketingConfig;
import com.calviren.citylink.config.data.remoteconfig.model.ApiVelvaNiaConfig;
import com.calviren.citylink.config.data.remoteconfig.model.ApiPaymentsConfig;
import com.calviren.citylink.config.data.remoteconfig.model.ApiProductConfigList;
import com.calviren.citylink.config.data.remoteconfig.model.ApiProducts;
import com.calviren.citylink.config.data.remoteconfig.model.ApiRewards;
import com.calviren.citylink.config.data.remoteconfig.model.ApiBriroNexConfig;
import com.calviren.citylink.config.data.remoteconfig.model.ApiSignUpProductHeader;
import com.calviren.citylink.config.data.remoteconfig.model.ApiUrls;
import com.calviren.citylink.config.data.remoteconfig.model.ApiVehicleConfig;
import com.calviren.citylink.config.data.remoteconfig.model.ApiVersionConfig;
import com.calviren.citylink.config.data.remoteconfig.model.ApiVoiceOfCustomer;
import com.calviren.citylink.config.data.remoteconfig.model.ApiWhitelistConfig;
import com.calviren.citylink.config.domain.model.AbnConfig;
import com.calviren.citylink.config.domain.model.AmlConfig;
import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.MaintenanceModeConfig;
import com.calviren.citylink.config.domain.model.MarketingConfig;
import com.calviren.citylink.config.domain.model.VelvaNiaConfig;
import com.calviren.citylink.config.domain.model.PaymentsConfig;
import com.calviren.citylink.config.domain.model.Rewards;
import com.calviren.citylink.config.domain.model.RewardsTenantMembershipConfigs;
import com.calviren.citylink.config.domain.model.SystemOutageConfig;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.config.domain.model.Urls;
import com.calviren.citylink.config.domain.model.VehicleConfig;
import com.calviren.citylink.config.domain.model.VersionConfig;
import com.calviren.citylink.config.domain.model.VoiceOfCustomer;
import com.calviren.citylink.config.domain.model.WhitelistConfig;
import com.calviren.citylink.domain.model.Feature;
import com.calviren.citylink.domain.model.payment.CardSurcharge;
import com.calviren.citylink.domain.model.signuplegacy.SignupOpeningCredit;
import com.calviren.citylink.domain.model.signuplegacy.SignupProduct;
import com.calviren.citylink.features.signup.domain.model.productselect.ProductConfigList;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.helpcentre.domain.model.HelpCentreConfig;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.tuui.model.Action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.outage.OutageConfigMapper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * Keeps no cached Config. Each parseConfig call rebuilds everything from the map it is given, so
 * one instance can serve repeated fetches.
 */
public final class RemoteConfigMapper {
   public static final int $stable = 8;
   private static final RemoteConfigMapper.Companion Companion = new RemoteConfigMapper.Companion((DefaultConstructorMarker)null);
   /**
    * Decoder shared by every JSON key. Its configuration, supplied by the caller, decides how
    * strictly each key's JSON is parsed.
    */
   private final Json json;
   /**
    * Receives the raw velvaNiaAll string, which may be null, and returns the partial outage map
    * that is placed in Config.
    */
   private final OutageConfigMapper systemOutageMapper;
   /**
    * Written by parseConfig on every call and set to null when the whitelist key is absent. It is
    * read back a few steps later to build WhitelistConfig, and no other method touches it.
    */
   private ApiWhitelistConfig whitelistConfig;

   /**
    * Both collaborators are required. A null for either fails the parameter check before any field
    * is assigned.
    */
   public RemoteConfigMapper(Json json, OutageConfigMapper systemOutageRemoteConfigMapper) {
      super();
      Intrinsics.checkNotNullParameter(json, "json");
      Intrinsics.checkNotNullParameter(systemOutageRemoteConfigMapper, "systemOutageRemoteConfigMapper");
      this.json = json;
      this.systemOutageMapper = systemOutageRemoteConfigMapper;
   }

   /**
    * Decodes and maps the twelve tenant-scoped keys into one TenantConfig. Each key name is a base
    * name plus the tenant suffix: Tenant.LINKT_NSW reads abnNsw, amlNsw, legacyProductsNsw and so
    * on through vehiclesBackdatingNsw. All twelve are decoded before any mapping starts. A decode
    * failure in any key therefore throws before a single map method runs, and no TenantConfig is
    * returned.
    */
   private final TenantConfig loadTenantConfig(Map<String, ? extends FirebaseRemoteConfigValue> config, Tenant tenant) {
      // Tenant specific remote config keys end with the tenant suffix
      String suffix;
      switch (tenant) {
         case LINKT_NSW:
            suffix = "Nsw";
            break;
         case LINKT_VIC:
            suffix = "Vic";
            break;
         case LINKT_QLD:
            suffix = "Qld";
            break;
         // A Tenant value without a case here throws. A new tenant needs a suffix both here and in
         // loadTenantVelvaNia.
         default:
            throw new NoWhenBranchMatchedException();
      }

      // Pattern repeated for every key below. A missing key or a null string becomes empty text,
      // which is still passed to the decoder, so each of these keys is treated as required rather
      // than skipped.
      KSerializer<ApiAbnConfig> abnSerializer = ApiAbnConfig.Companion.serializer();
      FirebaseRemoteConfigValue configValue = config.get("abn" + suffix);
      String value;
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiAbnConfig abnConfigs = this.json.decodeFromString(abnSerializer, value);
      KSerializer<ApiAmlConfig> amlSerializer = ApiAmlConfig.Companion.serializer();
      configValue = config.get("aml" + suffix);
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiAmlConfig amlConfig = this.json.decodeFromString(amlSerializer, value);
      // legacyProducts holds a JSON array, so a list serializer wraps the element serializer. The
      // other tenant keys each hold a single object.
      KSerializer<List<ApiLegacyProduct>> legacyProductsSerializer = BuiltinSerializersKt.ListSerializer(ApiLegacyProduct.Companion.serializer());
      configValue = config.get("legacyProducts" + suffix);
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      List<ApiLegacyProduct> apiLegacyProductConfigs = this.json.decodeFromString(legacyProductsSerializer, value);
      KSerializer<ApiProductConfigList> productConfigListSerializer = ApiProductConfigList.Companion.serializer();
      configValue = config.get("signupProducts" + suffix);
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiProductConfigList apiProductConfigList = this.json.decodeFromString(productConfigListSerializer, value);
      KSerializer<ApiMaintenanceModeConfig> maintenanceModeSerializer = ApiMaintenanceModeConfig.Companion.serializer();
      configValue = config.get("maintenanceMode" + suffix);
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiMaintenanceModeConfig maintenanceModeConfig = this.json.decodeFromString(maintenanceModeSerializer, value);
      KSerializer<ApiMarketingConfig> marketingSerializer = ApiMarketingConfig.Companion.serializer();
      configValue = config.get("marketingBanners" + suffix);
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiMarketingConfig marketingConfig = this.json.decodeFromString(marketingSerializer, value);
      KSerializer<ApiVersionConfig> versionSerializer = ApiVersionConfig.Companion.serializer();
      configValue = config.get("version" + suffix);
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiVersionConfig versionConfig = this.json.decodeFromString(versionSerializer, value);
      KSerializer<ApiPaymentsConfig> paymentsSerializer = ApiPaymentsConfig.Companion.serializer();
      configValue = config.get("payments" + suffix);
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiPaymentsConfig paymentsConfig = this.json.decodeFromString(paymentsSerializer, value);
      KSerializer<ApiProducts> productsSerializer = ApiProducts.Companion.serializer();
      configValue = config.get("products" + suffix);
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      // From the products key only the three opening fee amounts are used, through
      // mapAccountOpeningFees.
      ApiProducts product = this.json.decodeFromString(productsSerializer, value);
      KSerializer<ApiRewards> rewardsSerializer = ApiRewards.Companion.serializer();
      configValue = config.get("rewards" + suffix);
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiRewards apiRewards = this.json.decodeFromString(rewardsSerializer, value);
      KSerializer<ApiUrls> urlsSerializer = ApiUrls.Companion.serializer();
      configValue = config.get("urls" + suffix);
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiUrls apiUrls = this.json.decodeFromString(urlsSerializer, value);
      KSerializer<ApiVehicleConfig> vehicleSerializer = ApiVehicleConfig.Companion.serializer();
      configValue = config.get("vehiclesBackdating" + suffix);
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiVehicleConfig vehiclesBackdating = this.json.decodeFromString(vehicleSerializer, value);
      // Each map method reads only its own DTO, so the order of these calls does not change the
      // result. The order of constructor arguments does matter, and TenantConfig takes aml before
      // abn.
      AbnConfig abnConfig = this.mapAbnConfig(abnConfigs);
      MaintenanceModeConfig maintenanceMode = this.mapMaintenanceModeConfig(maintenanceModeConfig);
      MarketingConfig marketing = this.mapMarketingConfig(marketingConfig);
      PaymentsConfig payments = this.mapPaymentsConfig(paymentsConfig);
      List<SignupProduct> legacyProducts = this.mapLegacyProducts(apiLegacyProductConfigs);
      ProductConfigList productConfigList = this.mapProductConfigList(apiProductConfigList);
      TenantConfig.AccountOpeningFees accountOpeningFees = this.mapAccountOpeningFees(product);
      Rewards rewards = this.mapRewards(apiRewards);
      Urls urls = this.mapUrls(apiUrls);
      VehicleConfig vehicleConfig = this.mapVehicleConfig(vehiclesBackdating);
      VersionConfig versionConfigs = this.mapVersionConfig(versionConfig);
      AmlConfig amlConfigs = this.mapAmlConfig(amlConfig);
      return new TenantConfig(amlConfigs, abnConfig, maintenanceMode, marketing, payments, legacyProducts, productConfigList, accountOpeningFees, rewards, urls, vehicleConfig, versionConfigs);
   }

   /**
    * Builds a flag map with one entry per Feature constant, keyed by its remote config key. A
    * present key uses its own boolean value. Only an absent key falls back to getDefaultValue. If
    * two constants share a key, toMap keeps the later pair, so the map can hold fewer entries than
    * there are constants.
    */
   private final Map<String, Boolean> loadFeatureFlags(Map<String, ? extends FirebaseRemoteConfigValue> config) {
      Feature[] features = Feature.values();
      // Presized to the number of constants, since every constant adds exactly one pair.
      List<Pair<String, Boolean>> flags = new ArrayList<>(features.length);

      for (Feature feature : features) {
         String remoteConfigKey = feature.getRemoteConfigKey();
         // getRemoteConfigKey is called twice per constant. The lookup and the stored key match
         // only if both calls return the same string.
         FirebaseRemoteConfigValue configValue = config.get(feature.getRemoteConfigKey());
         flags.add(TuplesKt.to(remoteConfigKey, configValue != null ? configValue.asBoolean() : feature.getDefaultValue()));
      }

      return MapsKt.toMap(flags);
   }

   /**
    * Takes only the opening fee amounts, in prepaid, postpaid, commercial order. Each product
    * entry and its opening fee are read without null checks, so the DTO must carry all three.
    */
   private final TenantConfig.AccountOpeningFees mapAccountOpeningFees(ApiProducts dto) {
      return new TenantConfig.AccountOpeningFees(dto.getPrepaid().getOpeningFee().getAmount(), dto.getPostpaid().getOpeningFee().getAmount(), dto.getCommercial().getOpeningFee().getAmount());
   }

   /**
    * Copies number and title straight across with no defaults.
    */
   private final AbnConfig mapAbnConfig(ApiAbnConfig apiAbnConfig) {
      return new AbnConfig(apiAbnConfig.getAbnNumber(), apiAbnConfig.getAbnTitle());
   }

   /**
    * Passes body, title and call to action in that order. No field is defaulted.
    */
   private final AmlConfig mapAmlConfig(ApiAmlConfig apiAmlConfig) {
      return new AmlConfig(apiAmlConfig.getAmlBody(), apiAmlConfig.getAmlTitle(), apiAmlConfig.getAmlCta());
   }

   /**
    * Fills an absent title or message with an empty string. The optional call to action becomes
    * one of three Action kinds by exact, case-sensitive match on actionType: "call" gives Call,
    * "url" gives VisitUrl, and anything else gives Unknown, including null or "URL". Label and
    * data pass through unchanged in every kind. With no call to action at all, the action stays
    * null.
    */
   private final MaintenanceModeConfig mapMaintenanceModeConfig(ApiMaintenanceModeConfig dto) {
      Action action = null;
      String text = dto.getTitle();
      String title;
      if (text == null) {
         title = "";
      } else {
         title = text;
      }

      text = dto.getMessage();
      String message;
      if (text == null) {
         message = "";
      } else {
         message = text;
      }

      ApiAction callToAction = dto.getCallToAction();
      if (callToAction != null) {
         String actionType = callToAction.getActionType();
         if (Intrinsics.areEqual(actionType, "call")) {
            action = new Action.Call(callToAction.getLabel(), callToAction.getActionData());
         } else if (Intrinsics.areEqual(actionType, "url")) {
            action = new Action.VisitUrl(callToAction.getLabel(), callToAction.getActionData());
         } else {
            action = new Action.Unknown(callToAction.getLabel(), callToAction.getActionData());
         }
      }

      return new MaintenanceModeConfig(title, message, action);
   }

   /**
    * Keeps the screen name as given. A null or whitespace-only image URL or click URL becomes
    * null, so callers need only a null check. Null messages become an empty list. Example: an
    * imageUrl of three spaces becomes null, while " x " is kept with its spaces.
    */
   private final MarketingConfig.ScreenMarketingConfig mapScreenMarketingConfig(ApiMarketingConfig.ScreenMarketingConfig dto) {
      String screen = dto.getScreen();
      String imageUrl = dto.getImageUrl();
      String validImageUrl;
      if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
         validImageUrl = imageUrl;
      } else {
         validImageUrl = null;
      }

      String imageClickthroughUrl = dto.getImageClickUrl();
      String validImageClickthroughUrl;
      if (imageClickthroughUrl != null && !StringsKt.isBlank(imageClickthroughUrl)) {
         validImageClickthroughUrl = imageClickthroughUrl;
      } else {
         validImageClickthroughUrl = null;
      }

      List<String> messages = dto.getMessages();
      if (messages == null) {
         messages = CollectionsKt.emptyList();
      }

      return new MarketingConfig.ScreenMarketingConfig(screen, validImageUrl, validImageClickthroughUrl, messages);
   }

   /**
    * Picks the first entry named exactly "balance" and the first named "myaccount" from both the
    * regular and the taxi screen lists, and ignores later duplicates. The regular list is iterated
    * without a null check. A null taxi list yields null taxi entries. A screen with no matching
    * entry maps to null, not to an empty config.
    */
   private final MarketingConfig mapMarketingConfig(ApiMarketingConfig dto) {
      ApiMarketingConfig.ScreenMarketingConfig balanceDto = null;
      for (ApiMarketingConfig.ScreenMarketingConfig it : dto.getScreenConfigs()) {
         if (Intrinsics.areEqual(it.getScreen(), "balance")) {
            balanceDto = it;
            break;
         }
      }

      MarketingConfig.ScreenMarketingConfig balance;
      if (balanceDto != null) {
         balance = this.mapScreenMarketingConfig(balanceDto);
      } else {
         balance = null;
      }

      List<ApiMarketingConfig.ScreenMarketingConfig> taxiScreenConfigs = dto.getTaxiScreenConfigs();
      MarketingConfig.ScreenMarketingConfig taxiBalance;
      if (taxiScreenConfigs != null) {
         ApiMarketingConfig.ScreenMarketingConfig taxiBalanceDto = null;
         for (ApiMarketingConfig.ScreenMarketingConfig it : taxiScreenConfigs) {
            if (Intrinsics.areEqual(it.getScreen(), "balance")) {
               taxiBalanceDto = it;
               break;
            }
         }

         if (taxiBalanceDto != null) {
            taxiBalance = this.mapScreenMarketingConfig(taxiBalanceDto);
         } else {
            taxiBalance = null;
         }
      } else {
         taxiBalance = null;
      }

      ApiMarketingConfig.ScreenMarketingConfig myAccountDto = null;
      for (ApiMarketingConfig.ScreenMarketingConfig it : dto.getScreenConfigs()) {
         if (Intrinsics.areEqual(it.getScreen(), "myaccount")) {
            myAccountDto = it;
            break;
         }
      }

      MarketingConfig.ScreenMarketingConfig myAccount;
      if (myAccountDto != null) {
         myAccount = this.mapScreenMarketingConfig(myAccountDto);
      } else {
         myAccount = null;
      }

      List<ApiMarketingConfig.ScreenMarketingConfig> taxiScreenConfigsForAccount = dto.getTaxiScreenConfigs();
      MarketingConfig.ScreenMarketingConfig taxiMyAccount = null;
      if (taxiScreenConfigsForAccount != null) {
         ApiMarketingConfig.ScreenMarketingConfig taxiMyAccountDto = null;
         for (ApiMarketingConfig.ScreenMarketingConfig it : taxiScreenConfigsForAccount) {
            if (Intrinsics.areEqual(it.getScreen(), "myaccount")) {
               taxiMyAccountDto = it;
               break;
            }
         }

         if (taxiMyAccountDto != null) {
            taxiMyAccount = this.mapScreenMarketingConfig(taxiMyAccountDto);
         }
      }

      // Constructor order is myAccount, taxiMyAccount, balance, taxiBalance, which differs from
      // the order the values are computed above.
      return new MarketingConfig(myAccount, taxiMyAccount, balance, taxiBalance);
   }

   /**
    * Copies seven text fields positionally: title, bodyOne, three bullet points, bodyTwo, cta.
    * That order must be kept when fields are added.
    */
   private final RewardsTenantMembershipConfigs.BriroNexConfig mapBriroNexConfig(ApiBriroNexConfig dto) {
      return new RewardsTenantMembershipConfigs.BriroNexConfig(dto.getTitle(), dto.getBodyOne(), dto.getBulletPointOne(), dto.getBulletPointTwo(), dto.getBulletPointThree(), dto.getBodyTwo(), dto.getCta());
   }

   /**
    * Copies the availability flag first, then six text fields, with no defaults.
    */
   private final VelvaNiaConfig.AccountOpeningOutage mapAccountOpeningOutage(ApiVelvaNiaConfig.ApiAccountOpeningOutage apiAccountOpeningOutage) {
      return new VelvaNiaConfig.AccountOpeningOutage(apiAccountOpeningOutage.isAccountOpeningAvailable(), apiAccountOpeningOutage.getTitle(), apiAccountOpeningOutage.getBody1(), apiAccountOpeningOutage.getBody2(), apiAccountOpeningOutage.getCta1Title(), apiAccountOpeningOutage.getCta2Title(), apiAccountOpeningOutage.getCta1Link());
   }

   /**
    * Maps the three city entries with the same outage mapper and passes them as Melbourne, Sydney,
    * Brisbane. Each city entry is dereferenced, so all three must be present.
    */
   private final VelvaNiaConfig.AccountOpening mapAccountOpening(ApiVelvaNiaConfig.ApiAccountOpening apiAccountOpening) {
      return new VelvaNiaConfig.AccountOpening(this.mapAccountOpeningOutage(apiAccountOpening.getMelbourne()), this.mapAccountOpeningOutage(apiAccountOpening.getSydney()), this.mapAccountOpeningOutage(apiAccountOpening.getBrisbane()));
   }

   /**
    * Reads the tag management availability flag plus the same six text fields that
    * mapAccountOpeningOutage copies, in the same order.
    */
   private final VelvaNiaConfig.TagManagementOutage mapTagManagementOutage(ApiVelvaNiaConfig.ApiTagManagementOutage apiAccountOpeningOutage) {
      return new VelvaNiaConfig.TagManagementOutage(apiAccountOpeningOutage.isTagManagementAvailable(), apiAccountOpeningOutage.getTitle(), apiAccountOpeningOutage.getBody1(), apiAccountOpeningOutage.getBody2(), apiAccountOpeningOutage.getCta1Title(), apiAccountOpeningOutage.getCta2Title(), apiAccountOpeningOutage.getCta1Link());
   }

   /**
    * The global part carries only account opening data. Tag management outages are per tenant, in
    * mapTenantVelvaNia.
    */
   private final VelvaNiaConfig.GlobalVelvaNia mapGlobalVelvaNia(ApiVelvaNiaConfig.ApiGlobalVelvaNia apiVelvaNiaConfig) {
      return new VelvaNiaConfig.GlobalVelvaNia(this.mapAccountOpening(apiVelvaNiaConfig.getAccountOpening()));
   }

   private final VelvaNiaConfig.TenantVelvaNia mapTenantVelvaNia(ApiVelvaNiaConfig.ApiTenantVelvaNia apiVelvaNiaConfig) {
      return new VelvaNiaConfig.TenantVelvaNia(this.mapTagManagementOutage(apiVelvaNiaConfig.getTagManagementOutage()));
   }

   /**
    * A missing fuelOfferEnabled counts as false and a missing terms copy as an empty string, so
    * Rewards never receives null for either. Example: both fields null in the DTO gives
    * Rewards(false, "").
    */
   private final Rewards mapRewards(ApiRewards dto) {
      Boolean fuelOfferEnabled = dto.getFuelOfferEnabled();
      String termsAndConditions = "";
      boolean isFuelOfferEnabled;
      if (fuelOfferEnabled != null) {
         isFuelOfferEnabled = fuelOfferEnabled;
      } else {
         isFuelOfferEnabled = false;
      }

      String termsAndConditionsCopy = dto.getTermsAndConditionsCopy();
      if (termsAndConditionsCopy != null) {
         termsAndConditions = termsAndConditionsCopy;
      }

      return new Rewards(isFuelOfferEnabled, termsAndConditions);
   }

   /**
    * Copies every URL from the DTO with no defaults or validation, so nulls pass through. The
    * constructor is positional, and its order is not the read order. The two ltrvtr cashback URLs
    * sit between fuelTermsAndConditionsUrl and helpUrl, and the last six values are read inline.
    * When adding a URL, match its position in Urls, not in this list of locals.
    */
   private final Urls mapUrls(ApiUrls dto) {
      String buyAPassUrl = dto.getBuyAPassUrl();
      String commercialAccountSignupUrl = dto.getCommercialAccountSignupUrl();
      String creditReportingPolicyUrl = dto.getCreditReportingPolicyUrl();
      String directDebitServiceAgreementUrl = dto.getDirectDebitServiceAgreementUrl();
      String financialDifficultyUrl = dto.getFinancialDifficultyUrl();
      String findOutMoreUrl = dto.getFindOutMoreUrl();
      String fuelOfferPrivacyStatementUrl = dto.getFuelOfferPrivacyStatementUrl();
      String fuelStackableFAQUrl = dto.getFuelStackableFAQUrl();
      String fuelStackableTermsAndConditionsUrl = dto.getFuelStackableTermsAndConditionsUrl();
      String fuelTermsAndConditionsUrl = dto.getFuelTermsAndConditionsUrl();
      String helpUrl = dto.getHelpUrl();
      String lastKnownVehicleUrl = dto.getLastKnownVehicleUrl();
      String tollHowToAvoidUrl = dto.getTollHowToAvoidUrl();
      String learnMoreAboutLpnUrl = dto.getLearnMoreAboutLpnUrl();
      String learnMoreAboutOutstandingTollNoticesUrl = dto.getLearnMoreAboutOutstandingTollNoticesUrl();
      String ltrvtrCashbackLoginUrl = dto.getLtrvtrCashbackLoginUrl();
      String ltrvtrCashbackUrl = dto.getLtrvtrCashbackUrl();
      String m5CashbackLoginUrl = dto.getM5CashbackLoginUrl();
      String m5CashbackUrl = dto.getM5CashbackUrl();
      String manageAccountUrl = dto.getManageAccountUrl();
      String nominateTollInvoiceUrl = dto.getNominateTollInvoiceUrl();
      String noVehiclesOnAccountUrl = dto.getNoVehiclesOnAccountUrl();
      String passOptionsUrl = dto.getPassOptionsUrl();
      String payTollInvoiceUrl = dto.getPayTollInvoiceUrl();
      String privacyPolicyUrl = dto.getPrivacyPolicyUrl();
      String retailerWebsiteUrl = dto.getRetailerWebsiteUrl();
      String statementOfNotifiableMattersUrl = dto.getStatementOfNotifiableMattersUrl();
      String tagFaqUrl = dto.getTagFaqUrl();
      String tagHelpFaqUrl = dto.getTagHelpFaqUrl();
      String returnTagFaqUrl = dto.getReturnTagFaqUrl();
      String tagInstallationFaqArticleUrl = dto.getTagInstallationFaqArticleUrl();
      String tagInstallationVideoUrl = dto.getTagInstallationVideoUrl();
      String termsOfUseUrl = dto.getTermsOfUseUrl();
      String termsAndConditionsPrepaidUrl = dto.getTermsAndConditionsPrepaidUrl();
      String termsAndConditionsPostpaidUrl = dto.getTermsAndConditionsPostpaidUrl();
      String tollCalculatorUrl = dto.getTollCalculatorUrl();
      String transferAccountUrl = dto.getTransferAccountUrl();
      String transferTollInvoiceUrl = dto.getTransferTollInvoiceUrl();
      String tripCompareUrl = dto.getTripCompareUrl();
      return new Urls(buyAPassUrl, commercialAccountSignupUrl, creditReportingPolicyUrl, directDebitServiceAgreementUrl, financialDifficultyUrl, findOutMoreUrl, fuelOfferPrivacyStatementUrl, fuelStackableFAQUrl, fuelStackableTermsAndConditionsUrl, fuelTermsAndConditionsUrl, ltrvtrCashbackLoginUrl, ltrvtrCashbackUrl, helpUrl, lastKnownVehicleUrl, tollHowToAvoidUrl, learnMoreAboutLpnUrl, learnMoreAboutOutstandingTollNoticesUrl, m5CashbackLoginUrl, m5CashbackUrl, manageAccountUrl, nominateTollInvoiceUrl, noVehiclesOnAccountUrl, passOptionsUrl, payTollInvoiceUrl, privacyPolicyUrl, retailerWebsiteUrl, statementOfNotifiableMattersUrl, tagFaqUrl, tagHelpFaqUrl, returnTagFaqUrl, tagInstallationFaqArticleUrl, tagInstallationVideoUrl, termsOfUseUrl, termsAndConditionsPrepaidUrl, termsAndConditionsPostpaidUrl, tollCalculatorUrl, transferAccountUrl, transferTollInvoiceUrl, tripCompareUrl, dto.getTripDelayInfoUrl(), dto.getVehiclePurposeOfUseFindOutMoreUrl(), dto.getVehiclePurposeOfUseFormUrl(), dto.getVideoMatchingFeeUrl(), dto.getVivaPrivacyPolicyUrl(), dto.getAccountClosureFaqUrl());
   }

   /**
    * Passes title, body and maximum backdating straight through. No range check is applied to the
    * maximum.
    */
   private final VehicleConfig mapVehicleConfig(ApiVehicleConfig dto) {
      return new VehicleConfig(dto.getBackdatingBannerTitle(), dto.getBackdatingBannerBody(), dto.getMaxBackdating());
   }

   /**
    * Version numbers arrive as strings and are parsed with Integer.parseInt. A value such as
    * "1042" becomes 1042, while "1.4.2" or an empty string throws NumberFormatException and aborts
    * the whole parse. The force update list keeps its order and any duplicates.
    * forceUpdateMessaging is read twice without a null check, so it must be present.
    */
   private final VersionConfig mapVersionConfig(ApiVersionConfig dto) {
      VersionConfig.UpdateMessaging forceUpdateMessaging = new VersionConfig.UpdateMessaging(dto.getForceUpdateMessaging().getTitle(), dto.getForceUpdateMessaging().getMessage());
      int minVersion = Integer.parseInt(dto.getMinVersion());
      Iterable<String> forceUpdateVersions = dto.getForceUpdateVersions();
      // collectionSizeOrDefault uses the real size for a collection and 10 otherwise. It only
      // presizes the list.
      List<Integer> versions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(forceUpdateVersions, 10));

      for (String it : forceUpdateVersions) {
         versions.add(Integer.parseInt(it));
      }

      return new VersionConfig(forceUpdateMessaging, minVersion, versions);
   }

   /**
    * Returns null when the voiceOfCustomer key was absent or its v1 section is missing, so only v1
    * data is ever mapped. Inside v1, timing and notification are read without null checks. The six
    * timing values go in this order: default latency, snooze if ignored, snooze if tapped, minimum
    * session duration, trigger session count, trigger latency.
    */
   private final VoiceOfCustomer mapVoiceOfCustomer(ApiVoiceOfCustomer dtoVoc) {
      if (dtoVoc != null) {
         ApiVoiceOfCustomer.V1 v1 = dtoVoc.getV1();
         if (v1 != null) {
            return new VoiceOfCustomer(v1.getShouldSplit(), v1.getNpsPercentage(), v1.getNpsUrl(), v1.getCesUrl(), v1.getDefaultUrl(), new VoiceOfCustomer.Timing(v1.getTiming().getDefaultSessionLatencyInSec(), v1.getTiming().getSnoozeDurationIfIgnoredInSec(), v1.getTiming().getSnoozeDurationIfTappedInSec(), v1.getTiming().getMinSessionDurationInSec(), v1.getTiming().getTriggerSessionCount(), v1.getTiming().getTriggerSessionLatencyInSec()), new VoiceOfCustomer.Notification(v1.getNotification().getTitle(), v1.getNotification().getMessage()));
         }
      }

      return null;
   }

   /**
    * Only bulletPoints is defaulted, to an empty list. The remaining fields pass through
    * unchanged.
    */
   private final ProductConfigList.Product mapProduct(ApiProductConfigList.Product dtoProduct) {
      String name = dtoProduct.getName();
      String slogan = dtoProduct.getSlogan();
      String description = dtoProduct.getDescription();
      List<String> bulletPoints = dtoProduct.getBulletPoints();
      if (bulletPoints == null) {
         bulletPoints = CollectionsKt.emptyList();
      }

      return new ProductConfigList.Product(name, slogan, description, bulletPoints, dtoProduct.getAccountFeeName(), dtoProduct.getShowOpeningFee(), dtoProduct.getActionTitle());
   }

   /**
    * The three taxi products are optional and become null when absent. The other seven are mapped
    * directly, so the DTO must contain each of them. Constructor order puts the three taxi
    * products first, then prepaid, postpaid, linktgo, short term pass, short term linktgo,
    * business and business comm.
    */
   private final ProductConfigList mapProductConfigList(ApiProductConfigList dto) {
      ApiProductConfigList.Product optionalProduct = dto.getPrepaidAccountTaxiDriver();
      ProductConfigList.Product prepaidAccountTaxiDriver;
      if (optionalProduct != null) {
         prepaidAccountTaxiDriver = this.mapProduct(optionalProduct);
      } else {
         prepaidAccountTaxiDriver = null;
      }

      optionalProduct = dto.getPrepaidAccountTaxiOwner();
      ProductConfigList.Product prepaidAccountTaxiOwner;
      if (optionalProduct != null) {
         prepaidAccountTaxiOwner = this.mapProduct(optionalProduct);
      } else {
         prepaidAccountTaxiOwner = null;
      }

      optionalProduct = dto.getCommAccountTaxiOwner();
      ProductConfigList.Product commAccountTaxiOwner;
      if (optionalProduct != null) {
         commAccountTaxiOwner = this.mapProduct(optionalProduct);
      } else {
         commAccountTaxiOwner = null;
      }

      ProductConfigList.Product prepaidAccount = this.mapProduct(dto.getPrepaidAccount());
      ProductConfigList.Product postpaidAccount = this.mapProduct(dto.getPostpaidAccount());
      ProductConfigList.Product linktgoAccount = this.mapProduct(dto.getLinktgoAccount());
      return new ProductConfigList(prepaidAccountTaxiDriver, prepaidAccountTaxiOwner, commAccountTaxiOwner, prepaidAccount, postpaidAccount, linktgoAccount, this.mapProduct(dto.getShortTermPassAccount()), this.mapProduct(dto.getShortTermLinktgoAccount()), this.mapProduct(dto.getBusinessLinktAccount()), this.mapProduct(dto.getBusinessLinktCommAccount()));
   }

   /**
    * Every missing chip list becomes empty. getSearchChips is dereferenced on each of the five
    * reads, so the searchChips block itself must be present. A missing urls block still yields a
    * HelpCentreConfig.Urls holding a null contact us URL, so callers always get a Urls object.
    */
   private final HelpCentreConfig mapHelpCentreConfig(ApiHelpCentreConfig dto) {
      List<String> chips = dto.getSearchChips().getAuthenticated();
      List<String> authenticated = chips;
      if (chips == null) {
         authenticated = CollectionsKt.emptyList();
      }

      chips = dto.getSearchChips().getUnauthenticated();
      List<String> unauthenticated = chips;
      if (chips == null) {
         unauthenticated = CollectionsKt.emptyList();
      }

      chips = dto.getSearchChips().getHistory();
      List<String> history = chips;
      if (chips == null) {
         history = CollectionsKt.emptyList();
      }

      chips = dto.getSearchChips().getBalance();
      List<String> balance = chips;
      if (chips == null) {
         balance = CollectionsKt.emptyList();
      }

      chips = dto.getSearchChips().getLinktAssist();
      List<String> linktAssist = chips;
      if (chips == null) {
         linktAssist = CollectionsKt.emptyList();
      }

      // SearchChips takes its lists as authenticated, unauthenticated, history, balance,
      // linktAssist.
      HelpCentreConfig.SearchChips searchChips = new HelpCentreConfig.SearchChips(authenticated, unauthenticated, history, balance, linktAssist);
      ApiHelpCentreConfig.Urls urls = dto.getUrls();
      String contactUsUrl;
      if (urls != null) {
         contactUsUrl = urls.getContactUsUrl();
      } else {
         contactUsUrl = null;
      }

      return new HelpCentreConfig(searchChips, new HelpCentreConfig.Urls(contactUsUrl));
   }

   /**
    * Maps each legacy product in order through mapLegacyProduct, one output per input. An empty
    * array gives an empty list.
    */
   private final List<SignupProduct> mapLegacyProducts(List<ApiLegacyProduct> legacyProducts) {
      Iterable<ApiLegacyProduct> products = legacyProducts;
      List<SignupProduct> signupProducts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));

      for (ApiLegacyProduct product : products) {
         signupProducts.add(this.mapLegacyProduct(product));
      }

      return signupProducts;
   }

   /**
    * Public so other code can map a single legacy product the same way. The product type comes
    * from fromProductCode, which decides what an unknown code yields. An absent startup fee or
    * opening credit gives null, and within an opening credit each bound is null independently.
    * SignupOpeningCredit takes max before min. Example: a credit with only min 20 gives
    * SignupOpeningCredit(null, 20).
    */
   public final SignupProduct mapLegacyProduct(ApiLegacyProduct apiProduct) {
      Intrinsics.checkNotNullParameter(apiProduct, "apiProduct");
      ProductType.LegacyProductType type = ProductType.LegacyProductType.Companion.fromProductCode(apiProduct.getCode());
      String slogan = apiProduct.getSlogan();
      String name = apiProduct.getName();
      String description = apiProduct.getDescription();
      boolean tag = apiProduct.getTag();
      ApiCurrencyAmount startupFee = apiProduct.getStartupFee();
      BigDecimal startupFeeAmount;
      if (startupFee != null) {
         startupFeeAmount = startupFee.getAmount();
      } else {
         startupFeeAmount = null;
      }

      ApiLegacyProduct.ApiOpeningCredit openingCredit = apiProduct.getOpeningCredit();
      SignupOpeningCredit signupOpeningCredit;
      if (openingCredit != null) {
         ApiCurrencyAmount max = openingCredit.getMax();
         BigDecimal minAmount = null;
         BigDecimal maxAmount;
         if (max != null) {
            maxAmount = max.getAmount();
         } else {
            maxAmount = null;
         }

         ApiCurrencyAmount min = openingCredit.getMin();
         if (min != null) {
            minAmount = min.getAmount();
         }

         signupOpeningCredit = new SignupOpeningCredit(maxAmount, minAmount);
      } else {
         signupOpeningCredit = null;
      }

      return new SignupProduct(type, slogan, name, description, tag, startupFeeAmount, signupOpeningCredit, apiProduct.getPlayStoreLink());
   }

   /**
    * Preset lists are passed through unchanged. Each recommended and minimum value is unwrapped
    * from its currency wrapper without a null check, so it must be present. Card surcharges are
    * mapped one per entry, keeping their order.
    */
   private final PaymentsConfig mapPaymentsConfig(ApiPaymentsConfig dto) {
      List<BigDecimal> autoPayAmountPresets = dto.getAutoPayAmountPresets();
      BigDecimal autoPayAmountRecommended = dto.getAutoPayAmountRecommended().getAmount();
      BigDecimal autoPayAmountMinimum = dto.getAutoPayAmountMinimum().getAmount();
      List<BigDecimal> autoPayTriggerPresets = dto.getAutoPayTriggerPresets();
      BigDecimal autoPayTriggerRecommended = dto.getAutoPayTriggerRecommended().getAmount();
      BigDecimal autoPayTriggerMinimum = dto.getAutoPayTriggerMinimum().getAmount();
      List<BigDecimal> lowBalanceTriggerPresets = dto.getLowBalanceTriggerPresets();
      BigDecimal lowBalanceTriggerRecommended = dto.getLowBalanceTriggerRecommended().getAmount();
      BigDecimal lowBalanceTriggerMinimum = dto.getLowBalanceTriggerMinimum().getAmount();
      Iterable<ApiPaymentsConfig.ApiCardSurcharge> cardSurchargePercentages = dto.getCardSurchargePercentages();
      List<CardSurcharge> cardSurcharges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cardSurchargePercentages, 10));

      for (ApiPaymentsConfig.ApiCardSurcharge surcharge : cardSurchargePercentages) {
         // valueOf needs the exact constant name, case included. An unknown card type throws
         // IllegalArgumentException, and no PaymentsConfig is produced.
         CreditCard.CardType cardType = CreditCard.CardType.valueOf(surcharge.getCardType());
         BigDecimal creditSurcharge = surcharge.getCreditSurcharge();
         // A missing surcharge means none. Example: credit absent and debit 0.5 gives
         // CardSurcharge(type, 0, 0.5).
         if (creditSurcharge == null) {
            creditSurcharge = BigDecimal.ZERO;
         }

         Intrinsics.checkNotNullExpressionValue(creditSurcharge, "it.creditSurcharge ?: BigDecimal.ZERO");
         BigDecimal debitSurcharge = surcharge.getDebitSurcharge();
         if (debitSurcharge == null) {
            debitSurcharge = BigDecimal.ZERO;
         }

         Intrinsics.checkNotNullExpressionValue(debitSurcharge, "it.debitSurcharge ?: BigDecimal.ZERO");
         cardSurcharges.add(new CardSurcharge(cardType, creditSurcharge, debitSurcharge));
      }

      return new PaymentsConfig(autoPayAmountPresets, autoPayAmountRecommended, autoPayAmountMinimum, autoPayTriggerPresets, autoPayTriggerRecommended, autoPayTriggerMinimum, lowBalanceTriggerPresets, lowBalanceTriggerRecommended, lowBalanceTriggerMinimum, cardSurcharges);
   }

   /**
    * Global keys are read here and each tenant's keys through loadTenantConfig. The keys fall into
    * three groups. Required keys (helpCentre, signupProductsHeader, versionGlobal,
    * maintenanceModeGlobal, partialOutagesGlobal and the per-tenant keys) go to the decoder even
    * when absent. Optional keys (voiceOfCustomer and the three briroNex keys) become null
    * when missing or null. The whitelist key is decoded only if it exists.
    */
   public final Config parseConfig(Map<String, ? extends FirebaseRemoteConfigValue> remoteConfigData) {
      Intrinsics.checkNotNullParameter(remoteConfigData, "remoteConfigData");
      // Any exception from decoding, mapping or number parsing propagates out of this method. It
      // either returns a complete Config or throws, never a partial result.
      KSerializer<ApiHelpCentreConfig> helpCentreSerializer = ApiHelpCentreConfig.Companion.serializer();
      FirebaseRemoteConfigValue configValue = remoteConfigData.get("helpCentre");
      String value;
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiHelpCentreConfig helpCentreConfig = this.json.decodeFromString(helpCentreSerializer, value);
      KSerializer<ApiSignUpProductHeader> headerSerializer = ApiSignUpProductHeader.Companion.serializer();
      configValue = remoteConfigData.get("signupProductsHeader");
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiSignUpProductHeader signUpProductHeader = this.json.decodeFromString(headerSerializer, value);
      configValue = remoteConfigData.get("voiceOfCustomer");
      ApiVoiceOfCustomer dtoVoc;
      // The assignment inside the condition reuses value. A present key with a null string is
      // treated like an absent one, so voiceOfCustomer ends up null instead of reaching the
      // decoder.
      if (configValue != null && (value = configValue.asString()) != null) {
         dtoVoc = this.json.decodeFromString(ApiVoiceOfCustomer.Companion.serializer(), value);
      } else {
         dtoVoc = null;
      }

      KSerializer<ApiVersionConfig> versionSerializer = ApiVersionConfig.Companion.serializer();
      configValue = remoteConfigData.get("versionGlobal");
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiVersionConfig globalVersionConfig = this.json.decodeFromString(versionSerializer, value);
      KSerializer<ApiMaintenanceModeConfig> maintenanceModeSerializer = ApiMaintenanceModeConfig.Companion.serializer();
      configValue = remoteConfigData.get("maintenanceModeGlobal");
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiMaintenanceModeConfig globalMaintenanceModeConfig = this.json.decodeFromString(maintenanceModeSerializer, value);
      KSerializer<ApiVelvaNiaConfig.ApiGlobalVelvaNia> globalOutageSerializer = ApiVelvaNiaConfig.ApiGlobalVelvaNia.Companion.serializer();
      configValue = remoteConfigData.get("partialOutagesGlobal");
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiVelvaNiaConfig.ApiGlobalVelvaNia globalVelvaNia = this.json.decodeFromString(globalOutageSerializer, value);
      // Tenant outage keys are decoded here through loadTenantVelvaNia. The constructor takes the
      // global part first, then VIC, NSW, QLD.
      VelvaNiaConfig velvaNiaConfig = new VelvaNiaConfig(this.mapGlobalVelvaNia(globalVelvaNia), this.loadTenantVelvaNia(remoteConfigData, Tenant.LINKT_VIC), this.loadTenantVelvaNia(remoteConfigData, Tenant.LINKT_NSW), this.loadTenantVelvaNia(remoteConfigData, Tenant.LINKT_QLD));
      // Each briroNex key is optional and independent, so a missing key leaves only that tenant's
      // entry null.
      configValue = remoteConfigData.get("briroNexVic");
      ApiBriroNexConfig vicConfig;
      if (configValue != null && (value = configValue.asString()) != null) {
         vicConfig = this.json.decodeFromString(ApiBriroNexConfig.Companion.serializer(), value);
      } else {
         vicConfig = null;
      }

      configValue = remoteConfigData.get("briroNexNsw");
      ApiBriroNexConfig nswConfig;
      if (configValue != null && (value = configValue.asString()) != null) {
         nswConfig = this.json.decodeFromString(ApiBriroNexConfig.Companion.serializer(), value);
      } else {
         nswConfig = null;
      }

      configValue = remoteConfigData.get("briroNexQld");
      ApiBriroNexConfig qldConfig;
      if (configValue != null && (value = configValue.asString()) != null) {
         qldConfig = this.json.decodeFromString(ApiBriroNexConfig.Companion.serializer(), value);
      } else {
         qldConfig = null;
      }

      ApiWhitelistConfig apiWhitelistConfig;
      // containsKey decides here, not the value. A key that is present but holds a null string
      // still reaches the decoder as empty text, whereas an absent key gives null.
      if (remoteConfigData.containsKey("whitelist")) {
         KSerializer<ApiWhitelistConfig> whitelistSerializer = ApiWhitelistConfig.Companion.serializer();
         configValue = remoteConfigData.get("whitelist");
         if (configValue != null) {
            value = configValue.asString();
         } else {
            value = null;
         }

         if (value == null) {
            value = "";
         }

         apiWhitelistConfig = this.json.decodeFromString(whitelistSerializer, value);
      } else {
         apiWhitelistConfig = null;
      }

      // Stored on the instance and read back at the whitelist step below. It is overwritten on
      // every call, including with null, so one call's whitelist never carries into the next.
      this.whitelistConfig = apiWhitelistConfig;
      // Tenant configs are built in VIC, NSW, QLD order, matching their positions in the Config
      // constructor.
      TenantConfig configVic = this.loadTenantConfig(remoteConfigData, Tenant.LINKT_VIC);
      TenantConfig configNsw = this.loadTenantConfig(remoteConfigData, Tenant.LINKT_NSW);
      TenantConfig configQld = this.loadTenantConfig(remoteConfigData, Tenant.LINKT_QLD);
      HelpCentreConfig helpCentre = this.mapHelpCentreConfig(helpCentreConfig);
      MaintenanceModeConfig maintenanceMode = this.mapMaintenanceModeConfig(globalMaintenanceModeConfig);
      VersionConfig version = this.mapVersionConfig(globalVersionConfig);
      VoiceOfCustomer voiceOfCustomer = this.mapVoiceOfCustomer(dtoVoc);
      // The sign-up header's single and multi texts go into Config directly, without a domain
      // wrapper.
      String single = signUpProductHeader.getSingle();
      String multi = signUpProductHeader.getMulti();
      Map<String, Boolean> featureFlags = this.loadFeatureFlags(remoteConfigData);
      OutageConfigMapper outageMapper = this.systemOutageMapper;
      // Unlike the other keys, a missing velvaNiaAll value is passed on as null rather than as
      // empty text. OutageConfigMapper decides what an absent value means.
      configValue = remoteConfigData.get("velvaNiaAll");
      String outageValue;
      if (configValue != null) {
         outageValue = configValue.asString();
      } else {
         outageValue = null;
      }

      Map<String, SystemOutageConfig> partialOutages = outageMapper.parseOutageConfigs(outageValue);
      ApiWhitelistConfig storedWhitelist = this.whitelistConfig;
      // A WhitelistConfig is always created. It wraps null when the whitelist key was absent.
      WhitelistConfig whitelist = new WhitelistConfig(storedWhitelist != null ? storedWhitelist.getWhitelist() : null);
      // Each present tenant config is mapped and each absent one stays null, passed in VIC, NSW,
      // QLD order.
      RewardsTenantMembershipConfigs rewardsTenantMembershipConfigs = new RewardsTenantMembershipConfigs(vicConfig != null ? this.mapBriroNexConfig(vicConfig) : null, nswConfig != null ? this.mapBriroNexConfig(nswConfig) : null, qldConfig != null ? this.mapBriroNexConfig(qldConfig) : null);
      configValue = remoteConfigData.get("toggleRealTimeConfigSyncEnabledAndroid");
      // Real-time config sync stays on unless the remote value turns it off
      boolean realTimeConfigSyncEnabled = configValue != null ? configValue.asBoolean() : true;
      // Fifteen values go in positionally. Swapping two locals of the same type, such as two
      // tenant configs, would compile and silently mix up tenants.
      return new Config(configVic, configNsw, configQld, maintenanceMode, version, helpCentre, voiceOfCustomer, single, multi, featureFlags, velvaNiaConfig, partialOutages, whitelist, rewardsTenantMembershipConfigs, realTimeConfigSyncEnabled);
   }

   /**
    * Uses the same suffix rule as loadTenantConfig, so Tenant.LINKT_QLD reads partialOutagesQld.
    * The key is required in the same way: a missing value reaches the decoder as empty text.
    */
   private final VelvaNiaConfig.TenantVelvaNia loadTenantVelvaNia(Map<String, ? extends FirebaseRemoteConfigValue> config, Tenant tenant) {
      String tenantSuffix;
      switch (tenant) {
         case LINKT_NSW:
            tenantSuffix = "Nsw";
            break;
         case LINKT_VIC:
            tenantSuffix = "Vic";
            break;
         case LINKT_QLD:
            tenantSuffix = "Qld";
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      KSerializer<ApiVelvaNiaConfig.ApiTenantVelvaNia> serializer = ApiVelvaNiaConfig.ApiTenantVelvaNia.Companion.serializer();
      FirebaseRemoteConfigValue configValue = config.get("partialOutages" + tenantSuffix);
      String value;
      if (configValue != null) {
         value = configValue.asString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      ApiVelvaNiaConfig.ApiTenantVelvaNia tenantVelvaNia = this.json.decodeFromString(serializer, value);
      return this.mapTenantVelvaNia(tenantVelvaNia);
   }

   private static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
