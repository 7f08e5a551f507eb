/*
 * The results DeepLinkParser returns. Events without data are shared singletons reached through
 * INSTANCE, so they can be compared by identity. ShowRewardDetail carries the parsed analytics
 * map, and ResolveUrl carries the link url, an optional view type and an optional display name.
 * Nested classes reach the private constructor through the public constructor that takes a marker.
 */
package com.calviren.citylink.features.minetec.presentation.webview;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WebViewEvent implements WebViewCommand {

   private WebViewEvent() {
   }

   // Constructor the nested event classes call through.
   public WebViewEvent(DefaultConstructorMarker marker) {
      this();
   }

   public static final class ShowRewardDetail extends WebViewEvent {
      /**
       * The map passed in is stored itself, not copied. When it comes from DeepLinkParser it is a
       * LinkedHashMap of one to five entries in query order.
       */
      private final Map<String, String> keyValueMap;

      public ShowRewardDetail(Map<String, String> keyValueMap) {
         super(null);
         this.keyValueMap = keyValueMap;
      }

      public final Map<String, String> getKeyValueMap() {
         return this.keyValueMap;
      }
   }

   public static final class ErrorEvent extends WebViewEvent {
      public static final WebViewEvent.ErrorEvent INSTANCE = new WebViewEvent.ErrorEvent();

      private ErrorEvent() {
         super(null);
      }
   }

   public static final class FaqEvent extends WebViewEvent {
      public static final WebViewEvent.FaqEvent INSTANCE = new WebViewEvent.FaqEvent();

      private FaqEvent() {
         super(null);
      }
   }

   public static final class MaxBrightnessEvent extends WebViewEvent {
      public static final WebViewEvent.MaxBrightnessEvent INSTANCE = new WebViewEvent.MaxBrightnessEvent();

      private MaxBrightnessEvent() {
         super(null);
      }
   }

   public static final class UnknownEvent extends WebViewEvent {
      /**
       * DeepLinkParser returns this for every input it rejects.
       */
      public static final WebViewEvent.UnknownEvent INSTANCE = new WebViewEvent.UnknownEvent();

      private UnknownEvent() {
         super(null);
      }
   }

   public static final class OnboardingCompleteEvent extends WebViewEvent {
      public static final WebViewEvent.OnboardingCompleteEvent INSTANCE = new WebViewEvent.OnboardingCompleteEvent();

      private OnboardingCompleteEvent() {
         super(null);
      }
   }

   public static final class LoadedEvent extends WebViewEvent {
      public static final WebViewEvent.LoadedEvent INSTANCE = new WebViewEvent.LoadedEvent();

      private LoadedEvent() {
         super(null);
      }
   }

   public static final class ResolveUrl extends WebViewEvent {
      private final String url;
      /**
       * Null when the link had no view-type. linkDisplayName is likewise null when absent.
       */
      private final WebViewEvent.ResolveUrl.ViewType viewType;
      private final String linkDisplayName;

      public ResolveUrl(String url, WebViewEvent.ResolveUrl.ViewType viewType, String linkDisplayName) {
         super(null);
         this.url = url;
         this.viewType = viewType;
         this.linkDisplayName = linkDisplayName;
      }

      public final String getLinkDisplayName() {
         return this.linkDisplayName;
      }

      public final String getUrl() {
         return this.url;
      }

      public final WebViewEvent.ResolveUrl.ViewType getViewType() {
         return this.viewType;
      }

      /**
       * Each constant matches one view-type string: external, internal or tab.
       */
      public enum ViewType {
         EXTERNAL,
         INTERNAL,
         TAB
      }
   }
}
