package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EuiccClientReq extends GeneratedMessageLite<EuiccClientReq, EuiccClientReq.Builder> implements MessageLiteOrBuilder {
  public static final int EUICC_FIELD_NUMBER = 1;
  private static final EuiccClientReq DEFAULT_INSTANCE = new EuiccClientReq();
  private static volatile Parser<EuiccClientReq> PARSER;
  private Object req_;

  public static final int SCARD_FIELD_NUMBER = 2;

  private int reqCase_ = 0;

  static {
    GeneratedMessageLite.registerDefaultInstance(EuiccClientReq.class, DEFAULT_INSTANCE);
  }

  private EuiccClientReq() {
  }

  private void clearEuicc() {
    if (reqCase_ == 1) {
      reqCase_ = 0;
      req_ = null;
    }
  }

  private void clearReq() {
    reqCase_ = 0;
    req_ = null;
  }

  private void clearScard() {
    if (reqCase_ == 2) {
      reqCase_ = 0;
      req_ = null;
    }
  }

  public static  EuiccClientReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void mergeEuicc(EuiccCardReq euiccCardReq) {
    euiccCardReq.getClass();
    if (reqCase_ == 1 && req_ != EuiccCardReq.getDefaultInstance()) {
      req_ = EuiccCardReq.newBuilder((EuiccCardReq) req_).mergeFrom(euiccCardReq).buildPartial();
    } else {
      req_ = euiccCardReq;
    }

    reqCase_ = 1;
  }

  private void mergeScard(SmartCardReq smartCardReq) {
    smartCardReq.getClass();
    if (reqCase_ == 2 && req_ != SmartCardReq.getDefaultInstance()) {
      req_ = SmartCardReq.newBuilder((SmartCardReq) req_).mergeFrom(smartCardReq).buildPartial();
    } else {
      req_ = smartCardReq;
    }

    reqCase_ = 2;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static  Builder newBuilder( EuiccClientReq euiccClientReq) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(euiccClientReq);
  }

  public static  EuiccClientReq parseDelimitedFrom(InputStream input) {
    try {
      return (EuiccClientReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      return (EuiccClientReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientReq parseFrom(ByteBuffer data) {
    try {
      return (EuiccClientReq) parseFrom(DEFAULT_INSTANCE, data);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
    try {
      return (EuiccClientReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientReq parseFrom(ByteString data) {
    try {
      return (EuiccClientReq) parseFrom(DEFAULT_INSTANCE, data);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
    try {
      return (EuiccClientReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientReq parseFrom(CodedInputStream input) {
    try {
      return (EuiccClientReq) parseFrom(DEFAULT_INSTANCE, input);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      return (EuiccClientReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientReq parseFrom(InputStream input) {
    try {
      return (EuiccClientReq) parseFrom(DEFAULT_INSTANCE, input);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      return (EuiccClientReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientReq parseFrom(byte[] data) {
    try {
      return (EuiccClientReq) parseFrom(DEFAULT_INSTANCE, data);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  public static  EuiccClientReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
    try {
      return (EuiccClientReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static  Parser<EuiccClientReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setEuicc(EuiccCardReq euiccCardReq) {
    euiccCardReq.getClass();
    req_ = euiccCardReq;
    reqCase_ = 1;
  }

  private void setScard(SmartCardReq smartCardReq) {
    smartCardReq.getClass();
    req_ = smartCardReq;
    reqCase_ = 2;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke m, Object arg0, Object arg1) {
    switch (m) {
      case NEW_MUTABLE_INSTANCE: {
        return new EuiccClientReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {"req_", "reqCase_", EuiccCardReq.class, SmartCardReq.class};
        String info = "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EuiccClientReq> parser = PARSER;
        if (parser == null) {
          synchronized (EuiccClientReq.class) {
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

  public  EuiccCardReq getEuicc() {
    if (reqCase_ == 1) {
      return (EuiccCardReq) req_;
    } else {
      return EuiccCardReq.getDefaultInstance();
    }
  }

  public  ReqCase getReqCase() {
    return ReqCase.forNumber(reqCase_);
  }

  public  SmartCardReq getScard() {
    if (reqCase_ == 2) {
      return (SmartCardReq) req_;
    } else {
      return SmartCardReq.getDefaultInstance();
    }
  }

  public  boolean hasEuicc() {
    return reqCase_ == 1;
  }

  public  boolean hasScard() {
    return reqCase_ == 2;
  }

  public enum ReqCase {
    EUICC(1),
    SCARD(2),
    REQ_NOT_SET(0);

    private final int value;

     ReqCase(int value) {
      this.value = value;
    }

    @Deprecated
    public static  ReqCase valueOf(int value) {
      return forNumber(value);
    }

    public static  ReqCase forNumber(int value) {
      if (value != 0) {
        if (value != 1) {
          if (value != 2) {
            return null;
          }
          return SCARD;
        }
        return EUICC;
      }
      return REQ_NOT_SET;
    }

    public int getNumber() {
      return this.value;
    }
  }

  
  public static final class Builder extends GeneratedMessageLite.Builder<EuiccClientReq, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
