package com.calviren.citylink.features.minetec.presentation.webview;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkParser {
   public static final DeepLinkParser.Companion Companion = new DeepLinkParser.Companion(null);

   public WebViewCommand parseDeepLink(String url) {
      // Any other scheme or path, including an empty string, falls through to UnknownEvent at the
      // end.
      if (StringsKt.startsWith(url, "linkt://rewards/", false)) {
         // Text after the scheme, split into the command and its query string.
         List<String> parts = StringsKt.split((String)StringsKt.split(url, new String[]{"linkt://rewards/"}, false, 0).get(1), new String[]{"?"}, false, 0);
         String command = parts.get(0);
         Map<String, String> params = new LinkedHashMap<>();
         if (parts.size() > 1) {
            List<String> pairs = StringsKt.split(parts.get(1), new String[]{"&"}, false, 0);
            for (String pairText : pairs) {
               List<String> pair = StringsKt.split(pairText, new String[]{"="}, false, 0);
               // A pair must split into exactly two pieces. "a", "a=b=c" and the empty query left
               // by a trailing "?" all reject the whole link. A repeated key overwrites the
               // earlier one, so "a=1&a=2" keeps a=2 and counts once.
               if (pair.size() == 2) {
                  params.put(pair.get(0), pair.get(1));
               } else {
                  return WebViewEvent.UnknownEvent.INSTANCE;
               }
            }
         }

         switch (command) {
            case "analytics":
               // analytics needs one to five distinct keys, each key at most 64 characters long
               // and each value at most 128. The map is passed on as it is.
               if (params.size() <= 5 && !params.isEmpty()) {
                  for (String key : params.keySet()) {
                     if (key.length() > 64) {
                        return WebViewEvent.UnknownEvent.INSTANCE;
                     }
                  }

                  for (String value : params.values()) {
                     if (value.length() > 128) {
                        return WebViewEvent.UnknownEvent.INSTANCE;
                     }
                  }

                  for (String value : params.values()) {
                     if (StringsKt.contains(value, "&", false) && StringsKt.contains(value, "=", false)) {
                        return WebViewEvent.UnknownEvent.INSTANCE;
                     }
                  }

                  return new WebViewEvent.ShowRewardDetail(params);
               }
               return WebViewEvent.UnknownEvent.INSTANCE;
            // loaded, error, onboarding-complete and max-brightness reject any parameter at all,
            // while faq ignores its parameters.
            case "loaded":
               return !params.isEmpty() ? WebViewEvent.UnknownEvent.INSTANCE : WebViewEvent.LoadedEvent.INSTANCE;
            case "faq":
               return WebViewEvent.FaqEvent.INSTANCE;
            case "link": {
               String link = params.get("url");
               // The url value must be present and not blank. A url that itself contains "=" never
               // reaches this point, because its pair split already failed.
               if (link != null && !StringsKt.isBlank(link)) {
                  // Allowed: url alone, or with a valid view-type and/or a display name.
                  if (params.size() != 1 && (!this.isValidViewType(params.get("view-type")) || params.size() != 2)) {
                     // Worked cases: {url, link-display-name=Open} has size 2 and passes here.
                     // {url, view-type=tab, link-display-name=Open} has size 3 and passes the
                     // check below. {url, view-type=bogus} fails the view-type check.
                     String displayName = params.get("link-display-name");
                     if (displayName == null || StringsKt.isBlank(displayName) || params.size() != 2) {
                        if (!this.isValidViewType(params.get("view-type"))) {
                           return WebViewEvent.UnknownEvent.INSTANCE;
                        }
                        if (displayName == null || StringsKt.isBlank(displayName) || params.size() != 3) {
                           return WebViewEvent.UnknownEvent.INSTANCE;
                        }
                     }
                  }

                  String resolvedUrl = params.get("url");
                  Intrinsics.checkNotNull(resolvedUrl);
                  // Null when view-type is absent. linkDisplayName is likewise null when absent.
                  WebViewEvent.ResolveUrl.ViewType viewType = this.parseViewType(params.get("view-type"));
                  String linkDisplayName = params.get("link-display-name");
                  return new WebViewEvent.ResolveUrl(resolvedUrl, viewType, linkDisplayName);
               }
               return WebViewEvent.UnknownEvent.INSTANCE;
            }
            case "error":
               return !params.isEmpty() ? WebViewEvent.UnknownEvent.INSTANCE : WebViewEvent.ErrorEvent.INSTANCE;
            case "onboarding-complete":
               return !params.isEmpty() ? WebViewEvent.UnknownEvent.INSTANCE : WebViewEvent.OnboardingCompleteEvent.INSTANCE;
            case "max-brightness":
               return !params.isEmpty() ? WebViewEvent.UnknownEvent.INSTANCE : WebViewEvent.MaxBrightnessEvent.INSTANCE;
            default:
               break;
         }

         return WebViewEvent.UnknownEvent.INSTANCE;
      }

      return WebViewEvent.UnknownEvent.INSTANCE;
   }

   private final boolean isValidViewType(String viewType) {
      // Only the exact lower-case strings external, internal and tab count; the comparison is
      // case-sensitive.
      return viewType != null && !StringsKt.isBlank(viewType)
            && (Intrinsics.areEqual(viewType, "external") || Intrinsics.areEqual(viewType, "internal") || Intrinsics.areEqual(viewType, "tab"));
   }

   private final WebViewEvent.ResolveUrl.ViewType parseViewType(String viewType) {
      WebViewEvent.ResolveUrl.ViewType result = null;
      if (viewType != null) {
         // Switches on hashCode and then confirms with equals, so only the three exact strings map
         // to a constant. Null or any other string returns null.
         switch (viewType.hashCode()) {
            case -1820761141:
               if (viewType.equals("external")) {
                  result = WebViewEvent.ResolveUrl.ViewType.EXTERNAL;
               }
               break;
            case 114581:
               if (viewType.equals("tab")) {
                  result = WebViewEvent.ResolveUrl.ViewType.TAB;
               }
               break;
            case 570410685:
               if (viewType.equals("internal")) {
                  result = WebViewEvent.ResolveUrl.ViewType.INTERNAL;
               }
               break;
            default:
               break;
         }
      }

      return result;
   }

   /**
    * Has no members. The public constructor taking a DefaultConstructorMarker only delegates to
    * the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
