/*
 * Models a remote configuration payload as a tree of immutable value classes, each paired with a
 * kotlinx.serialization serializer. The root holds a global part and a tenant part. The global
 * part holds three per-city account-opening outage records, and the tenant part holds one
 * tag-management outage record; each record is a boolean flag plus six strings. Decoding starts at
 * the root $serializer, which calls the nested serializers element by element and tracks the
 * elements it has decoded in a bit mask. It hands that mask to a constructor that throws if any
 * element is absent, while encoding runs back down through each class's write$Self in descriptor
 * order. Each serializer is a singleton in INSTANCE, created together with its descriptor in a
 * static initializer.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Root of the tree, with two required children. Companion.serializer() returns the $serializer
 * singleton that decodes the whole payload.
 */
@Serializable
public final class ApiVelvaNiaConfig {
   /**
    * Element 0, stored under the key "globalVelvaNia"; it leads to the three per-city
    * account-opening records.
    */
   private final ApiGlobalVelvaNia globalVelvaNia;
   /**
    * Element 1, stored under the key "tenantVelvaNia"; it wraps the single tag-management record.
    */
   private final ApiTenantVelvaNia tenantVelvaNia;
   /**
    * Gives Kotlin-style access to serializer(). The DefaultConstructorMarker argument only selects
    * the public constructor and is passed as null.
    */
   public static final ApiVelvaNiaConfig.Companion Companion = new ApiVelvaNiaConfig.Companion((DefaultConstructorMarker)null);
   public static final int $stable = 0;

   /**
    * Called by $serializer.deserialize with the mask it built while reading, and with a null
    * marker. This constructor has no null checks, so the mask test is the only guard between a
    * partial payload and a half-filled instance.
    */
   public ApiVelvaNiaConfig(int seen1, ApiGlobalVelvaNia globalVelvaNia, ApiTenantVelvaNia tenantVelvaNia, SerializationConstructorMarker serializationConstructorMarker) {
      // each bit of seen1 marks a decoded field; all of them are required
      if (3 != (seen1 & 3)) {
         // Reached for a mask of 0, 1 or 2. For example, a payload holding only tenantVelvaNia
         // gives seen1 = 2, and 2 & 3 = 2, so the helper names globalVelvaNia as missing and
         // throws before either field is assigned.
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, ApiVelvaNiaConfig.$serializer.INSTANCE.getDescriptor());
      }

      this.globalVelvaNia = globalVelvaNia;
      this.tenantVelvaNia = tenantVelvaNia;
   }

   public final ApiGlobalVelvaNia getGlobalVelvaNia() {
      return this.globalVelvaNia;
   }

   public final ApiTenantVelvaNia getTenantVelvaNia() {
      return this.tenantVelvaNia;
   }

   /**
    * Writes both children in index order through their own serializers. Indexes 0 and 1 must match
    * the addElement order in $serializer's static block, or values would be written under the
    * wrong keys. It does not open or close the structure; $serializer.serialize does that around
    * this call.
    */
   public static final void write$Self(ApiVelvaNiaConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      output.encodeSerializableElement(serialDesc, 0, ApiGlobalVelvaNia.$serializer.INSTANCE, self.globalVelvaNia);
      output.encodeSerializableElement(serialDesc, 1, ApiTenantVelvaNia.$serializer.INSTANCE, self.tenantVelvaNia);
   }

   /**
    * For code that builds a config directly. Unlike the mask-based constructor, it rejects null
    * children up front, so write$Self never meets a null child on an instance made here.
    */
   public ApiVelvaNiaConfig(ApiGlobalVelvaNia globalVelvaNia, ApiTenantVelvaNia tenantVelvaNia) {
      super();
      Intrinsics.checkNotNullParameter(globalVelvaNia, "globalVelvaNia");
      Intrinsics.checkNotNullParameter(tenantVelvaNia, "tenantVelvaNia");
      this.globalVelvaNia = globalVelvaNia;
      this.tenantVelvaNia = tenantVelvaNia;
   }

   /**
    * Tenant-level wrapper with one required element. Its property tagManagementOutage travels
    * under the key "tagManagement", as set in the descriptor below.
    */
   @Serializable
   public static final class ApiTenantVelvaNia {
      /**
       * Assigned only after the mask check or the null check has passed.
       */
      private final ApiTagManagementOutage tagManagementOutage;
      public static final ApiVelvaNiaConfig.ApiTenantVelvaNia.Companion Companion = new ApiVelvaNiaConfig.ApiTenantVelvaNia.Companion((DefaultConstructorMarker)null);
      public static final int $stable = 0;

      /**
       * Receives a seen1 of 0 or 1 from the serializer. A value of 0 means the "tagManagement" key
       * never arrived, and 0 & 1 = 0 makes the constructor throw.
       */
      public ApiTenantVelvaNia(int seen1, ApiTagManagementOutage tagManagementOutage, SerializationConstructorMarker serializationConstructorMarker) {
         // each bit of seen1 marks a decoded field; all of them are required
         if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ApiVelvaNiaConfig.ApiTenantVelvaNia.$serializer.INSTANCE.getDescriptor());
         }

         this.tagManagementOutage = tagManagementOutage;
      }

      public static void getTagManagementOutage$annotations() {
      }

      public final ApiTagManagementOutage getTagManagementOutage() {
         return this.tagManagementOutage;
      }

      /**
       * Emits the record as element 0, which the descriptor names "tagManagement". The nested
       * serializer then writes the record's seven fields inside that element.
       */
      public static final void write$Self(ApiTenantVelvaNia self, CompositeEncoder output, SerialDescriptor serialDesc) {
         Intrinsics.checkNotNullParameter(self, "self");
         Intrinsics.checkNotNullParameter(output, "output");
         Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
         output.encodeSerializableElement(serialDesc, 0, ApiTagManagementOutage.$serializer.INSTANCE, self.tagManagementOutage);
      }

      /**
       * Direct-construction path: a null record is rejected here, not later at encode time.
       */
      public ApiTenantVelvaNia(ApiTagManagementOutage tagManagementOutage) {
         super();
         Intrinsics.checkNotNullParameter(tagManagementOutage, "tagManagementOutage");
         this.tagManagementOutage = tagManagementOutage;
      }

      /**
       * serializer() hands out the shared $serializer instance; the marker constructor only
       * delegates to the private one.
       */
      public static final class Companion {
         private Companion() {
         }

         public final KSerializer<ApiVelvaNiaConfig.ApiTenantVelvaNia> serializer() {
            return ApiVelvaNiaConfig.ApiTenantVelvaNia.$serializer.INSTANCE;
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }

      /**
       * Holds no per-call state. INSTANCE and the descriptor are set once in the static block, so
       * every getDescriptor call returns the same object.
       */
      public static final class $serializer implements GeneratedSerializer<ApiVelvaNiaConfig.ApiTenantVelvaNia> {
         public static final ApiVelvaNiaConfig.ApiTenantVelvaNia.$serializer INSTANCE;
         private static final PluginGeneratedSerialDescriptor descriptor;
         public static final int $stable = 0;

         private $serializer() {
         }

         /**
          * Returns one serializer per descriptor element, in index order; formats use this list to
          * look into the nested structure.
          */
         @Override
         public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[]{ApiTagManagementOutage.$serializer.INSTANCE};
            return serializers;
         }

         /**
          * Reads one structure in one of two ways. In sequential mode the format promises every
          * element in order, so element 0 is read directly and the mask is set to 1. Otherwise,
          * indexes are pulled until -1, the end-of-structure code. The mask then goes to the
          * constructor, so an empty structure leaves seen at 0 and fails there.
          */
         @Override
         public ApiVelvaNiaConfig.ApiTenantVelvaNia deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Object tagManagementOutage = null;
            int seen = 0;
            boolean reading = true;
            if (compositeDecoder.decodeSequentially()) {
               // Nothing has been read yet, so no previous value is passed.
               tagManagementOutage = compositeDecoder.decodeSerializableElement(descriptor, 0, ApiTagManagementOutage.$serializer.INSTANCE, null);
               seen = 1;
            } else {
               while(reading) {
                  int index = compositeDecoder.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     // The earlier result goes in as previousValue, so a repeated key hands the
                     // first decoded record back to the decoder. OR-ing the bit again leaves the
                     // mask unchanged.
                     tagManagementOutage = compositeDecoder.decodeSerializableElement(descriptor, 0, ApiTagManagementOutage.$serializer.INSTANCE, tagManagementOutage);
                     seen |= 1;
                     break;
                  default:
                     // Any index other than -1 or 0 ends decoding here, including the code a
                     // format returns for an unrecognised name. Because this throws, endStructure
                     // is skipped.
                     throw new UnknownFieldException(index);
                  }
               }
            }

            // Runs after the last element, so the decoder consumes the end of the structure before
            // control returns to the parent serializer.
            compositeDecoder.endStructure(descriptor);
            // If element 0 was missing, null is cast here; the cast succeeds on null, and the
            // constructor's mask check throws before the field is stored.
            return new ApiVelvaNiaConfig.ApiTenantVelvaNia(seen, (ApiTagManagementOutage)tagManagementOutage, null);
         }

         /**
          * Opens the structure, lets write$Self emit the element, then closes it; calling
          * write$Self alone would write into a structure that was never opened.
          */
         @Override
         public void serialize(Encoder encoder, ApiVelvaNiaConfig.ApiTenantVelvaNia value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            ApiVelvaNiaConfig.ApiTenantVelvaNia.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
         }

         @Override
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         static {
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // serializer as an argument.
            ApiVelvaNiaConfig.ApiTenantVelvaNia.$serializer serializer = INSTANCE = new ApiVelvaNiaConfig.ApiTenantVelvaNia.$serializer();
            // The serial name is the full class path. The count 1 must equal the number of
            // addElement calls that follow, since the decode loop and write$Self both use index 0.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.citylink.config.data.remoteconfig.model.ApiVelvaNiaConfig.ApiTenantVelvaNia", serializer, 1);
            // false marks the element as not optional. The payload key is "tagManagement", not the
            // property name tagManagementOutage.
            serialDescriptor.addElement("tagManagement", false);
            descriptor = serialDescriptor;
         }

         /**
          * The class has no type parameters, so the library default, an empty array, is returned.
          */
         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         }
      }
   }

   /**
    * Global wrapper that holds the per-city account-opening records under "accountOpening". It has
    * the same shape as ApiTenantVelvaNia, but here the key matches the property name.
    */
   @Serializable
   public static final class ApiGlobalVelvaNia {
      private final ApiAccountOpening accountOpening;
      public static final ApiVelvaNiaConfig.ApiGlobalVelvaNia.Companion Companion = new ApiVelvaNiaConfig.ApiGlobalVelvaNia.Companion((DefaultConstructorMarker)null);
      public static final int $stable = 0;

      /**
       * seen1 is 0 or 1 here. A global section without an "accountOpening" key gives 0, and 0 & 1
       * = 0, so the helper below throws.
       */
      public ApiGlobalVelvaNia(int seen1, ApiAccountOpening accountOpening, SerializationConstructorMarker serializationConstructorMarker) {
         // each bit of seen1 marks a decoded field; all of them are required
         if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ApiVelvaNiaConfig.ApiGlobalVelvaNia.$serializer.INSTANCE.getDescriptor());
         }

         this.accountOpening = accountOpening;
      }

      public static void getAccountOpening$annotations() {
      }

      public final ApiAccountOpening getAccountOpening() {
         return this.accountOpening;
      }

      /**
       * Writes the account-opening group as element 0; ApiAccountOpening's serializer then writes
       * the three cities inside it.
       */
      public static final void write$Self(ApiGlobalVelvaNia self, CompositeEncoder output, SerialDescriptor serialDesc) {
         Intrinsics.checkNotNullParameter(self, "self");
         Intrinsics.checkNotNullParameter(output, "output");
         Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
         output.encodeSerializableElement(serialDesc, 0, ApiAccountOpening.$serializer.INSTANCE, self.accountOpening);
      }

      /**
       * Rejects a null group immediately, so an instance made here always holds a value.
       */
      public ApiGlobalVelvaNia(ApiAccountOpening accountOpening) {
         super();
         Intrinsics.checkNotNullParameter(accountOpening, "accountOpening");
         this.accountOpening = accountOpening;
      }

      /**
       * Static access point returning the same $serializer singleton that the root serializer uses
       * for element 0.
       */
      public static final class Companion {
         private Companion() {
         }

         public final KSerializer<ApiVelvaNiaConfig.ApiGlobalVelvaNia> serializer() {
            return ApiVelvaNiaConfig.ApiGlobalVelvaNia.$serializer.INSTANCE;
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }

      /**
       * Singleton serializer for the global wrapper; the root $serializer calls it for element 0.
       */
      public static final class $serializer implements GeneratedSerializer<ApiVelvaNiaConfig.ApiGlobalVelvaNia> {
         public static final ApiVelvaNiaConfig.ApiGlobalVelvaNia.$serializer INSTANCE;
         private static final PluginGeneratedSerialDescriptor descriptor;
         public static final int $stable = 0;

         private $serializer() {
         }

         /**
          * Single slot, which matches the one element added in the static block.
          */
         @Override
         public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[]{ApiAccountOpening.$serializer.INSTANCE};
            return serializers;
         }

         /**
          * Follows the same two-mode pattern as the tenant serializer. Sequential mode trusts the
          * format and sets the mask to 1, while indexed mode sets bit 1 only when index 0 actually
          * appears. The constructor receives whatever mask results.
          */
         @Override
         public ApiVelvaNiaConfig.ApiGlobalVelvaNia deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Object accountOpening = null;
            int seen = 0;
            boolean reading = true;
            if (compositeDecoder.decodeSequentially()) {
               // First and only read in sequential mode, so there is no previous value.
               accountOpening = compositeDecoder.decodeSerializableElement(descriptor, 0, ApiAccountOpening.$serializer.INSTANCE, null);
               seen = 1;
            } else {
               while(reading) {
                  int index = compositeDecoder.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     // A duplicate "accountOpening" key passes the earlier result back as
                     // previousValue; bit 1 is already set, so the mask stays 1.
                     accountOpening = compositeDecoder.decodeSerializableElement(descriptor, 0, ApiAccountOpening.$serializer.INSTANCE, accountOpening);
                     seen |= 1;
                     break;
                  default:
                     // An unexpected element index aborts decoding without closing the structure.
                     throw new UnknownFieldException(index);
                  }
               }
            }

            compositeDecoder.endStructure(descriptor);
            // A null here means the key was absent; the mask test in the constructor throws before
            // it is stored.
            return new ApiVelvaNiaConfig.ApiGlobalVelvaNia(seen, (ApiAccountOpening)accountOpening, null);
         }

         /**
          * Wraps write$Self in beginStructure and endStructure so the group is framed as one
          * nested structure.
          */
         @Override
         public void serialize(Encoder encoder, ApiVelvaNiaConfig.ApiGlobalVelvaNia value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            ApiVelvaNiaConfig.ApiGlobalVelvaNia.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
         }

         @Override
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         static {
            // The descriptor needs the serializer instance, so INSTANCE is created first.
            ApiVelvaNiaConfig.ApiGlobalVelvaNia.$serializer serializer = INSTANCE = new ApiVelvaNiaConfig.ApiGlobalVelvaNia.$serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.citylink.config.data.remoteconfig.model.ApiVelvaNiaConfig.ApiGlobalVelvaNia", serializer, 1);
            // The only element, and required; its position fixes it at index 0 for both the read
            // and write paths.
            serialDescriptor.addElement("accountOpening", false);
            descriptor = serialDescriptor;
         }

         /**
          * No type parameters apply, so the library default is returned.
          */
         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         }
      }
   }

   /**
    * Three outage records keyed by city. They share one serializer type and all three must be
    * present.
    */
   @Serializable
   public static final class ApiAccountOpening {
      private final ApiAccountOpeningOutage melbourne;
      private final ApiAccountOpeningOutage sydney;
      private final ApiAccountOpeningOutage brisbane;
      public static final ApiVelvaNiaConfig.ApiAccountOpening.Companion Companion = new ApiVelvaNiaConfig.ApiAccountOpening.Companion((DefaultConstructorMarker)null);
      public static final int $stable = 0;

      /**
       * Mask bits are 1 for melbourne, 2 for sydney and 4 for brisbane, so 7 means all three were
       * read. A payload with melbourne and brisbane only gives 1 | 4 = 5, and 5 & 7 = 5 ≠ 7, so
       * the helper reports sydney as missing.
       */
      public ApiAccountOpening(int seen1, ApiAccountOpeningOutage melbourne, ApiAccountOpeningOutage sydney, ApiAccountOpeningOutage brisbane, SerializationConstructorMarker serializationConstructorMarker) {
         // each bit of seen1 marks a decoded field; all of them are required
         if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, ApiVelvaNiaConfig.ApiAccountOpening.$serializer.INSTANCE.getDescriptor());
         }

         this.melbourne = melbourne;
         this.sydney = sydney;
         this.brisbane = brisbane;
      }

      public static void getMelbourne$annotations() {
      }

      public final ApiAccountOpeningOutage getMelbourne() {
         return this.melbourne;
      }

      public static void getSydney$annotations() {
      }

      public final ApiAccountOpeningOutage getSydney() {
         return this.sydney;
      }

      public static void getBrisbane$annotations() {
      }

      public final ApiAccountOpeningOutage getBrisbane() {
         return this.brisbane;
      }

      /**
       * Fetches the shared outage serializer once and reuses it for the three writes. The writes
       * go in index order 0 to 2, matching melbourne, sydney and brisbane in the descriptor.
       */
      public static final void write$Self(ApiAccountOpening self, CompositeEncoder output, SerialDescriptor serialDesc) {
         Intrinsics.checkNotNullParameter(self, "self");
         Intrinsics.checkNotNullParameter(output, "output");
         Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
         ApiAccountOpeningOutage.$serializer outageSerializer = ApiAccountOpeningOutage.$serializer.INSTANCE;
         output.encodeSerializableElement(serialDesc, 0, outageSerializer, self.melbourne);
         output.encodeSerializableElement(serialDesc, 1, outageSerializer, self.sydney);
         output.encodeSerializableElement(serialDesc, 2, outageSerializer, self.brisbane);
      }

      /**
       * Checks the three records in parameter order, so the first null one is the one named in the
       * failure.
       */
      public ApiAccountOpening(ApiAccountOpeningOutage melbourne, ApiAccountOpeningOutage sydney, ApiAccountOpeningOutage brisbane) {
         super();
         Intrinsics.checkNotNullParameter(melbourne, "melbourne");
         Intrinsics.checkNotNullParameter(sydney, "sydney");
         Intrinsics.checkNotNullParameter(brisbane, "brisbane");
         this.melbourne = melbourne;
         this.sydney = sydney;
         this.brisbane = brisbane;
      }

      /**
       * Returns the account-opening serializer singleton; the private constructor means the static
       * Companion field is the only instance made here.
       */
      public static final class Companion {
         private Companion() {
         }

         public final KSerializer<ApiVelvaNiaConfig.ApiAccountOpening> serializer() {
            return ApiVelvaNiaConfig.ApiAccountOpening.$serializer.INSTANCE;
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }

      /**
       * Serializer for the three-city group; ApiGlobalVelvaNia's serializer calls it for its
       * single element.
       */
      public static final class $serializer implements GeneratedSerializer<ApiVelvaNiaConfig.ApiAccountOpening> {
         public static final ApiVelvaNiaConfig.ApiAccountOpening.$serializer INSTANCE;
         private static final PluginGeneratedSerialDescriptor descriptor;
         public static final int $stable = 0;

         private $serializer() {
         }

         /**
          * The same singleton fills all three slots because every element has the same record
          * type.
          */
         @Override
         public KSerializer<?>[] childSerializers() {
            ApiAccountOpeningOutage.$serializer outageSerializer = ApiAccountOpeningOutage.$serializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[]{outageSerializer, outageSerializer, outageSerializer};
            return serializers;
         }

         /**
          * Sequential mode reads the cities in index order and sets the mask straight to 7. In
          * indexed mode each index ORs its own bit, so arrival order does not matter. For example,
          * brisbane, then melbourne, then sydney takes the mask through 4, 5 and 7.
          */
         @Override
         public ApiVelvaNiaConfig.ApiAccountOpening deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Object melbourne = null;
            Object sydney = null;
            Object brisbane = null;
            int seen = 0;
            boolean reading = true;
            if (compositeDecoder.decodeSequentially()) {
               // The serializer is fetched once and used for all three sequential reads.
               ApiAccountOpeningOutage.$serializer outageSerializer = ApiAccountOpeningOutage.$serializer.INSTANCE;
               melbourne = compositeDecoder.decodeSerializableElement(descriptor, 0, outageSerializer, null);
               sydney = compositeDecoder.decodeSerializableElement(descriptor, 1, outageSerializer, null);
               brisbane = compositeDecoder.decodeSerializableElement(descriptor, 2, outageSerializer, null);
               seen = 7;
            } else {
               while(reading) {
                  int index = compositeDecoder.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     // Each branch passes its own earlier value as previousValue, so a repeated
                     // city key reaches the decoder with that city's first result.
                     melbourne = compositeDecoder.decodeSerializableElement(descriptor, 0, ApiAccountOpeningOutage.$serializer.INSTANCE, melbourne);
                     seen |= 1;
                     break;
                  case 1:
                     sydney = compositeDecoder.decodeSerializableElement(descriptor, 1, ApiAccountOpeningOutage.$serializer.INSTANCE, sydney);
                     seen |= 2;
                     break;
                  case 2:
                     brisbane = compositeDecoder.decodeSerializableElement(descriptor, 2, ApiAccountOpeningOutage.$serializer.INSTANCE, brisbane);
                     seen |= 4;
                     break;
                  default:
                     // Any index outside 0 to 2 throws; there is no branch that skips an element.
                     throw new UnknownFieldException(index);
                  }
               }
            }

            compositeDecoder.endStructure(descriptor);
            // Null locals stand for cities that never arrived; the constructor's 7-bit check
            // throws before any of them is stored.
            return new ApiVelvaNiaConfig.ApiAccountOpening(seen, (ApiAccountOpeningOutage)melbourne, (ApiAccountOpeningOutage)sydney, (ApiAccountOpeningOutage)brisbane, null);
         }

         /**
          * Frames the three city elements as one structure around write$Self.
          */
         @Override
         public void serialize(Encoder encoder, ApiVelvaNiaConfig.ApiAccountOpening value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            ApiVelvaNiaConfig.ApiAccountOpening.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
         }

         @Override
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         static {
            // INSTANCE must exist before the descriptor that references it is built.
            ApiVelvaNiaConfig.ApiAccountOpening.$serializer serializer = INSTANCE = new ApiVelvaNiaConfig.ApiAccountOpening.$serializer();
            // The element count 3 must equal the number of addElement calls, which fix melbourne,
            // sydney and brisbane at indexes 0, 1 and 2.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.citylink.config.data.remoteconfig.model.ApiVelvaNiaConfig.ApiAccountOpening", serializer, 3);
            serialDescriptor.addElement("melbourne", false);
            serialDescriptor.addElement("sydney", false);
            serialDescriptor.addElement("brisbane", false);
            descriptor = serialDescriptor;
         }

         /**
          * No type parameters, so this returns the library default.
          */
         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         }
      }
   }

   /**
    * Tag-management message made of one boolean flag followed by six required strings, in that
    * element order.
    */
   @Serializable
   public static final class ApiTagManagementOutage {
      /**
       * Element 0. Its getter is isTagManagementAvailable(), with no get prefix.
       */
      private final boolean isTagManagementAvailable;
      private final String title;
      private final String body1;
      private final String body2;
      private final String cta1Title;
      private final String cta2Title;
      private final String cta1Link;
      public static final ApiVelvaNiaConfig.ApiTagManagementOutage.Companion Companion = new ApiVelvaNiaConfig.ApiTagManagementOutage.Companion((DefaultConstructorMarker)null);
      public static final int $stable = 0;

      /**
       * Bits 1, 2, 4, 8, 16, 32 and 64 stand for the seven elements in descriptor order, and 127
       * means all seven are set. A record lacking cta1Link gives 63, and 63 & 127 = 63, so this
       * throws before any field is assigned.
       */
      public ApiTagManagementOutage(int seen1, boolean isTagManagementAvailable, String title, String body1, String body2, String cta1Title, String cta2Title, String cta1Link, SerializationConstructorMarker serializationConstructorMarker) {
         // each bit of seen1 marks a decoded field; all of them are required
         if (127 != (seen1 & 127)) {
            // Bit 1 stands for globalVelvaNia and bit 2 for tenantVelvaNia, so 3 means
            // both were read. A payload with only globalVelvaNia gives seen1 = 1, and 1 & 3 =
            // 1, so this throws and reports the element whose bit is clear.
            PluginExceptionsKt.throwMissingFieldException(seen1, 127, ApiVelvaNiaConfig.ApiTagManagementOutage.$serializer.INSTANCE.getDescriptor());
         }

         // The mask check has already passed, so every string below was decoded, even though this
         // constructor runs no null checks.
         this.isTagManagementAvailable = isTagManagementAvailable;
         this.title = title;
         this.body1 = body1;
         this.body2 = body2;
         this.cta1Title = cta1Title;
         this.cta2Title = cta2Title;
         this.cta1Link = cta1Link;
      }

      public static void isTagManagementAvailable$annotations() {
      }

      public final boolean isTagManagementAvailable() {
         return this.isTagManagementAvailable;
      }

      public static void getTitle$annotations() {
      }

      public final String getTitle() {
         return this.title;
      }

      public static void getBody1$annotations() {
      }

      public final String getBody1() {
         return this.body1;
      }

      public static void getBody2$annotations() {
      }

      public final String getBody2() {
         return this.body2;
      }

      public static void getCta1Title$annotations() {
      }

      public final String getCta1Title() {
         return this.cta1Title;
      }

      public static void getCta2Title$annotations() {
      }

      public final String getCta2Title() {
         return this.cta2Title;
      }

      public static void getCta1Link$annotations() {
      }

      public final String getCta1Link() {
         return this.cta1Link;
      }

      /**
       * Uses primitive encode calls rather than nested serializers. The boolean goes first as
       * element 0, then the six strings at 1 to 6, matching the addElement order.
       */
      public static final void write$Self(ApiTagManagementOutage self, CompositeEncoder output, SerialDescriptor serialDesc) {
         Intrinsics.checkNotNullParameter(self, "self");
         Intrinsics.checkNotNullParameter(output, "output");
         Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
         output.encodeBooleanElement(serialDesc, 0, self.isTagManagementAvailable);
         output.encodeStringElement(serialDesc, 1, self.title);
         output.encodeStringElement(serialDesc, 2, self.body1);
         output.encodeStringElement(serialDesc, 3, self.body2);
         output.encodeStringElement(serialDesc, 4, self.cta1Title);
         output.encodeStringElement(serialDesc, 5, self.cta2Title);
         output.encodeStringElement(serialDesc, 6, self.cta1Link);
      }

      /**
       * The boolean needs no null check. The six strings are checked in parameter order, so the
       * first null one is named in the failure.
       */
      public ApiTagManagementOutage(boolean isTagManagementAvailable, String title, String body1, String body2, String cta1Title, String cta2Title, String cta1Link) {
         super();
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(body1, "body1");
         Intrinsics.checkNotNullParameter(body2, "body2");
         Intrinsics.checkNotNullParameter(cta1Title, "cta1Title");
         Intrinsics.checkNotNullParameter(cta2Title, "cta2Title");
         Intrinsics.checkNotNullParameter(cta1Link, "cta1Link");
         this.isTagManagementAvailable = isTagManagementAvailable;
         this.title = title;
         this.body1 = body1;
         this.body2 = body2;
         this.cta1Title = cta1Title;
         this.cta2Title = cta2Title;
         this.cta1Link = cta1Link;
      }

      /**
       * Serializer for the tag-management record; the tenant wrapper's serializer calls it for
       * "tagManagement".
       */
      public static final class $serializer implements GeneratedSerializer<ApiVelvaNiaConfig.ApiTagManagementOutage> {
         public static final ApiVelvaNiaConfig.ApiTagManagementOutage.$serializer INSTANCE;
         private static final PluginGeneratedSerialDescriptor descriptor;
         public static final int $stable = 0;

         private $serializer() {
         }

         /**
          * Order must match the descriptor: BooleanSerializer for index 0, then StringSerializer
          * for the six strings.
          */
         @Override
         public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
            return serializers;
         }

         /**
          * Locals start at false and null so the constructor can always be called. The default
          * false for the flag is never kept: a missing flag leaves bit 1 clear, and the
          * constructor throws.
          */
         @Override
         public ApiVelvaNiaConfig.ApiTagManagementOutage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean isTagManagementAvailable = false;
            String title = null;
            String body1 = null;
            String body2 = null;
            String cta1Title = null;
            String cta2Title = null;
            String cta1Link = null;
            int seen = 0;
            boolean reading = true;
            if (compositeDecoder.decodeSequentially()) {
               // Sequential path: the format guarantees all seven elements in order, so they are
               // read straight through and the mask is set to 127.
               isTagManagementAvailable = compositeDecoder.decodeBooleanElement(descriptor, 0);
               title = compositeDecoder.decodeStringElement(descriptor, 1);
               body1 = compositeDecoder.decodeStringElement(descriptor, 2);
               body2 = compositeDecoder.decodeStringElement(descriptor, 3);
               cta1Title = compositeDecoder.decodeStringElement(descriptor, 4);
               cta2Title = compositeDecoder.decodeStringElement(descriptor, 5);
               cta1Link = compositeDecoder.decodeStringElement(descriptor, 6);
               seen = 127;
            } else {
               while(reading) {
                  int index = compositeDecoder.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     // Primitive reads take no previous value, so a repeated key simply overwrites
                     // the earlier one while its mask bit stays set.
                     isTagManagementAvailable = compositeDecoder.decodeBooleanElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     title = compositeDecoder.decodeStringElement(descriptor, 1);
                     seen |= 2;
                     break;
                  case 2:
                     body1 = compositeDecoder.decodeStringElement(descriptor, 2);
                     seen |= 4;
                     break;
                  case 3:
                     body2 = compositeDecoder.decodeStringElement(descriptor, 3);
                     seen |= 8;
                     break;
                  case 4:
                     cta1Title = compositeDecoder.decodeStringElement(descriptor, 4);
                     seen |= 16;
                     break;
                  case 5:
                     cta2Title = compositeDecoder.decodeStringElement(descriptor, 5);
                     seen |= 32;
                     break;
                  case 6:
                     cta1Link = compositeDecoder.decodeStringElement(descriptor, 6);
                     seen |= 64;
                     break;
                  default:
                     // An index outside 0 to 6 throws and leaves the structure open.
                     throw new UnknownFieldException(index);
                  }
               }
            }

            // Closes the record before the constructor validates the mask, so a missing field is
            // reported only after the whole structure was read.
            compositeDecoder.endStructure(descriptor);
            return new ApiVelvaNiaConfig.ApiTagManagementOutage(seen, isTagManagementAvailable, title, body1, body2, cta1Title, cta2Title, cta1Link, null);
         }

         /**
          * Frames the seven fields as one structure around write$Self.
          */
         @Override
         public void serialize(Encoder encoder, ApiVelvaNiaConfig.ApiTagManagementOutage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            ApiVelvaNiaConfig.ApiTagManagementOutage.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
         }

         @Override
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         static {
            // Creates the singleton first, because the descriptor built next takes it as an
            // argument.
            ApiVelvaNiaConfig.ApiTagManagementOutage.$serializer serializer = INSTANCE = new ApiVelvaNiaConfig.ApiTagManagementOutage.$serializer();
            // The count 7 must equal the seven addElement calls below. It also matches the 127
            // mask, which is 2 to the power 7, minus 1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.citylink.config.data.remoteconfig.model.ApiVelvaNiaConfig.ApiTagManagementOutage", serializer, 7);
            // Every element is added with false, so none is optional, and the keys equal the
            // property names.
            serialDescriptor.addElement("isTagManagementAvailable", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("body1", false);
            serialDescriptor.addElement("body2", false);
            serialDescriptor.addElement("cta1Title", false);
            serialDescriptor.addElement("cta2Title", false);
            serialDescriptor.addElement("cta1Link", false);
            descriptor = serialDescriptor;
         }

         /**
          * The record has no type parameters, so the library default is returned.
          */
         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         }
      }

      /**
       * Static accessor for the record's serializer singleton.
       */
      public static final class Companion {
         private Companion() {
         }

         public final KSerializer<ApiVelvaNiaConfig.ApiTagManagementOutage> serializer() {
            return ApiVelvaNiaConfig.ApiTagManagementOutage.$serializer.INSTANCE;
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }
   }

   /**
    * Same shape as ApiTagManagementOutage, with isAccountOpeningAvailable as element 0.
    * ApiAccountOpening uses one instance per city.
    */
   @Serializable
   public static final class ApiAccountOpeningOutage {
      private final boolean isAccountOpeningAvailable;
      private final String title;
      private final String body1;
      private final String body2;
      private final String cta1Title;
      private final String cta2Title;
      private final String cta1Link;
      public static final ApiVelvaNiaConfig.ApiAccountOpeningOutage.Companion Companion = new ApiVelvaNiaConfig.ApiAccountOpeningOutage.Companion((DefaultConstructorMarker)null);
      public static final int $stable = 0;

      /**
       * A record carrying only isAccountOpeningAvailable and title gives 1 | 2 = 3, and 3 & 127 =
       * 3. The helper then lists the five missing strings and throws.
       */
      public ApiAccountOpeningOutage(int seen1, boolean isAccountOpeningAvailable, String title, String body1, String body2, String cta1Title, String cta2Title, String cta1Link, SerializationConstructorMarker serializationConstructorMarker) {
         // each bit of seen1 marks a decoded field; all of them are required
         if (127 != (seen1 & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 127, ApiVelvaNiaConfig.ApiAccountOpeningOutage.$serializer.INSTANCE.getDescriptor());
         }

         // Reached only with all seven bits set, so the strings assigned here were all decoded.
         this.isAccountOpeningAvailable = isAccountOpeningAvailable;
         this.title = title;
         this.body1 = body1;
         this.body2 = body2;
         this.cta1Title = cta1Title;
         this.cta2Title = cta2Title;
         this.cta1Link = cta1Link;
      }

      public static void isAccountOpeningAvailable$annotations() {
      }

      public final boolean isAccountOpeningAvailable() {
         return this.isAccountOpeningAvailable;
      }

      public static void getTitle$annotations() {
      }

      public final String getTitle() {
         return this.title;
      }

      public static void getBody1$annotations() {
      }

      public final String getBody1() {
         return this.body1;
      }

      public static void getBody2$annotations() {
      }

      public final String getBody2() {
         return this.body2;
      }

      public static void getCta1Title$annotations() {
      }

      public final String getCta1Title() {
         return this.cta1Title;
      }

      public static void getCta2Title$annotations() {
      }

      public final String getCta2Title() {
         return this.cta2Title;
      }

      public static void getCta1Link$annotations() {
      }

      public final String getCta1Link() {
         return this.cta1Link;
      }

      /**
       * Boolean first at index 0, then the six strings at indexes 1 to 6. Reordering these calls
       * without changing the descriptor would mislabel every field.
       */
      public static final void write$Self(ApiAccountOpeningOutage self, CompositeEncoder output, SerialDescriptor serialDesc) {
         Intrinsics.checkNotNullParameter(self, "self");
         Intrinsics.checkNotNullParameter(output, "output");
         Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
         output.encodeBooleanElement(serialDesc, 0, self.isAccountOpeningAvailable);
         output.encodeStringElement(serialDesc, 1, self.title);
         output.encodeStringElement(serialDesc, 2, self.body1);
         output.encodeStringElement(serialDesc, 3, self.body2);
         output.encodeStringElement(serialDesc, 4, self.cta1Title);
         output.encodeStringElement(serialDesc, 5, self.cta2Title);
         output.encodeStringElement(serialDesc, 6, self.cta1Link);
      }

      /**
       * Only the strings are checked, since a primitive boolean cannot be null.
       */
      public ApiAccountOpeningOutage(boolean isAccountOpeningAvailable, String title, String body1, String body2, String cta1Title, String cta2Title, String cta1Link) {
         super();
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(body1, "body1");
         Intrinsics.checkNotNullParameter(body2, "body2");
         Intrinsics.checkNotNullParameter(cta1Title, "cta1Title");
         Intrinsics.checkNotNullParameter(cta2Title, "cta2Title");
         Intrinsics.checkNotNullParameter(cta1Link, "cta1Link");
         this.isAccountOpeningAvailable = isAccountOpeningAvailable;
         this.title = title;
         this.body1 = body1;
         this.body2 = body2;
         this.cta1Title = cta1Title;
         this.cta2Title = cta2Title;
         this.cta1Link = cta1Link;
      }

      /**
       * Returns the shared outage serializer; ApiAccountOpening's serializer uses the same
       * INSTANCE for all three cities.
       */
      public static final class Companion {
         private Companion() {
         }

         public final KSerializer<ApiVelvaNiaConfig.ApiAccountOpeningOutage> serializer() {
            return ApiVelvaNiaConfig.ApiAccountOpeningOutage.$serializer.INSTANCE;
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }

      /**
       * Serializer for one city's outage record, called three times for each account-opening
       * group.
       */
      public static final class $serializer implements GeneratedSerializer<ApiVelvaNiaConfig.ApiAccountOpeningOutage> {
         public static final ApiVelvaNiaConfig.ApiAccountOpeningOutage.$serializer INSTANCE;
         private static final PluginGeneratedSerialDescriptor descriptor;
         public static final int $stable = 0;

         private $serializer() {
         }

         /**
          * One boolean slot then six string slots, in descriptor order.
          */
         @Override
         public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
            return serializers;
         }

         /**
          * Follows the same two-mode read as the tag-management serializer. Sequential mode reads
          * all seven elements and sets 127, while indexed mode ORs one bit per element it finds;
          * the constructor then checks for 127.
          */
         @Override
         public ApiVelvaNiaConfig.ApiAccountOpeningOutage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean isAccountOpeningAvailable = false;
            String title = null;
            String body1 = null;
            String body2 = null;
            String cta1Title = null;
            String cta2Title = null;
            String cta1Link = null;
            int seen = 0;
            boolean reading = true;
            if (compositeDecoder.decodeSequentially()) {
               // No mask checks in this branch; the format promises that every element is present
               // and in order.
               isAccountOpeningAvailable = compositeDecoder.decodeBooleanElement(descriptor, 0);
               title = compositeDecoder.decodeStringElement(descriptor, 1);
               body1 = compositeDecoder.decodeStringElement(descriptor, 2);
               body2 = compositeDecoder.decodeStringElement(descriptor, 3);
               cta1Title = compositeDecoder.decodeStringElement(descriptor, 4);
               cta2Title = compositeDecoder.decodeStringElement(descriptor, 5);
               cta1Link = compositeDecoder.decodeStringElement(descriptor, 6);
               seen = 127;
            } else {
               while(reading) {
                  int index = compositeDecoder.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     // A repeated key overwrites the earlier value, and the OR leaves the mask
                     // unchanged.
                     isAccountOpeningAvailable = compositeDecoder.decodeBooleanElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     title = compositeDecoder.decodeStringElement(descriptor, 1);
                     seen |= 2;
                     break;
                  case 2:
                     body1 = compositeDecoder.decodeStringElement(descriptor, 2);
                     seen |= 4;
                     break;
                  case 3:
                     body2 = compositeDecoder.decodeStringElement(descriptor, 3);
                     seen |= 8;
                     break;
                  case 4:
                     cta1Title = compositeDecoder.decodeStringElement(descriptor, 4);
                     seen |= 16;
                     break;
                  case 5:
                     cta2Title = compositeDecoder.decodeStringElement(descriptor, 5);
                     seen |= 32;
                     break;
                  case 6:
                     cta1Link = compositeDecoder.decodeStringElement(descriptor, 6);
                     seen |= 64;
                     break;
                  default:
                     // Unknown indexes stop decoding at once; endStructure is not reached.
                     throw new UnknownFieldException(index);
                  }
               }
            }

            // The structure is closed before the constructor sees the mask, matching the order
            // used in every serializer here.
            compositeDecoder.endStructure(descriptor);
            return new ApiVelvaNiaConfig.ApiAccountOpeningOutage(seen, isAccountOpeningAvailable, title, body1, body2, cta1Title, cta2Title, cta1Link, null);
         }

         /**
          * Opens the record's structure, writes its seven elements through write$Self, and closes
          * it.
          */
         @Override
         public void serialize(Encoder encoder, ApiVelvaNiaConfig.ApiAccountOpeningOutage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            ApiVelvaNiaConfig.ApiAccountOpeningOutage.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
         }

         @Override
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         static {
            // INSTANCE is set first, because the descriptor built next refers to it.
            ApiVelvaNiaConfig.ApiAccountOpeningOutage.$serializer serializer = INSTANCE = new ApiVelvaNiaConfig.ApiAccountOpeningOutage.$serializer();
            // The count 7 must match the seven addElement calls and the 127 mask in the
            // constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.citylink.config.data.remoteconfig.model.ApiVelvaNiaConfig.ApiAccountOpeningOutage", serializer, 7);
            // Like the other records, every element is required and keyed by its property name.
            serialDescriptor.addElement("isAccountOpeningAvailable", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("body1", false);
            serialDescriptor.addElement("body2", false);
            serialDescriptor.addElement("cta1Title", false);
            serialDescriptor.addElement("cta2Title", false);
            serialDescriptor.addElement("cta1Link", false);
            descriptor = serialDescriptor;
         }

         /**
          * No type parameters, so the library default is returned.
          */
         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         }
      }
   }

   /**
    * Static accessor for the root serializer, the usual entry point for decoding a full config.
    */
   public static final class Companion {
      private Companion() {
      }

      public final KSerializer<ApiVelvaNiaConfig> serializer() {
         return ApiVelvaNiaConfig.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /**
    * Entry point for a whole config. deserialize calls the ApiGlobalVelvaNia and ApiTenantVelvaNia
    * serializers, which go down to the outage records, so a missing field at any depth throws from
    * that level's constructor.
    */
   public static final class $serializer implements GeneratedSerializer<ApiVelvaNiaConfig> {
      public static final ApiVelvaNiaConfig.$serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      /**
       * The two slots hold the global and tenant wrapper serializers, in the same order as the
       * descriptor's elements.
       */
      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer[] serializers = new KSerializer[]{ApiGlobalVelvaNia.$serializer.INSTANCE, ApiTenantVelvaNia.$serializer.INSTANCE};
         return serializers;
      }

      /**
       * Decodes the two top-level sections in one of two ways. Sequential mode reads both and sets
       * the mask to 3; otherwise it ORs 1 for index 0 and 2 for index 1. A nested failure, such as
       * a city record missing a string, propagates out of the nested decode call before this
       * method returns.
       */
      @Override
      public ApiVelvaNiaConfig deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
         Object globalVelvaNia = null;
         Object tenantVelvaNia = null;
         int seen = 0;
         boolean reading = true;
         if (compositeDecoder.decodeSequentially()) {
            // The global section is decoded in full, down to all three city records, before the
            // tenant section is read.
            globalVelvaNia = compositeDecoder.decodeSerializableElement(descriptor, 0, ApiGlobalVelvaNia.$serializer.INSTANCE, null);
            tenantVelvaNia = compositeDecoder.decodeSerializableElement(descriptor, 1, ApiTenantVelvaNia.$serializer.INSTANCE, null);
            seen = 3;
         } else {
            while(reading) {
               int index = compositeDecoder.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // A repeated "globalVelvaNia" key passes the earlier wrapper back as
                  // previousValue, and the mask bit stays set.
                  globalVelvaNia = compositeDecoder.decodeSerializableElement(descriptor, 0, ApiGlobalVelvaNia.$serializer.INSTANCE, globalVelvaNia);
                  seen |= 1;
                  break;
               case 1:
                  // Sets bit 2, so a payload with both sections in either order ends with mask 3.
                  tenantVelvaNia = compositeDecoder.decodeSerializableElement(descriptor, 1, ApiTenantVelvaNia.$serializer.INSTANCE, tenantVelvaNia);
                  seen |= 2;
                  break;
               default:
                  // Any index other than -1, 0 or 1 throws here.
                  throw new UnknownFieldException(index);
               }
            }
         }

         // Closes the root structure after both sections have been consumed.
         compositeDecoder.endStructure(descriptor);
         // Hands the mask to the root constructor, which throws if either section is still null.
         return new ApiVelvaNiaConfig(seen, (ApiGlobalVelvaNia)globalVelvaNia, (ApiTenantVelvaNia)tenantVelvaNia, null);
      }

      /**
       * Opens the root structure, lets write$Self encode both sections, then closes it; each
       * nested serializer frames its own structure inside.
       */
      @Override
      public void serialize(Encoder encoder, ApiVelvaNiaConfig value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
         ApiVelvaNiaConfig.write$Self(value, compositeEncoder, descriptor);
         compositeEncoder.endStructure(descriptor);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         // Creates the root singleton before its descriptor, which takes the serializer as an
         // argument.
         ApiVelvaNiaConfig.$serializer serializer = INSTANCE = new ApiVelvaNiaConfig.$serializer();
         // The count 2 must match the two addElement calls; together they fix globalVelvaNia at
         // index 0 and tenantVelvaNia at index 1.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.citylink.config.data.remoteconfig.model.ApiVelvaNiaConfig", serializer, 2);
         // Both top-level keys are required, which matches the 3 mask checked in the root
         // constructor.
         serialDescriptor.addElement("globalVelvaNia", false);
         serialDescriptor.addElement("tenantVelvaNia", false);
         descriptor = serialDescriptor;
      }

      /**
       * The root class has no type parameters, so the library default is returned.
       */
      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
   }
}
