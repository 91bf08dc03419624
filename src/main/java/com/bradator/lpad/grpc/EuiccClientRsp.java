package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EuiccClientRsp extends GeneratedMessageLite<EuiccClientRsp, EuiccClientRsp.Builder> implements MessageLiteOrBuilder {
  public static final int EUICC_FIELD_NUMBER = 1;
  private static final EuiccClientRsp DEFAULT_INSTANCE = new EuiccClientRsp();
  private static volatile Parser<EuiccClientRsp> PARSER;
  private Object rsp_;

  public static final int SCARD_FIELD_NUMBER = 2;

  private int rspCase_ = 0;

  static {
    GeneratedMessageLite.registerDefaultInstance(EuiccClientRsp.class, DEFAULT_INSTANCE);
  }

  private EuiccClientRsp() {
  }

  private void clearEuicc() {
    if (rspCase_ == 1) {
      rspCase_ = 0;
      rsp_ = null;
    }
  }

  private void clearRsp() {
    rspCase_ = 0;
    rsp_ = null;
  }

  private void clearScard() {
    if (rspCase_ == 2) {
      rspCase_ = 0;
      rsp_ = null;
    }
  }

  public static  EuiccClientRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void mergeEuicc(EuiccCardRsp euiccCardRsp) {
    euiccCardRsp.getClass();
    if (rspCase_ == 1 && rsp_ != EuiccCardRsp.getDefaultInstance()) {
      rsp_ = EuiccCardRsp.newBuilder((EuiccCardRsp) rsp_).mergeFrom(euiccCardRsp).buildPartial();
    } else {
      rsp_ = euiccCardRsp;
    }

    rspCase_ = 1;
  }

  private void mergeScard(SmartCardRsp smartCardRsp) {
    smartCardRsp.getClass();
    if (rspCase_ == 2 && rsp_ != SmartCardRsp.getDefaultInstance()) {
      rsp_ = SmartCardRsp.newBuilder((SmartCardRsp) rsp_).mergeFrom(smartCardRsp).buildPartial();
    } else {
      rsp_ = smartCardRsp;
    }

    rspCase_ = 2;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static  Builder newBuilder( EuiccClientRsp euiccClientRsp) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(euiccClientRsp);
  }

  public static  EuiccClientRsp parseDelimitedFrom(InputStream input) {
    try {
      return (EuiccClientRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      return (EuiccClientRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientRsp parseFrom(ByteBuffer data) {
    try {
      return (EuiccClientRsp) parseFrom(DEFAULT_INSTANCE, data);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
    try {
      return (EuiccClientRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientRsp parseFrom(ByteString data) {
    try {
      return (EuiccClientRsp) parseFrom(DEFAULT_INSTANCE, data);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
    try {
      return (EuiccClientRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientRsp parseFrom(CodedInputStream input) {
    try {
      return (EuiccClientRsp) parseFrom(DEFAULT_INSTANCE, input);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      return (EuiccClientRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientRsp parseFrom(InputStream input) {
    try {
      return (EuiccClientRsp) parseFrom(DEFAULT_INSTANCE, input);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      return (EuiccClientRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientRsp parseFrom(byte[] data) {
    try {
      return (EuiccClientRsp) parseFrom(DEFAULT_INSTANCE, data);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
    try {
      return (EuiccClientRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static  Parser<EuiccClientRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setEuicc(EuiccCardRsp euiccCardRsp) {
    euiccCardRsp.getClass();
    rsp_ = euiccCardRsp;
    rspCase_ = 1;
  }

  private void setScard(SmartCardRsp smartCardRsp) {
    smartCardRsp.getClass();
    rsp_ = smartCardRsp;
    rspCase_ = 2;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke m, Object arg0, Object arg1) {
    switch (m) {
      case NEW_MUTABLE_INSTANCE: {
        return new EuiccClientRsp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {"rsp_", "rspCase_", EuiccCardRsp.class, SmartCardRsp.class};
        String info = "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EuiccClientRsp> parser = PARSER;
        if (parser == null) {
          synchronized (EuiccClientRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public  EuiccCardRsp getEuicc() {
    if (rspCase_ == 1) {
      return (EuiccCardRsp) rsp_;
    } else {
      return EuiccCardRsp.getDefaultInstance();
    }
  }

  public  RspCase getRspCase() {
    return RspCase.forNumber(rspCase_);
  }

  public  SmartCardRsp getScard() {
    if (rspCase_ == 2) {
      return (SmartCardRsp) rsp_;
    } else {
      return SmartCardRsp.getDefaultInstance();
    }
  }

  public  boolean hasEuicc() {
    return rspCase_ == 1;
  }

  public  boolean hasScard() {
    return rspCase_ == 2;
  }

  public enum RspCase {
    EUICC(1),
    SCARD(2),
    RSP_NOT_SET(0);

    private final int value;

     RspCase(int value) {
      this.value = value;
    }

    @Deprecated
    public static  RspCase valueOf(int value) {
      return forNumber(value);
    }

    public static  RspCase forNumber(int value) {
      if (value != 0) {
        if (value != 1) {
          if (value != 2) {
            return null;
          }
          return SCARD;
        }
        return EUICC;
      }
      return RSP_NOT_SET;
    }

    public int getNumber() {
      return this.value;
    }
  }

  
  public static final class Builder extends GeneratedMessageLite.Builder<EuiccClientRsp, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setEuicc(EuiccCardRsp value) {
      copyOnWrite();
      ((EuiccClientRsp) instance).setEuicc(value);
      return this;
    }

    public Builder setScard(SmartCardRsp value) {
      copyOnWrite();
      ((EuiccClientRsp) instance).setScard(value);
      return this;
    }
  }
}
