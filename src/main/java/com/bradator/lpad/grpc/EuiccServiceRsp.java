package com.bradator.lpad.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EuiccServiceRsp extends GeneratedMessageLite<EuiccServiceRsp, EuiccServiceRsp.Builder> implements MessageLiteOrBuilder {
   public static final int CMD_FIELD_NUMBER = 1;
   private int cmd_;
   public static final int RESULT_FIELD_NUMBER = 2;
   private int result_;
   public static final int ACTIVATION_CODE_FIELD_NUMBER = 3;
   private Internal.ProtobufList<String> activationCode_ = emptyProtobufList();
   public static final int EID_FIELD_NUMBER = 4;
   public static final int PROFILES_FIELD_NUMBER = 5;
   public static final int EUICC_INFO_FIELD_NUMBER = 6;
   public static final int LAST_AUTH_FIELD_NUMBER = 7;
   private Object local_;
   private int localCase_ = 0;
   private static final EuiccServiceRsp DEFAULT_INSTANCE;
   private static volatile Parser<EuiccServiceRsp> PARSER;

   private EuiccServiceRsp() {
   }

   public EuiccServiceRsp.LocalCase getLocalCase() {
      return EuiccServiceRsp.LocalCase.forNumber(this.localCase_);
   }

   private void clearLocal() {
      this.localCase_ = 0;
      this.local_ = null;
   }

   public int getCmdValue() {
      return this.cmd_;
   }

   public ServiceCommand getCmd() {
      ServiceCommand result = ServiceCommand.forNumber(this.cmd_);
      return result == null ? ServiceCommand.UNRECOGNIZED : result;
   }

   private void setCmdValue(int value) {
      this.cmd_ = value;
   }

   private void setCmd(ServiceCommand value) {
      this.cmd_ = value.getNumber();
   }

   private void clearCmd() {
      this.cmd_ = 0;
   }

   public int getResult() {
      return this.result_;
   }

   private void setResult(int value) {
      this.result_ = value;
   }

   private void clearResult() {
      this.result_ = 0;
   }

   public List<String> getActivationCodeList() {
      return this.activationCode_;
   }

   public int getActivationCodeCount() {
      return this.activationCode_.size();
   }

   public String getActivationCode(int index) {
      return (String)this.activationCode_.get(index);
   }

   public ByteString getActivationCodeBytes(int index) {
      return ByteString.copyFromUtf8((String)this.activationCode_.get(index));
   }

   private void ensureActivationCodeIsMutable() {
      Internal.ProtobufList<String> tmp = this.activationCode_;
      if (!tmp.isModifiable()) {
         this.activationCode_ = GeneratedMessageLite.mutableCopy(tmp);
      }

   }

   private void setActivationCode(int index, String value) {
      value.getClass();
      this.ensureActivationCodeIsMutable();
      this.activationCode_.set(index, value);
   }

   private void addActivationCode(String value) {
      value.getClass();
      this.ensureActivationCodeIsMutable();
      this.activationCode_.add(value);
   }

   private void addAllActivationCode(Iterable<String> values) {
      this.ensureActivationCodeIsMutable();
      AbstractMessageLite.addAll(values, this.activationCode_);
   }

   private void clearActivationCode() {
      this.activationCode_ = emptyProtobufList();
   }

   private void addActivationCodeBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.ensureActivationCodeIsMutable();
      this.activationCode_.add(value.toStringUtf8());
   }

   public boolean hasEid() {
      return this.localCase_ == 4;
   }

   public String getEid() {
      return this.localCase_ == 4 ? (String)this.local_ : "";
   }

   public ByteString getEidBytes() {
      return ByteString.copyFromUtf8(this.localCase_ == 4 ? (String)this.local_ : "");
   }

   private void setEid(String value) {
      value.getClass();
      this.localCase_ = 4;
      this.local_ = value;
   }

   private void clearEid() {
      if (this.localCase_ == 4) {
         this.localCase_ = 0;
         this.local_ = null;
      }

   }

   private void setEidBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.local_ = value.toStringUtf8();
      this.localCase_ = 4;
   }

   public boolean hasProfiles() {
      return this.localCase_ == 5;
   }

   public EuiccProfileInfoList getProfiles() {
      return this.localCase_ == 5 ? (EuiccProfileInfoList)this.local_ : EuiccProfileInfoList.getDefaultInstance();
   }

   private void setProfiles(EuiccProfileInfoList value) {
      value.getClass();
      this.local_ = value;
      this.localCase_ = 5;
   }

   private void mergeProfiles(EuiccProfileInfoList value) {
      value.getClass();
      if (this.localCase_ == 5 && this.local_ != EuiccProfileInfoList.getDefaultInstance()) {
         this.local_ = ((EuiccProfileInfoList.Builder)EuiccProfileInfoList.newBuilder((EuiccProfileInfoList)this.local_).mergeFrom(value)).buildPartial();
      } else {
         this.local_ = value;
      }

      this.localCase_ = 5;
   }

   private void clearProfiles() {
      if (this.localCase_ == 5) {
         this.localCase_ = 0;
         this.local_ = null;
      }

   }

   public boolean hasEuiccInfo() {
      return this.localCase_ == 6;
   }

   public String getEuiccInfo() {
      return this.localCase_ == 6 ? (String)this.local_ : "";
   }

   public ByteString getEuiccInfoBytes() {
      return ByteString.copyFromUtf8(this.localCase_ == 6 ? (String)this.local_ : "");
   }

   private void setEuiccInfo(String value) {
      value.getClass();
      this.localCase_ = 6;
      this.local_ = value;
   }

   private void clearEuiccInfo() {
      if (this.localCase_ == 6) {
         this.localCase_ = 0;
         this.local_ = null;
      }

   }

   private void setEuiccInfoBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.local_ = value.toStringUtf8();
      this.localCase_ = 6;
   }

   public boolean hasLastAuth() {
      return this.localCase_ == 7;
   }

   public mutualAuthenticationResult getLastAuth() {
      return this.localCase_ == 7 ? (mutualAuthenticationResult)this.local_ : mutualAuthenticationResult.getDefaultInstance();
   }

   private void setLastAuth(mutualAuthenticationResult value) {
      value.getClass();
      this.local_ = value;
      this.localCase_ = 7;
   }

   private void mergeLastAuth(mutualAuthenticationResult value) {
      value.getClass();
      if (this.localCase_ == 7 && this.local_ != mutualAuthenticationResult.getDefaultInstance()) {
         this.local_ = ((mutualAuthenticationResult.Builder)mutualAuthenticationResult.newBuilder((mutualAuthenticationResult)this.local_).mergeFrom(value)).buildPartial();
      } else {
         this.local_ = value;
      }

      this.localCase_ = 7;
   }

   private void clearLastAuth() {
      if (this.localCase_ == 7) {
         this.localCase_ = 0;
         this.local_ = null;
      }

   }

   public static EuiccServiceRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (EuiccServiceRsp)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EuiccServiceRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccServiceRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EuiccServiceRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (EuiccServiceRsp)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EuiccServiceRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccServiceRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EuiccServiceRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (EuiccServiceRsp)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EuiccServiceRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccServiceRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EuiccServiceRsp parseFrom(InputStream input) throws IOException {
      return (EuiccServiceRsp)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EuiccServiceRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (EuiccServiceRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EuiccServiceRsp parseDelimitedFrom(InputStream input) throws IOException {
      return (EuiccServiceRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static EuiccServiceRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (EuiccServiceRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EuiccServiceRsp parseFrom(CodedInputStream input) throws IOException {
      return (EuiccServiceRsp)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EuiccServiceRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (EuiccServiceRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EuiccServiceRsp.Builder newBuilder() {
      return (EuiccServiceRsp.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static EuiccServiceRsp.Builder newBuilder(EuiccServiceRsp prototype) {
      return (EuiccServiceRsp.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static EuiccServiceRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<EuiccServiceRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new EuiccServiceRsp();
      case NEW_BUILDER:
         return new EuiccServiceRsp.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"local_", "localCase_", "cmd_", "result_", "activationCode_", EuiccProfileInfoList.class, mutualAuthenticationResult.class};
         String info = "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\f\u0002\u000f\u0003\u021a\u0004\u023b\u0000\u0005<\u0000\u0006\u023b\u0000\u0007<\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<EuiccServiceRsp> parser = PARSER;
         if (parser == null) {
            synchronized(EuiccServiceRsp.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<EuiccServiceRsp>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      DEFAULT_INSTANCE = new EuiccServiceRsp();
      GeneratedMessageLite.registerDefaultInstance(EuiccServiceRsp.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<EuiccServiceRsp, Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(EuiccServiceRsp.DEFAULT_INSTANCE);
      }
   }

   public static enum LocalCase {
      EID(4),
      PROFILES(5),
      EUICC_INFO(6),
      LAST_AUTH(7),
      LOCAL_NOT_SET(0);

      private final int value;

      private LocalCase(int value) {
         this.value = value;
      }

      @Deprecated
      public static EuiccServiceRsp.LocalCase valueOf(int value) {
         return forNumber(value);
      }

      public static EuiccServiceRsp.LocalCase forNumber(int value) {
         switch(value) {
         case 0:
            return LOCAL_NOT_SET;
         case 4:
            return EID;
         case 5:
            return PROFILES;
         case 6:
            return EUICC_INFO;
         case 7:
            return LAST_AUTH;
         default:
            return null;
         }
      }

      public int getNumber() {
         return this.value;
      }
   }
}
