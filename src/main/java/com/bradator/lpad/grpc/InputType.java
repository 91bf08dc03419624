/*
 * Maps the input-kind numbers 0 and 1 to constants and back for protobuf lite code. The value map
 * and the verifier both go through forNumber, so an unknown number gives null or false.
 * UNRECOGNIZED stands for numbers outside that set and has no usable number of its own.
 */
package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

public enum InputType implements Internal.EnumLite {
   INPUT(0),
   SELECT(1),
   /**
    * getNumber throws for this constant, so its -1 is never handed out.
    */
   UNRECOGNIZED(-1);

   public static final int INPUT_VALUE = 0;
   public static final int SELECT_VALUE = 1;
   public static final com.google.protobuf.Internal.EnumLiteMap<InputType> valueMap = new com.google.protobuf.Internal.EnumLiteMap<InputType>() {
      @Override
      public InputType findValueByNumber(int number) {
         return InputType.forNumber(number);
      }
   };
   private final int value;

   @Deprecated
   public static InputType valueOf(int value) {
      return forNumber(value);
   }

   /**
    * Returns null, not UNRECOGNIZED, for any number other than 0 or 1. For example, forNumber(2)
    * is null, so callers must handle null themselves.
    */
   public static InputType forNumber(int value) {
      switch(value) {
      case 0:
         return INPUT;
      case 1:
         return SELECT;
      default:
         return null;
      }
   }

   public static com.google.protobuf.Internal.EnumLiteMap<InputType> internalGetValueMap() {
      return valueMap;
   }

   public static Internal.EnumVerifier internalGetVerifier() {
      return InputType.InputTypeVerifier.INSTANCE;
   }

   @Override
   public final int getNumber() {
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.value;
      }
   }

   private InputType(int value) {
      this.value = value;
   }

   public static final class InputTypeVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new InputType.InputTypeVerifier();

      @Override
      public boolean isInRange(int number) {
         // Accepts only 0 and 1. Any other number, even -1, gives false because forNumber returns
         // null for it.
         return InputType.forNumber(number) != null;
      }
   }
}
