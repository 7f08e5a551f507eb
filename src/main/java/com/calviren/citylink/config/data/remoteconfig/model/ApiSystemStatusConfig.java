/*
 * Serializable remote-config model whose six string properties are all required and non-null.
 * write$Self writes each of them in index order with no default checks. The deserializer records
 * decoded elements in a seen bitmask, and the seen constructor throws a missing-field exception
 * unless all six bits are set, so a partial config never produces an object.
 */
package com.calviren.citylink.config.data.remoteconfig.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ApiSystemStatusConfig {
   public static final int $stable = 0;
   public static final ApiSystemStatusConfig.Companion Companion = new ApiSystemStatusConfig.Companion((DefaultConstructorMarker)null);
   private final String title;
   private final String body1;
   private final String body2;
   private final String cta1Title;
   private final String cta2Title;
   private final String cta1Link;

   /**
    * There are no optional elements, so all six are always written, in index order 0 to 5.
    */
   public static final void write$Self(ApiSystemStatusConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      output.encodeStringElement(serialDesc, 0, self.title);
      output.encodeStringElement(serialDesc, 1, self.body1);
      output.encodeStringElement(serialDesc, 2, self.body2);
      output.encodeStringElement(serialDesc, 3, self.cta1Title);
      output.encodeStringElement(serialDesc, 4, self.cta2Title);
      output.encodeStringElement(serialDesc, 5, self.cta1Link);
   }

   /**
    * Every argument is rejected if null, which matches the descriptor marking every element as
    * required.
    */
   public ApiSystemStatusConfig(String title, String body1, String body2, String cta1Title, String cta2Title, String cta1Link) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(body1, "body1");
      Intrinsics.checkNotNullParameter(body2, "body2");
      Intrinsics.checkNotNullParameter(cta1Title, "cta1Title");
      Intrinsics.checkNotNullParameter(cta2Title, "cta2Title");
      Intrinsics.checkNotNullParameter(cta1Link, "cta1Link");
      this.title = title;
      this.body1 = body1;
      this.body2 = body2;
      this.cta1Title = cta1Title;
      this.cta2Title = cta2Title;
      this.cta1Link = cta1Link;
   }

   public static void getBody1$annotations() {
   }

   public static void getBody2$annotations() {
   }

   public static void getCta1Link$annotations() {
   }

   public static void getCta1Title$annotations() {
   }

   public static void getCta2Title$annotations() {
   }

   public static void getTitle$annotations() {
   }

   public final String getBody1() {
      return this.body1;
   }

   public final String getBody2() {
      return this.body2;
   }

   public final String getCta1Link() {
      return this.cta1Link;
   }

   public final String getCta1Title() {
      return this.cta1Title;
   }

   public final String getCta2Title() {
      return this.cta2Title;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * 63 sets bits 0 to 5, one per element. For example, a payload without cta1Link gives seen 31,
    * and 31 & 63 is 31, not 63, so construction throws, with the descriptor used to name the
    * missing field.
    */
   public ApiSystemStatusConfig(int seen, String title, String body1, String body2, String cta1Title, String cta2Title, String cta1Link, SerializationConstructorMarker serializationConstructorMarker) {
      if (63 != (seen & 63)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 63, ApiSystemStatusConfig.$serializer.INSTANCE.getDescriptor());
      }

      this.title = title;
      this.body1 = body1;
      this.body2 = body2;
      this.cta1Title = cta1Title;
      this.cta2Title = cta2Title;
      this.cta1Link = cta1Link;
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer<ApiSystemStatusConfig> serializer() {
         return ApiSystemStatusConfig.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   public static final class $serializer implements GeneratedSerializer<ApiSystemStatusConfig> {
      public static final int $stable = 0;
      public static final ApiSystemStatusConfig.$serializer INSTANCE = new ApiSystemStatusConfig.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         // Six plain string serializers, one per element, in descriptor order.
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
      }

      @Override
      public ApiSystemStatusConfig deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         int seen;
         String title;
         String body1;
         String body2;
         String cta1Title;
         String cta2Title;
         String cta1Link;
         // Sequential decoding reads every element directly, so seen is set to the full 63.
         if (input.decodeSequentially()) {
            title = input.decodeStringElement(serialDesc, 0);
            body1 = input.decodeStringElement(serialDesc, 1);
            body2 = input.decodeStringElement(serialDesc, 2);
            cta1Title = input.decodeStringElement(serialDesc, 3);
            cta2Title = input.decodeStringElement(serialDesc, 4);
            cta1Link = input.decodeStringElement(serialDesc, 5);
            seen = 63;
         } else {
            // Placeholders only: a field that never arrives stays null until the seen constructor
            // throws.
            title = null;
            cta1Link = null;
            cta1Title = null;
            cta2Title = null;
            body2 = null;
            body1 = null;
            boolean reading = true;
            seen = 0;

            while(reading) {
               int index = input.decodeElementIndex(serialDesc);
               switch(index) {
               // -1 ends the structure. Elements may come in any order, and a repeated index
               // overwrites the earlier value.
               case -1:
                  reading = false;
                  break;
               case 0:
                  title = input.decodeStringElement(serialDesc, 0);
                  seen |= 1;
                  break;
               case 1:
                  body1 = input.decodeStringElement(serialDesc, 1);
                  seen |= 2;
                  break;
               case 2:
                  body2 = input.decodeStringElement(serialDesc, 2);
                  seen |= 4;
                  break;
               case 3:
                  cta1Title = input.decodeStringElement(serialDesc, 3);
                  seen |= 8;
                  break;
               case 4:
                  cta2Title = input.decodeStringElement(serialDesc, 4);
                  seen |= 16;
                  break;
               case 5:
                  cta1Link = input.decodeStringElement(serialDesc, 5);
                  seen |= 32;
                  break;
               // Any index outside 0 to 5 aborts decoding with UnknownFieldException.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(serialDesc);
         // The missing-field check happens inside this constructor call, after the structure has
         // been closed.
         return new ApiSystemStatusConfig(seen, title, body1, body2, cta1Title, cta2Title, cta1Link, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, ApiSystemStatusConfig value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // Encoding is delegated to write$Self between beginStructure and endStructure.
         ApiSystemStatusConfig.write$Self(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      private $serializer() {
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         // All six elements are added with false, meaning required, and their serial names match
         // the property names, so the JSON keys must be spelled exactly as listed.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.citylink.config.data.remoteconfig.model.ApiSystemStatusConfig", INSTANCE, 6);
         serialDescriptor.addElement("title", false);
         serialDescriptor.addElement("body1", false);
         serialDescriptor.addElement("body2", false);
         serialDescriptor.addElement("cta1Title", false);
         serialDescriptor.addElement("cta2Title", false);
         serialDescriptor.addElement("cta1Link", false);
         descriptor = serialDescriptor;
      }
   }
}
