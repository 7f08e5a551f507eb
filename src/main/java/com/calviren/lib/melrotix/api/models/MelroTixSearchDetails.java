/*
 * Holds one search response and its nested vehicle match, with kotlinx.serialization serializers
 * written out in full and Gson @SerializedName keys naming the same fields. Each $serializer
 * singleton builds a six-element descriptor once. Its deserialize reads elements either in order
 * or by index, sets one bit per element read in a seen mask, and hands that mask to the
 * mask-taking constructor. That constructor throws for missing required elements and fills
 * defaults for absent optional ones. write emits required elements always, and optional ones only
 * when they differ from their default or the encoder asks for defaults. The outer serializer
 * delegates element 5 to LpnMatchResult.$serializer.
 */
package com.calviren.lib.melrotix.api.models;

import kotlinx.serialization.Serializable;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

/**
 * Every field is final and exposed only through getters; the shown constructor takes the seen mask
 * built by $serializer.deserialize.
 */
@Serializable
public final class MelroTixSearchDetails {
  /**************************************************************/
  /** Public Static Members                                    **/
  /**************************************************************/
  public static final Companion companion = new Companion();

  /**************************************************************/
  /** Private Members                                          **/
  /**************************************************************/
  @SerializedName("correlationId")
  private final String correlationId;
  /**
   * These keys match the element names registered in $serializer's static block; a rename must
   * change both, or Gson and kotlinx will read different keys.
   */
  @SerializedName("lpn")
  private final String lpn;
  @SerializedName("state")
  private final String state;
  @SerializedName("tenant")
  private final String tenant;
  @SerializedName("matchResult")
  private final String matchResult;
  @SerializedName("match")
  private final LpnMatchResult match;

  /**************************************************************/
  /** Construct                                                **/
  /**************************************************************/
  public MelroTixSearchDetails(int seen1,
      String correlationId,
      String lpn,
      String state,
      String tenant,
      String matchResult,
      LpnMatchResult match,
      SerializationConstructorMarker serializationConstructorMarker) {
    // The first five fields are required
    if (31 != (seen1 & 31)) {
      // 31 is 1+2+4+8+16, one bit per index 0–4. A mask of 15, with matchResult absent, fails the
      // test and passes the mask, 31 and the descriptor to PluginExceptionsKt.throwMissingFieldException.
      PluginExceptionsKt.throwMissingFieldException(seen1, 31, $serializer.INSTANCE.getDescriptor());
    }
    // Required values are stored as passed; the mask check above is what guards them.
    this.correlationId = correlationId;
    this.lpn = lpn;
    this.state = state;
    this.tenant = tenant;
    this.matchResult = matchResult;

    // Bit 32 is element 5. When it is clear, the match argument is discarded and null stored, so
    // seen 31 gives a null match whatever was passed.
    if ((seen1 & 32) == 0) {
      this.match = null;
    } else {
      this.match = match;
    }
  }

  /**************************************************************/
  /** Public Static Methods                                    **/
  /**************************************************************/
  public static final void write(MelroTixSearchDetails self,
      CompositeEncoder output,
      SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
    // Elements 0 to 4 are always encoded, in index order, since none has a default.
    output.encodeStringElement(serialDesc, 0, self.correlationId);
    output.encodeStringElement(serialDesc, 1, self.lpn);
    output.encodeStringElement(serialDesc, 2, self.state);
    output.encodeStringElement(serialDesc, 3, self.tenant);
    output.encodeStringElement(serialDesc, 4, self.matchResult);
    // A null match is left out unless the encoder asks for defaults. Reading that output back
    // leaves bit 32 clear, so the constructor restores null.
    if (output.shouldEncodeElementDefault(serialDesc, 5) || self.match != null) {
      output.encodeNullableSerializableElement(serialDesc, 5, LpnMatchResult.$serializer.INSTANCE, self.match);
    }
  }

  /**************************************************************/
  /** Class Properties                                         **/
  /**************************************************************/
  public final String getCorrelationId() {
    // Accessors return the stored text unconverted, so LpnSearchResponseMapper receives the raw
    // tenant, state and matchResult strings.
    return this.correlationId;
  }

  public final String getLpn() {
    return this.lpn;
  }

  public final LpnMatchResult getMatch() {
    return this.match;
  }

  public final String getMatchResult() {
    return this.matchResult;
  }

  public final String getState() {
    return this.state;
  }

  public final String getTenant() {
    return this.tenant;
  }

  /**************************************************************/
  /** Nested Classes                                           **/
  /**************************************************************/
  public static final class Companion {
    /**************************************************************/
    /** Private Construct                                        **/
    /**************************************************************/
    private Companion() {}
  }

  /**
   * Nested match details. Only vehicleMake is required (bit 1); the other strings default to null
   * and the lists to CollectionsKt.listOf().
   */
  @Serializable
  public static final class LpnMatchResult {
    public static final Companion companion = new Companion();
    @SerializedName("vehicleMake")
    private final String vehicleMake;
    @SerializedName("vehicleModel")
    private final String vehicleModel;
    @SerializedName("vehicleColour")
    private final String vehicleColour;
    @SerializedName("vehicleClass")
    private final String vehicleClass;
    @SerializedName("vehicleModelList")
    private final List<String> vehicleModelList;
    @SerializedName("vehicleClassList")
    private final List<String> vehicleClassList;

    public LpnMatchResult(int seen1,
        String vehicleMake,
        String vehicleModel,
        String vehicleColour,
        String vehicleClass,
        List vehicleModelList,
        List vehicleClassList,
        SerializationConstructorMarker serializationConstructorMarker) {
      // Only bit 1 is checked. A mask of 62, everything except vehicleMake, goes to PluginExceptionsKt.throwMissingFieldException; any
      // mask with bit 1 set passes.
      if (1 != (seen1 & 1)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
      }
      // The bit-1 check above is the only guard on this value.
      this.vehicleMake = vehicleMake;

      // Bits 2, 4 and 8 cover elements 1 to 3, and an absent one becomes null. For seen 9
      // (vehicleMake and vehicleClass read), vehicleModel and vehicleColour are null and both
      // lists are empty.
      if ((seen1 & 2) == 0) {
        this.vehicleModel = null;
      } else {
        this.vehicleModel = vehicleModel;
      }
      if ((seen1 & 4) == 0) {
        this.vehicleColour = null;
      } else {
        this.vehicleColour = vehicleColour;
      }
      if ((seen1 & 8) == 0) {
        this.vehicleClass = null;
      } else {
        this.vehicleClass = vehicleClass;
      }
      // An absent list takes CollectionsKt.listOf(), the same value write compares against. So an absent list is
      // left out again on output unless output.x asks for index 4.
      if ((seen1 & 16) == 0) {
        this.vehicleModelList = CollectionsKt.listOf();
      } else {
        this.vehicleModelList = vehicleModelList;
      }
      if ((seen1 & 32) == 0) {
        this.vehicleClassList = CollectionsKt.listOf();
      } else {
        this.vehicleClassList = vehicleClassList;
      }
    }

    public static final void write(LpnMatchResult self,
        CompositeEncoder output,
        SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      // vehicleMake is always written, since it has no default.
      output.encodeStringElement(serialDesc, 0, self.vehicleMake);
      // These three strings default to null, so unless defaults are requested, a null field is
      // skipped and a non-null one is written through the nullable path.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.vehicleModel != null) {
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.vehicleModel);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.vehicleColour != null) {
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.vehicleColour);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.vehicleClass != null) {
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.vehicleClass);
      }
      // The list is written only when output.x asks for this index or the list differs by Intrinsics.areEqual
      // from the constructor default.
      if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.vehicleModelList, CollectionsKt.listOf())) {
        output.encodeSerializableElement(serialDesc, 4, new ArrayListSerializer(StringSerializer.INSTANCE), self.vehicleModelList);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.vehicleClassList, CollectionsKt.listOf())) {
        output.encodeSerializableElement(serialDesc, 5, new ArrayListSerializer(StringSerializer.INSTANCE), self.vehicleClassList);
      }
    }

    public final String getVehicleClass() {
      return this.vehicleClass;
    }

    public final List<String> getVehicleClassList() {
      return this.vehicleClassList;
    }

    public final String getVehicleColour() {
      return this.vehicleColour;
    }

    public final String getVehicleMake() {
      return this.vehicleMake;
    }

    public final String getVehicleModel() {
      return this.vehicleModel;
    }

    public final List<String> getVehicleModelList() {
      return this.vehicleModelList;
    }

    /**
     * Empty holder with a private constructor, reachable only through the companion field.
     */
    public static final class Companion {
      /**************************************************************/
      /** Private Construct                                        **/
      /**************************************************************/
      private Companion() {}
    }

    /**
     * Serializer singleton for LpnMatchResult; its descriptor is built once in the static block
     * and shared by every call.
     */
    public static final class $serializer implements GeneratedSerializer<LpnMatchResult> {
      /**************************************************************/
      /** Public Static Members                                    **/
      /**************************************************************/
      public static final $serializer INSTANCE;

      /**************************************************************/
      /** Private Static Members                                   **/
      /**************************************************************/
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
        // INSTANCE must be set before the descriptor is created, because the descriptor
        // constructor receives it; swapping the two lines would pass null.
        INSTANCE = new $serializer();
        // The count 6 must equal the number of addElement calls below, and the element order fixes
        // the indices used by deserialize, write and the constructor's bit masks.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.calviren.lib.melrotix.api.models.MelroTixSearchDetails.LpnMatchResult", INSTANCE, 6);
        // The second argument marks the element optional. Only vehicleMake is false, matching the
        // single required bit the constructor checks.
        descriptor1.addElement("vehicleMake", false);
        descriptor1.addElement("vehicleModel", true);
        descriptor1.addElement("vehicleColour", true);
        descriptor1.addElement("vehicleClass", true);
        descriptor1.addElement("vehicleModelList", true);
        descriptor1.addElement("vehicleClassList", true);
        descriptor = descriptor1;
      }

      /**************************************************************/
      /** Construct                                                **/
      /**************************************************************/
      private $serializer() {}

      /**************************************************************/
      /** Public Methods                                           **/
      /**************************************************************/
      @Override
      public KSerializer<?>[] childSerializers() {
        // Entries line up by index. Indices 1–3 go through kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable, matching the fields that may
        // hold null; the two lists use ArrayListSerializer directly.
        return new KSerializer<?>[]{StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE)};
      }

      @Override
      public LpnMatchResult deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The same descriptor is passed to beginStructure, to every element call and to
        // endStructure.
        SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        String vehicleMake = null;
        // seen collects one bit per element actually read, from bit 1 for index 0 up to bit 32 for
        // index 5.
        int seen = 0;
        String vehicleModel = null;
        String vehicleColour = null;
        String vehicleClass = null;
        List<String> vehicleModelList = null;
        List<String> vehicleClassList = null;

        // When input.decodeSequentially() holds, all six indices are read in order, so seen is set to 63 (bits 1 to
        // 32). Otherwise keys may arrive in any order and are tracked bit by bit.
        if (input.decodeSequentially()) {
          vehicleMake = input.decodeStringElement(descriptor, 0);
          StringSerializer stringSerializer = StringSerializer.INSTANCE;
          // Nothing has been read yet on this path, so null is passed as the previous value.
          vehicleModel = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
          vehicleColour = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
          vehicleClass = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
          vehicleModelList = (List<String>) input.decodeSerializableElement(descriptor, 4, new ArrayListSerializer(stringSerializer), null);
          vehicleClassList = (List<String>) input.decodeSerializableElement(descriptor, 5, new ArrayListSerializer(stringSerializer), null);
          seen = 63;
        } else {
          boolean reading = true;
          while (reading) {
            // decodeElementIndex gives the index of the next element present, or -1 once the
            // structure is exhausted; any other index falls out of the switch to
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
              case -1:
                reading = false;
                continue;
              case 0: {
                vehicleMake = input.decodeStringElement(descriptor, 0);
                seen |= 1;
              }
              continue;
              case 1: {
                // The current value is passed in as the previous one, so a repeated key is decoded
                // again and the later value kept; its bit is simply set again.
                vehicleModel = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, vehicleModel);
                seen |= 2;
              }
              continue;
              case 2: {
                vehicleColour = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, vehicleColour);
                seen |= 4;
              }
              continue;
              case 3: {
                vehicleClass = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, vehicleClass);
                seen |= 8;
              }
              continue;
              case 4: {
                // ArrayListSerializer over StringSerializer decodes an array of strings for this
                // element.
                vehicleModelList = (List<String>) input.decodeSerializableElement(descriptor, 4, new ArrayListSerializer(StringSerializer.INSTANCE), vehicleModelList);
                seen |= 16;
              }
              continue;
              case 5: {
                vehicleClassList = (List<String>) input.decodeSerializableElement(descriptor, 5, new ArrayListSerializer(StringSerializer.INSTANCE), vehicleClassList);
                seen |= 32;
              }
              continue;
            }

            throw new UnknownFieldException(index);
          }
        }

        // Runs only after the loop sees -1 or the sequential reads finish; an
        // UnknownFieldException skips it.
        input.endStructure(descriptor);
        // The mask, not null checks, decides the defaults: an absent list arrives here as null and
        // the constructor swaps in an empty list.
        return new LpnMatchResult(seen, vehicleMake, vehicleModel, vehicleColour, vehicleClass, vehicleModelList, vehicleClassList, null);
      }

      @Override
      public SerialDescriptor getDescriptor() {
        // Returns the one descriptor built in the static block.
        return descriptor;
      }

      @Override
      public final void serialize(Encoder encoder, LpnMatchResult value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Encoding is delegated to write between beginStructure and endStructure, so the rules for
        // leaving elements out sit in write alone.
        LpnMatchResult.write(value, output, descriptor);
        output.endStructure(descriptor);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        // LpnMatchResult is not generic, so the interface's default implementation is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
    }
  }

  /**
   * Serializer singleton for the outer type, built the same way as the nested one.
   */
  public static final class $serializer implements GeneratedSerializer<MelroTixSearchDetails> {
    /**************************************************************/
    /** Public Static Members                                    **/
    /**************************************************************/
    public static final $serializer INSTANCE;

    /**************************************************************/
    /** Private Static Members                                   **/
    /**************************************************************/
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // As in the nested serializer, INSTANCE is assigned first because the descriptor constructor
      // takes it.
      INSTANCE = new $serializer();
      PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.calviren.lib.melrotix.api.models.MelroTixSearchDetails", INSTANCE, 6);
      // Five required elements come first; their false flags match bits 1 to 16, which mask 31
      // checks in the constructor.
      descriptor1.addElement("correlationId", false);
      descriptor1.addElement("lpn", false);
      descriptor1.addElement("state", false);
      descriptor1.addElement("tenant", false);
      descriptor1.addElement("matchResult", false);
      // match is the only optional element here.
      descriptor1.addElement("match", true);
      descriptor = descriptor1;
    }

    /**************************************************************/
    /** Construct                                                **/
    /**************************************************************/
    private $serializer() {}

    /**************************************************************/
    /** Public Methods                                           **/
    /**************************************************************/
    @Override
    public KSerializer<?>[] childSerializers() {
      // Entries line up by index: five plain string serializers, then kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable around the match
      // serializer, since match may be null.
      return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LpnMatchResult.$serializer.INSTANCE)};
    }

    @Override
    public MelroTixSearchDetails deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      // beginStructure must come before the element reads, and endStructure after them.
      kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
      String correlationId = null;
      int seen = 0;
      String lpn = null;
      String state = null;
      String tenant = null;
      String matchResult = null;
      LpnMatchResult match = null;

      // Sequential mode reads all six elements in order, so seen becomes 63 and every required bit
      // passes.
      if (input.decodeSequentially()) {
        correlationId = input.decodeStringElement(descriptor, 0);
        lpn = input.decodeStringElement(descriptor, 1);
        state = input.decodeStringElement(descriptor, 2);
        tenant = input.decodeStringElement(descriptor, 3);
        matchResult = input.decodeStringElement(descriptor, 4);
        // A nested block is decoded through LpnMatchResult.$serializer, which applies its own
        // vehicleMake check; a JSON null gives null here.
        match = input.decodeNullableSerializableElement(descriptor, 5, LpnMatchResult.$serializer.INSTANCE, null);
        seen = 63;
      } else {
        boolean reading = true;
        while (reading) {
          // Keyed mode: elements may arrive in any order, and each one read sets its own bit.
          int index = input.decodeElementIndex(descriptor);
          switch (index) {
            case -1:
              reading = false;
              continue;
            case 0: {
              correlationId = input.decodeStringElement(descriptor, 0);
              seen |= 1;
            }
            continue;
            case 1: {
              lpn = input.decodeStringElement(descriptor, 1);
              seen |= 2;
            }
            continue;
            case 2: {
              state = input.decodeStringElement(descriptor, 2);
              seen |= 4;
            }
            continue;
            case 3: {
              tenant = input.decodeStringElement(descriptor, 3);
              seen |= 8;
            }
            continue;
            case 4: {
              matchResult = input.decodeStringElement(descriptor, 4);
              seen |= 16;
            }
            continue;
            case 5: {
              // Passing the current match as the previous value lets a repeated match key decode
              // again, and the later result is kept.
              match = input.decodeNullableSerializableElement(descriptor, 5, LpnMatchResult.$serializer.INSTANCE, match);
              seen |= 32;
            }
            continue;
          }

          // Any index other than -1 or 0 to 5 ends decoding here.
          throw new UnknownFieldException(index);
        }
      }

      input.endStructure(descriptor);
      // For example, a response with lpn, state, tenant and matchResult but no correlationId
      // yields seen 30 (2+4+8+16), which fails the mask-31 check in the constructor.
      return new MelroTixSearchDetails(seen, correlationId, lpn, state, tenant, matchResult, match, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, MelroTixSearchDetails value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // As in the nested serializer, write alone decides which elements appear.
      MelroTixSearchDetails.write(value, output, descriptor);
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // MelroTixSearchDetails is not generic, so the default implementation from the interface
      // applies.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
  }
}
