/*
 * Serializable remote-config model with seven string properties: title and cta are required and
 * non-null, and the other five are optional and null when absent. write$Self always writes title
 * and cta, and writes an optional field only when it is non-null or the format asks for default
 * values to be encoded. The deserializer either reads every element in order or loops over element
 * indices, and records each decoded element as a bit in a seen mask. The seen constructor then
 * throws if title or cta is missing and sets any absent optional field to null, so encoding and
 * decoding give back the same object.
 */
package com.calviren.citylink.config.data.remoteconfig.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class ApiBriroNexConfig {
   public static final int $stable = 0;
   public static final ApiBriroNexConfig.Companion Companion = new ApiBriroNexConfig.Companion((DefaultConstructorMarker)null);
   private final String title;
   private final String bodyOne;
   private final String bulletPointOne;
   private final String bulletPointTwo;
   private final String bulletPointThree;
   private final String bodyTwo;
   private final String cta;

   /**
    * Element indices 0 to 6 match the order in which the descriptor adds them in the static block,
    * so the two must be changed together.
    */
   public static final void write$Self(ApiBriroNexConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      output.encodeStringElement(serialDesc, 0, self.title);
      boolean shouldEncode;
      // An optional field is skipped when it is null and the format does not request defaults. For
      // example, a null bodyOne leaves the body1 key out entirely, and decoding treats the missing
      // key as null again.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.bodyOne != null) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if (shouldEncode) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.bodyOne);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.bulletPointOne != null) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if (shouldEncode) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.bulletPointOne);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.bulletPointTwo != null) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if (shouldEncode) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.bulletPointTwo);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.bulletPointThree != null) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if (shouldEncode) {
         output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.bulletPointThree);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.bodyTwo != null) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if (shouldEncode) {
         output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.bodyTwo);
      }

      // cta is required, so it is written unconditionally, like title.
      output.encodeStringElement(serialDesc, 6, self.cta);
   }

   // Applies null defaults to the optional arguments flagged in mask.
   public ApiBriroNexConfig(String title, String bodyOne, String bulletPointOne, String bulletPointTwo, String bulletPointThree, String bodyTwo, String cta, int mask, DefaultConstructorMarker marker) {
      // For example, mask 34 (2 plus 32) sets bodyOne and bodyTwo to null and passes the other
      // arguments through.
      this(title, (mask & 2) != 0 ? null : bodyOne, (mask & 4) != 0 ? null : bulletPointOne, (mask & 8) != 0 ? null : bulletPointTwo, (mask & 16) != 0 ? null : bulletPointThree, (mask & 32) != 0 ? null : bodyTwo, cta);
   }

   /**
    * Only title and cta are checked here; the five optional texts may be null.
    */
   public ApiBriroNexConfig(String title, String bodyOne, String bulletPointOne, String bulletPointTwo, String bulletPointThree, String bodyTwo, String cta) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(cta, "cta");
      this.title = title;
      this.bodyOne = bodyOne;
      this.bulletPointOne = bulletPointOne;
      this.bulletPointTwo = bulletPointTwo;
      this.bulletPointThree = bulletPointThree;
      this.bodyTwo = bodyTwo;
      this.cta = cta;
   }

   public static void getBodyOne$annotations() {
   }

   public static void getBodyTwo$annotations() {
   }

   public static void getBulletPointOne$annotations() {
   }

   public static void getBulletPointThree$annotations() {
   }

   public static void getBulletPointTwo$annotations() {
   }

   public static void getCta$annotations() {
   }

   public static void getTitle$annotations() {
   }

   public final String getBodyOne() {
      return this.bodyOne;
   }

   public final String getBodyTwo() {
      return this.bodyTwo;
   }

   public final String getBulletPointOne() {
      return this.bulletPointOne;
   }

   public final String getBulletPointThree() {
      return this.bulletPointThree;
   }

   public final String getBulletPointTwo() {
      return this.bulletPointTwo;
   }

   public final String getCta() {
      return this.cta;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Bit i of seen is set when element i was decoded. The value 65 (1 plus 64) requires title and
    * cta. For example, seen 67 passes the check and keeps title, bodyOne and cta, and sets the
    * other four fields to null.
    */
   public ApiBriroNexConfig(int seen, String title, String bodyOne, String bulletPointOne, String bulletPointTwo, String bulletPointThree, String bodyTwo, String cta, SerializationConstructorMarker serializationConstructorMarker) {
      if (65 != (seen & 65)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 65, ApiBriroNexConfig.$serializer.INSTANCE.getDescriptor());
      }

      this.title = title;
      // An absent optional field is set to null whatever argument was passed, so stale values from
      // the caller never leak in.
      if ((seen & 2) == 0) {
         this.bodyOne = null;
      } else {
         this.bodyOne = bodyOne;
      }

      if ((seen & 4) == 0) {
         this.bulletPointOne = null;
      } else {
         this.bulletPointOne = bulletPointOne;
      }

      if ((seen & 8) == 0) {
         this.bulletPointTwo = null;
      } else {
         this.bulletPointTwo = bulletPointTwo;
      }

      if ((seen & 16) == 0) {
         this.bulletPointThree = null;
      } else {
         this.bulletPointThree = bulletPointThree;
      }

      if ((seen & 32) == 0) {
         this.bodyTwo = null;
      } else {
         this.bodyTwo = bodyTwo;
      }

      this.cta = cta;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the single generated serializer instance used for both encoding and decoding.
       */
      public final KSerializer<ApiBriroNexConfig> serializer() {
         return ApiBriroNexConfig.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   public static final class $serializer implements GeneratedSerializer<ApiBriroNexConfig> {
      public static final int $stable = 0;
      public static final ApiBriroNexConfig.$serializer INSTANCE = new ApiBriroNexConfig.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      @Override
      public KSerializer<?>[] childSerializers() {
         // The array order must match the descriptor indices. The five optional entries are
         // wrapped as nullable, while title and cta use the plain string serializer.
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer bodyOneSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer bulletPointOneSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer bulletPointTwoSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer bulletPointThreeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer bodyTwoSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         return new KSerializer[]{stringSerializer, bodyOneSerializer, bulletPointOneSerializer, bulletPointTwoSerializer, bulletPointThreeSerializer, bodyTwoSerializer, stringSerializer};
      }

      @Override
      public ApiBriroNexConfig deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         // The fields start as null only so the index loop compiles. A missing title or cta stays
         // null until the seen constructor rejects it.
         String title = null;
         String bodyOne;
         String bulletPointOne;
         String bulletPointTwo;
         String bulletPointThree;
         String bodyTwo;
         String cta;
         int seen;
         // When the format promises every element in index order, all seven are read directly, and
         // seen is 127 (bits 0 to 6 all set).
         if (input.decodeSequentially()) {
            title = input.decodeStringElement(serialDesc, 0);
            bodyOne = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
            bulletPointOne = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
            bulletPointTwo = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
            bulletPointThree = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
            bodyTwo = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
            cta = input.decodeStringElement(serialDesc, 6);
            seen = 127;
         } else {
            boolean reading = true;
            seen = 0;
            bodyOne = null;
            bulletPointOne = null;
            bulletPointTwo = null;
            bulletPointThree = null;
            bodyTwo = null;
            cta = null;

            while(reading) {
               // -1 means the structure has no more elements, which ends the loop. Elements may
               // arrive in any order, and a repeated index overwrites the earlier value.
               int index = input.decodeElementIndex(serialDesc);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  title = input.decodeStringElement(serialDesc, 0);
                  seen |= 1;
                  break;
               case 1:
                  // The value decoded so far is passed in as the previous value for the decoder to
                  // use.
                  bodyOne = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, bodyOne);
                  seen |= 2;
                  break;
               case 2:
                  bulletPointOne = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, bulletPointOne);
                  seen |= 4;
                  break;
               case 3:
                  bulletPointTwo = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, bulletPointTwo);
                  seen |= 8;
                  break;
               case 4:
                  bulletPointThree = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, bulletPointThree);
                  seen |= 16;
                  break;
               case 5:
                  bodyTwo = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, bodyTwo);
                  seen |= 32;
                  break;
               case 6:
                  cta = input.decodeStringElement(serialDesc, 6);
                  seen |= 64;
                  break;
               // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before the object is built, so missing-field errors are raised
         // by the constructor after all input has been read.
         input.endStructure(serialDesc);
         return new ApiBriroNexConfig(seen, title, bodyOne, bulletPointOne, bulletPointTwo, bulletPointThree, bodyTwo, cta, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, ApiBriroNexConfig value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // Encoding runs between beginStructure and endStructure, and write$Self decides which
         // optional elements are emitted.
         ApiBriroNexConfig.write$Self(value, output, serialDesc);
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
         // Seven elements are declared; true marks the five optional ones. The serial names body1,
         // bulletPoint1, bulletPoint2, bulletPoint3 and body2 differ from the property names, so
         // the remote JSON keys must use these names.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.citylink.config.data.remoteconfig.model.ApiBriroNexConfig", INSTANCE, 7);
         serialDescriptor.addElement("title", false);
         serialDescriptor.addElement("body1", true);
         serialDescriptor.addElement("bulletPoint1", true);
         serialDescriptor.addElement("bulletPoint2", true);
         serialDescriptor.addElement("bulletPoint3", true);
         serialDescriptor.addElement("body2", true);
         serialDescriptor.addElement("cta", false);
         descriptor = serialDescriptor;
      }
   }
}
