package com.bradator.lpad.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.bradator.lpad.CarrierIdentifierOrBuilder;
import com.bradator.lpad.EuiccReqOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EuiccRulesAuthTable extends GeneratedMessageLite<EuiccRulesAuthTable, EuiccRulesAuthTable.Builder> implements EuiccReqOrBuilder {
    public static final int CARRIERIDS_FIELD_NUMBER = 3;
    public static final int POLICYRULEFLAG_FIELD_NUMBER = 2;
    public static final int POLICYRULE_FIELD_NUMBER = 1;
    private static final EuiccRulesAuthTable DEFAULT_INSTANCE = new EuiccRulesAuthTable();
    private static volatile Parser<EuiccRulesAuthTable> PARSER;
    private Internal.ProtobufList<CarrierIdentifier> carrierIds_ = emptyProtobufList();
    private int policyRuleFlag_;
    private int policyRule_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EuiccRulesAuthTable.class, DEFAULT_INSTANCE);
    }

    private EuiccRulesAuthTable() {
    }

    public static EuiccRulesAuthTable getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EuiccRulesAuthTable> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EuiccRulesAuthTable, Builder> implements EuiccReqOrBuilder {
        public Builder() {
            super(EuiccRulesAuthTable.DEFAULT_INSTANCE);
        }

        public Builder setPolicyRule(int i) {
            copyOnWrite();
            ((EuiccRulesAuthTable) this.instance).setPolicyRule(i);
            return this;
        }

        public Builder setPolicyRuleFlag(int i) {
            copyOnWrite();
            ((EuiccRulesAuthTable) this.instance).setPolicyRuleFlag(i);
            return this;
        }

        public Builder addCarrierIds(CarrierIdentifier carrierIdentifier) {
            copyOnWrite();
            ((EuiccRulesAuthTable) this.instance).addCarrierIds(carrierIdentifier);
            return this;
        }
    }

    public int getPolicyRule() {
        return this.policyRule_;
    }

    private void setPolicyRule(int i) {
        this.policyRule_ = i;
    }

    private void clearPolicyRule() {
        this.policyRule_ = 0;
    }

    public int getPolicyRuleFlag() {
        return this.policyRuleFlag_;
    }

    private void setPolicyRuleFlag(int i) {
        this.policyRuleFlag_ = i;
    }

    private void clearPolicyRuleFlag() {
        this.policyRuleFlag_ = 0;
    }

    public List<CarrierIdentifier> getCarrierIdsList() {
        return this.carrierIds_;
    }

    public List<? extends CarrierIdentifierOrBuilder> getCarrierIdsOrBuilderList() {
        return this.carrierIds_;
    }

    public int getCarrierIdsCount() {
        return this.carrierIds_.size();
    }

    public CarrierIdentifier getCarrierIds(int i) {
        return (CarrierIdentifier) this.carrierIds_.get(i);
    }

    public CarrierIdentifierOrBuilder getCarrierIdsOrBuilder(int i) {
        return (CarrierIdentifierOrBuilder) this.carrierIds_.get(i);
    }

    private void ensureCarrierIdsIsMutable() {
        Internal.ProtobufList<CarrierIdentifier> protobufList = this.carrierIds_;
        if (!protobufList.isModifiable()) {
            this.carrierIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setCarrierIds(int i, CarrierIdentifier carrierIdentifier) {
        carrierIdentifier.getClass();
        ensureCarrierIdsIsMutable();
        this.carrierIds_.set(i, carrierIdentifier);
    }

    private void addCarrierIds(CarrierIdentifier carrierIdentifier) {
        carrierIdentifier.getClass();
        ensureCarrierIdsIsMutable();
        this.carrierIds_.add(carrierIdentifier);
    }

    private void addCarrierIds(int i, CarrierIdentifier carrierIdentifier) {
        carrierIdentifier.getClass();
        ensureCarrierIdsIsMutable();
        this.carrierIds_.add(i, carrierIdentifier);
    }

    private void addAllCarrierIds(Iterable<? extends CarrierIdentifier> iterable) {
        ensureCarrierIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.carrierIds_);
    }

    private void clearCarrierIds() {
        this.carrierIds_ = emptyProtobufList();
    }

    private void removeCarrierIds(int i) {
        ensureCarrierIdsIsMutable();
        this.carrierIds_.remove(i);
    }

    public static EuiccRulesAuthTable parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EuiccRulesAuthTable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EuiccRulesAuthTable parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EuiccRulesAuthTable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EuiccRulesAuthTable parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EuiccRulesAuthTable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EuiccRulesAuthTable parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EuiccRulesAuthTable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EuiccRulesAuthTable parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (EuiccRulesAuthTable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EuiccRulesAuthTable parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EuiccRulesAuthTable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static EuiccRulesAuthTable parseFrom(InputStream inputStream) throws IOException {
        return (EuiccRulesAuthTable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EuiccRulesAuthTable parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EuiccRulesAuthTable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EuiccRulesAuthTable parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (EuiccRulesAuthTable) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EuiccRulesAuthTable parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EuiccRulesAuthTable) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EuiccRulesAuthTable parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (EuiccRulesAuthTable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EuiccRulesAuthTable parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EuiccRulesAuthTable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EuiccRulesAuthTable euiccRulesAuthTable) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(euiccRulesAuthTable);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EuiccRulesAuthTable();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003\u001b", new Object[]{"policyRule_", "policyRuleFlag_", "carrierIds_", CarrierIdentifier.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EuiccRulesAuthTable> parser = PARSER;
                if (parser == null) {
                    synchronized (EuiccRulesAuthTable.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
