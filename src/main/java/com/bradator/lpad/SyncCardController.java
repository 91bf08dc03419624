/*
 * Each request method here builds a one-count CountDownLatch and a result holder, takes the
 * ServiceLocator from this object's context as an EuiccCommandHandler, and wraps a lambda in a
 * dispatcher bound to AsyncTask.THREAD_POOL_EXECUTOR. It hands that dispatcher to
 * locator.getInstance(), then blocks in awaitResult. Data methods keep the value only when the
 * code is 0 and return it, null otherwise, and pass the caller's statusRef to LatchRelease.release
 * together with the code. Status-only methods return the code itself from a holder preset to -1.
 * toProto converts a framework EuiccProfileInfo into the grpc message.
 */
package com.bradator.lpad;

import android.os.AsyncTask;
import android.util.Log;

import android_.service.euicc.EuiccProfileInfo;
import android_.telephony.euicc.EuiccNotification;
import android_.telephony.euicc.EuiccRulesAuthTable;

import com.bradator.lpad.grpc.CarrierIdentifier;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Turns the asynchronous card calls into blocking ones: each call waits on a latch
 * until its callback has stored the status and, on success, the result.
 */
public abstract class SyncCardController<T> {
    public boolean ready;

    public SyncCardController() {
        this.ready = false;
    }

    // Waits for the latch; an interrupt is re-flagged and whatever is stored so far is returned.
    public static <T> T awaitResult(CountDownLatch doneSignal, AtomicReference<T> resultRef) {
        try {
            doneSignal.await();
        } catch (InterruptedException e) {
            // Re-flagging lets code further up still see the interrupt. The wait is given up, so a
            // callback that fires later writes into holders nobody reads any more.
            Thread.currentThread().interrupt();
        }
        // After an interrupt this is null for data methods, or -1 for status-only ones if no code
        // has arrived.
        return resultRef.get();
    }

    /**
     * Asks the card for bytes for cardId through ProfileInfoDispatcher and blocks; returns them on
     * code 0 and null on any other code.
     */
    public final byte[] requestBytes(String cardId, AtomicReference<Integer> statusRef) {
        // One count, released by the single callback. await has no timeout, so a callback that
        // never fires blocks the caller for good.
        CountDownLatch latch = new CountDownLatch(1);
        // Stays null unless the code is 0, so both failure and interrupt return null.
        AtomicReference<byte[]> resultRef = new AtomicReference<>();
        // Any subclass that is not an EuiccCommandHandler throws ClassCastException here, before
        // any request is sent.
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        // Shown dispatchers such as IntCallbackDispatcher run the lambda on the given executor, so
        // the answer arrives on a pool thread while this thread waits below.
        locator.getInstance().requestBytes(cardId, new ProfileInfoDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<byte[]>) (resultCode, data) -> {
            // The store happens before the release, so the value is already in place when the
            // latch lets awaitResult read it.
            if (resultCode == 0) {
                resultRef.set(data);
            }
            LatchRelease.release(resultCode, statusRef, latch);
        }));
        // A reply that lands before this wait starts is not lost: a latch that has already been
        // counted down lets await return at once.
        return awaitResult(latch, resultRef);
    }

    /**
     * Same blocking pattern as requestBytes, routed through requestBytesFromSlot with a
     * BlobDispatcher; returns the bytes on code 0, otherwise null.
     */
    public final byte[] requestBytesFromSlot(String cardId, AtomicReference<Integer> statusRef) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<byte[]> resultRef = new AtomicReference<>();
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        locator.getInstance().requestBytesFromSlot(cardId, new BlobDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<byte[]>) (resultCode, data) -> {
            if (resultCode == 0) {
                resultRef.set(data);
            }
            LatchRelease.release(resultCode, statusRef, latch);
        }));
        return awaitResult(latch, resultRef);
    }

    /**
     * Same pattern through requestBytesWithHandler and BlobDispatcherAlt. The lambda names its
     * code statusCode but tests and releases it just like the others.
     */
    public final byte[] requestBytesWithHandler(String cardId, AtomicReference<Integer> statusRef) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<byte[]> resultRef = new AtomicReference<>();
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        locator.getInstance().requestBytesWithHandler(cardId, new BlobDispatcherAlt(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<byte[]>) (statusCode, data) -> {
            if (statusCode == 0) {
                resultRef.set(data);
            }
            LatchRelease.release(statusCode, statusRef, latch);
        }));
        return awaitResult(latch, resultRef);
    }

    /**
     * Returns the rules auth table on code 0, else null; RulesAuthTableDispatcher posts the code
     * and the table to the pool executor.
     */
    public final EuiccRulesAuthTable requestRulesAuthTable(String cardId, AtomicReference<Integer> statusRef) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<EuiccRulesAuthTable> resultRef = new AtomicReference<>();
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        RulesAuthTableDispatcher dispatcher = new RulesAuthTableDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<EuiccRulesAuthTable>) (resultCode, data) -> {
            if (resultCode == 0) {
                resultRef.set(data);
            }
            LatchRelease.release(resultCode, statusRef, latch);
        });
        // The request goes out only after the dispatcher and its latch exist, so the callback
        // always has somewhere to write.
        locator.getInstance().requestRulesAuthTable(cardId, dispatcher);
        return awaitResult(latch, resultRef);
    }

    /**
     * Returns a string through CallbackExecutor. Unlike the final methods here it can be
     * overridden, as can requestText.
     */
    public String requestString(String cardId, AtomicReference<Integer> statusRef) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<String> resultRef = new AtomicReference<>();
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        CallbackExecutor callback = new CallbackExecutor(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<String>) (resultCode, data) -> {
            if (resultCode == 0) {
                resultRef.set(data);
            }
            LatchRelease.release(resultCode, statusRef, latch);
        });
        locator.getInstance().requestString(cardId, callback);
        return awaitResult(latch, resultRef);
    }

    /**
     * Same shape as requestString, but through TextDispatcher and requestText; returns null unless
     * the code is 0.
     */
    public String requestText(String cardId, AtomicReference<Integer> statusRef) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<String> resultRef = new AtomicReference<>();
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        TextDispatcher dispatcher = new TextDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<String>) (resultCode, data) -> {
            if (resultCode == 0) {
                resultRef.set(data);
            }
            LatchRelease.release(resultCode, statusRef, latch);
        });
        locator.getInstance().requestText(cardId, dispatcher);
        return awaitResult(latch, resultRef);
    }

    /**
     * Returns all profile infos as an array on code 0, null otherwise.
     */
    public final EuiccProfileInfo[] requestProfileInfos(String cardId, AtomicReference<Integer> statusRef) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<EuiccProfileInfo[]> resultRef = new AtomicReference<>();
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        ProfileInfoArrayDispatcher dispatcher = new ProfileInfoArrayDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<EuiccProfileInfo[]>) (resultCode, data) -> {
            if (resultCode == 0) {
                // Each profile is logged on the callback thread before the array is stored, so the
                // latch opens only after logging finishes.
                for (EuiccProfileInfo profileInfo : data) {
                    Log.d("EuiccCardControllerPb", profileInfo.toString());
                }
                resultRef.set(data);
            }
            LatchRelease.release(resultCode, statusRef, latch);
        });
        locator.getInstance().requestProfileInfos(cardId, dispatcher);
        return awaitResult(latch, resultRef);
    }

    /**
     * Status-only: returns the code itself, with defaultSmdpAddress passed unchanged to
     * requestStatus.
     */
    public final int requestStatus(String cardId, String defaultSmdpAddress) {
        CountDownLatch latch = new CountDownLatch(1);
        // Preset to -1 so an interrupted wait still returns an int. If the wait is interrupted
        // before any callback it returns -1; if a callback reports 0 it returns 0.
        AtomicReference<Integer> statusRef = new AtomicReference<>(-1);
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        // The Void data argument is ignored; only the code reaches LatchRelease.release.
        IntCallbackDispatcher dispatcher = new IntCallbackDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<Void>) (resultCode, data) -> LatchRelease.release(resultCode, statusRef, latch));
        locator.getInstance().requestStatus(cardId, defaultSmdpAddress, dispatcher);
        return awaitResult(latch, statusRef);
    }

    /**
     * Forwards matchingId and the four server arrays unchanged to requestWithTwoBlobs; returns the
     * card's bytes on code 0, otherwise null.
     */
    public final byte[] requestWithTwoBlobs(String cardId, String matchingId, byte[] serverSigned1, byte[] serverSignature1, byte[] euiccCiPkIdToBeUsed, byte[] serverCertificate, AtomicReference<Integer> statusRef) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<byte[]> resultRef = new AtomicReference<>();
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        TwoBlobDispatcher dispatcher = new TwoBlobDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<byte[]>) (resultCode, data) -> {
            if (resultCode == 0) {
                resultRef.set(data);
            }
            LatchRelease.release(resultCode, statusRef, latch);
        });
        locator.getInstance().requestWithTwoBlobs(cardId, matchingId, serverSigned1, serverSignature1, euiccCiPkIdToBeUsed, serverCertificate, dispatcher);
        return awaitResult(latch, resultRef);
    }

    /**
     * Forwards hashCc and the three smdp arrays to requestWithFourBlobs; returns the bytes on code
     * 0, otherwise null.
     */
    public final byte[] requestWithFourBlobs(String cardId, byte[] hashCc, byte[] smdpSigned2, byte[] smdpSignature2, byte[] smdpCertificate, AtomicReference<Integer> statusRef) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<byte[]> resultRef = new AtomicReference<>();
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        FourBlobDispatcher dispatcher = new FourBlobDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<byte[]>) (resultCode, data) -> {
            if (resultCode == 0) {
                resultRef.set(data);
            }
            LatchRelease.release(resultCode, statusRef, latch);
        });
        locator.getInstance().requestWithFourBlobs(cardId, hashCc, smdpSigned2, smdpSignature2, smdpCertificate, dispatcher);
        return awaitResult(latch, resultRef);
    }

    /**
     * Sends boundProfilePackage through requestBlob and returns the reply bytes on code 0,
     * otherwise null.
     */
    public final byte[] requestBlob(String cardId, byte[] boundProfilePackage, AtomicReference<Integer> statusRef) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<byte[]> resultRef = new AtomicReference<>();
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        SingleBlobDispatcher dispatcher = new SingleBlobDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<byte[]>) (resultCode, data) -> {
            if (resultCode == 0) {
                resultRef.set(data);
            }
            LatchRelease.release(resultCode, statusRef, latch);
        });
        locator.getInstance().requestBlob(cardId, boundProfilePackage, dispatcher);
        return awaitResult(latch, resultRef);
    }

    /**
     * Fetches one profile by iccid, forwarding refresh as given; the profile is null unless the
     * code is 0.
     */
    public final EuiccProfileInfo requestProfileInfo(String cardId, String iccid, boolean refresh, AtomicReference<Integer> statusRef) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<EuiccProfileInfo> resultRef = new AtomicReference<>();
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        ProfileInfoDispatcherFlag dispatcher = new ProfileInfoDispatcherFlag(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<EuiccProfileInfo>) (resultCode, data) -> {
            if (resultCode == 0) {
                resultRef.set(data);
            }
            LatchRelease.release(resultCode, statusRef, latch);
        });
        locator.getInstance().requestProfileInfo(cardId, iccid, refresh, dispatcher);
        return awaitResult(latch, resultRef);
    }

    /**
     * Status-only call that takes iccid and refresh like requestProfileInfo; returns -1 if the
     * wait is interrupted before a code arrives.
     */
    public final int updateProfileFlag(String cardId, String iccid, boolean refresh) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Integer> statusRef = new AtomicReference<>(-1);
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        FlagStatusDispatcher dispatcher = new FlagStatusDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<Void>) (resultCode, data) -> LatchRelease.release(resultCode, statusRef, latch));
        locator.getInstance().updateProfileFlag(cardId, iccid, refresh, dispatcher);
        return awaitResult(latch, statusRef);
    }

    /**
     * Status-only call for cardId and iccid, returning the code or the -1 preset.
     */
    public final int submitPair(String cardId, String iccid) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Integer> statusRef = new AtomicReference<>(-1);
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        PairStatusDispatcher dispatcher = new PairStatusDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<Void>) (resultCode, data) -> LatchRelease.release(resultCode, statusRef, latch));
        locator.getInstance().submitPair(cardId, iccid, dispatcher);
        return awaitResult(latch, statusRef);
    }

    /**
     * Status-only call that takes cardId alone and returns the code.
     */
    public final int submitRequest(String cardId) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Integer> statusRef = new AtomicReference<>(-1);
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        SingleStatusDispatcher dispatcher = new SingleStatusDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<Void>) (resultCode, data) -> LatchRelease.release(resultCode, statusRef, latch));
        // The second argument is always 1; callers of submitRequest cannot choose it.
        locator.getInstance().submitRequest(cardId, 1, dispatcher);
        return awaitResult(latch, statusRef);
    }

    /**
     * Passes transactionId and reason through unchanged; returns the bytes on code 0, otherwise
     * null.
     */
    public final byte[] requestBlobWithIndex(String cardId, byte[] transactionId, int reason, AtomicReference<Integer> statusRef) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<byte[]> resultRef = new AtomicReference<>();
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        IndexedBlobDispatcher dispatcher = new IndexedBlobDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<byte[]>) (resultCode, data) -> {
            if (resultCode == 0) {
                resultRef.set(data);
            }
            LatchRelease.release(resultCode, statusRef, latch);
        });
        locator.getInstance().requestBlobWithIndex(cardId, transactionId, reason, dispatcher);
        return awaitResult(latch, resultRef);
    }

    /**
     * Forwards events unchanged and returns the notifications as a list on code 0, otherwise null.
     */
    public final List<EuiccNotification> requestNotifications(String cardId, int events, AtomicReference<Integer> statusRef) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<List<EuiccNotification>> resultRef = new AtomicReference<>();
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        NotificationDispatcher dispatcher = new NotificationDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<EuiccNotification[]>) (resultCode, data) -> {
            if (resultCode == 0) {
                // Arrays.asList wraps the array without copying, so the list is fixed-size: add or
                // remove throws UnsupportedOperationException, and set writes into the array.
                resultRef.set(Arrays.asList(data));
            }
            LatchRelease.release(resultCode, statusRef, latch);
        });
        locator.getInstance().requestNotifications(cardId, events, dispatcher);
        return awaitResult(latch, resultRef);
    }

    /**
     * Status-only call keyed by seqNumber; returns the code, or -1 if interrupted first.
     */
    public final int submitIndexed(String cardId, int seqNumber) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Integer> statusRef = new AtomicReference<>(-1);
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        IndexedStatusDispatcher dispatcher = new IndexedStatusDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<Void>) (resultCode, data) -> LatchRelease.release(resultCode, statusRef, latch));
        locator.getInstance().submitIndexed(cardId, seqNumber, dispatcher);
        return awaitResult(latch, statusRef);
    }

    /**
     * Status-only call with iccid and nickname; it uses the same -1 preset as the other status
     * calls.
     */
    public final int submitTriple(String cardId, String iccid, String nickname) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Integer> statusRef = new AtomicReference<>(-1);
        ServiceLocator locator = ((com.bradator.lpad.grpc.EuiccCommandHandler) this).context;
        TripleStatusDispatcher dispatcher = new TripleStatusDispatcher(locator, AsyncTask.THREAD_POOL_EXECUTOR, (ServiceLocator.ResultCallback<Void>) (resultCode, data) -> LatchRelease.release(resultCode, statusRef, latch));
        locator.getInstance().submitTriple(cardId, iccid, nickname, dispatcher);
        return awaitResult(latch, statusRef);
    }

    /**
     * Iccid, profile class, policy rules and state are always copied; the remaining fields are
     * copied only when the source has them.
     */
    public final com.bradator.lpad.grpc.EuiccProfileInfo toProto(EuiccProfileInfo profileInfo) {
        com.bradator.lpad.grpc.EuiccProfileInfo.Builder profileInfoBuilder = com.bradator.lpad.grpc.EuiccProfileInfo.newBuilder().setIccid(profileInfo.getIccid()).setProfileClass(profileInfo.getProfileClass()).setPolicyRules(profileInfo.getPolicyRules()).setState(profileInfo.getState());
        // Null strings are skipped, so a missing nickname, profile name or provider name leaves
        // the builder field at its default instead of reaching a setter as null.
        if (profileInfo.getNickname() != null) {
            profileInfoBuilder.setNickname(profileInfo.getNickname());
        }
        if (profileInfo.getProfileName() != null) {
            profileInfoBuilder.setProfileName(profileInfo.getProfileName());
        }
        if (profileInfo.getServiceProviderName() != null) {
            profileInfoBuilder.setServiceProviderName(profileInfo.getServiceProviderName());
        }
        // The carrier block is built only when present. Within it, mcc and mnc are always set,
        // while imsi, spn, gid1 and gid2 are each skipped when null.
        if (profileInfo.getCarrierIdentifier() != null) {
            CarrierIdData carrierId = profileInfo.getCarrierIdentifier();
            CarrierIdentifier.CarrierIdentifierBuilder ciBuilder = CarrierIdentifier.newBuilder().setMcc2(carrierId.mcc).setMnc2(carrierId.mnc);
            if (carrierId.imsi != null) {
                ciBuilder.setImsi2(carrierId.imsi);
            }
            if (carrierId.spn != null) {
                ciBuilder.setSpn2(carrierId.spn);
            }
            if (carrierId.gid1 != null) {
                ciBuilder.setGid12(carrierId.gid1);
            }
            if (carrierId.gid2 != null) {
                ciBuilder.setGid22(carrierId.gid2);
            }
            // The builder itself is passed here, not a built message.
            profileInfoBuilder.setCarrierIdentifier(ciBuilder);
        }
        return profileInfoBuilder.build();
    }
}
