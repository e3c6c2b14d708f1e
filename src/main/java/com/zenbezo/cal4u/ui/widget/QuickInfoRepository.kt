/*
 * Fetches and caches "quick info" data for the app and its widget, letting at most one fetch run
 * at a time. getQuickInfoDataResult is the entry point: it either answers from the result stored
 * in CALSharedPreferences or starts a server round. A server round reads the stored encrypted hash
 * and decrypts it, then sends a set request. On success it sends a get request and re-encrypts and
 * stores the hash the server returns. Each round ends in checkWaitingQueue, which clears the
 * isInProgress flag and replays one call that was parked in the bounded waitingQueue while the
 * round was running.
 */
package com.zenbezo.cal4u.ui.widget

import android.content.Context
import android.provider.Settings
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.CALLogger.CALLogger
import com.zenbezo.cal4u.biometric.CALHashManager
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoData
import com.zenbezo.cal4u.data.quick_view.CALSetQuickInfoData
import com.zenbezo.cal4u.localdb.HashType
import com.zenbezo.cal4u.network.CALTimeoutManager
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.quick_view.CALGetQuickInfoRequest
import com.zenbezo.cal4u.network.requests.quick_view.CALSetQuickInfoRequest
import com.zenbezo.cal4u.utils.DevLogHelper
import com.zenbezo.cal4u.utils.EncryptionUtils
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

class QuickInfoRepository private constructor() {

    companion object {
        /**
         * The lazy delegate returns the single HOLDER.INSTANCE, so every caller shares one
         * waitingQueue, isInProgress flag and cacheExpiry.
         */
        val instance: QuickInfoRepository by lazy { HOLDER.INSTANCE }
        val TAG: String = QuickInfoRepository::class.java.simpleName

        /**
         * Runs the second half of a server round, after the set request has succeeded. It decrypts
         * the stored hash and sends a get request with it and the device id. On a result with a
         * non-empty hash, it encrypts that hash and saves it under "HASH_QUICK_INFO_ENCRYPT_KEY",
         * then notifies the listener, caches the result and releases the queue. A null result or
         * empty hash goes to the failure path instead.
         */
        private fun decryptAndSendGetRequest(
            androidId: String?,
            calHashManager: CALHashManager,
            listener: QuickInfoCallback,
            repository: QuickInfoRepository,
            isFromWidget: Boolean,
            quickViewEncryptedHash: String?,
        ) {
            DevLogHelper.d(
                TAG,
                "sendGetQuickInfoRequest ----> getHash ----> token $quickViewEncryptedHash"
            )
            EncryptionUtils.decryptQuickViewEncryptedHash(
                quickViewEncryptedHash!!,
                object : EncryptionUtils.EncryptionUtilsContract {
                    override fun done(quickViewHash: String) {
                        DevLogHelper.d(
                            TAG,
                            "sendGetQuickInfoRequest ----> getHash ----> decryptQuickViewEncryptedHash ----> token: $quickViewEncryptedHash," +
                                    " hash: $quickViewHash, uuid: $androidId"
                        )
                        val getQuickInfoRequest =
                            CALGetQuickInfoRequest(androidId, quickViewHash)
                        // Both callbacks end in checkWaitingQueue, so isInProgress is released
                        // whichever way the request finishes.
                        getQuickInfoRequest.setListener(
                            object : CALGetQuickInfoRequest.GetQuickInfoListener {
                                override fun onCALGetQuickInfoRequestFailure(errorData: CALErrorData) {
                                    DevLogHelper.d(TAG, "onCALGetQuickInfoRequestFailure")
                                    repository.handleRequestFailure(errorData, isFromWidget, listener)
                                    repository.checkWaitingQueue()
                                }

                                override fun onCALGetQuickInfoRequestSuccess(result: CALGetQuickInfoData.CALGetQuickInfoDataResult?) {
                                    DevLogHelper.d(
                                        TAG,
                                        "sendGetQuickInfoRequest ----> getHash ----> decryptQuickViewEncryptedHash ----> onCALGetQuickInfoRequestSuccess"
                                    )
                                    if (result != null && result.hash?.isNotEmpty() == true) {
                                        val responseHash = result.hash
                                        if (responseHash?.isNotEmpty() == true) {
                                            EncryptionUtils.encryptQuickViewHash(
                                                responseHash,
                                                object : EncryptionUtils.EncryptionUtilsContract {
                                                    override fun done(encryptedQuickViewHash: String) {
                                                        DevLogHelper.d(
                                                            TAG,
                                                            "sendGetQuickInfoRequest ----> getHash ----> decryptQuickViewEncryptedHash ----> encryptQuickViewHash -----> responseHash: $responseHash, hash: $encryptedQuickViewHash"
                                                        )
                                                        // The listener, cache write and queue release happen
                                                        // only inside the setHash callback, after the new
                                                        // encrypted hash has been stored.
                                                        calHashManager.setHash(
                                                            encryptedQuickViewHash,
                                                            "HASH_QUICK_INFO_ENCRYPT_KEY"
                                                        ) {
                                                            // The listener gets the same object that
                                                            // writeResponseInCache then changes, so its
                                                            // timeStamp is moved forward by two hours after the
                                                            // listener has already received it.
                                                            listener.onCALSetQuickInfoRequestSuccess(result)
                                                            repository.writeResponseInCache(result)
                                                            repository.checkWaitingQueue()
                                                        }
                                                    }
                                                })
                                        }
                                    } else {
                                        repository.handleRequestFailure(CALErrorData(), isFromWidget, listener)
                                        repository.checkWaitingQueue()
                                    }
                                }
                            })
                        CALApplication.networkManager.sendAsync(getQuickInfoRequest)
                    }

                })
        }

        /**
         * Runs the first half of a server round. A null stored hash or a blank decrypted hash
         * fails at once through handleRequestFailure and checkWaitingQueue. Otherwise a set
         * request is sent, and its success goes straight to sendGetQuickInfoRequest.
         */
        private fun decryptAndSendSetRequest(
            repository: QuickInfoRepository,
            isFromWidget: Boolean,
            listener: QuickInfoCallback,
            androidId: String?,
            context: Context,
            quickViewEncryptedHash: String?,
        ) {
            DevLogHelper.d(
                TAG,
                "sendSetQuickInfoRequest ---> getHash ---> token: $quickViewEncryptedHash"
            )
            if (quickViewEncryptedHash == null) {
                repository.handleRequestFailure(CALErrorData(), isFromWidget, listener)
                repository.checkWaitingQueue()
                return
            }
            EncryptionUtils.decryptQuickViewEncryptedHash(
                quickViewEncryptedHash,
                object : EncryptionUtils.EncryptionUtilsContract {
                    override fun done(quickViewHash: String) {
                        DevLogHelper.d(
                            TAG,
                            "sendSetQuickInfoRequest ---> decryptQuickViewEncryptedHash ---> token: $quickViewEncryptedHash ----> hash: $quickViewHash"
                        )
                        if (quickViewHash.isBlank()) {
                            DevLogHelper.d(TAG, "onCALSetQuickInfoRequestFailure")
                            repository.handleRequestFailure(
                                CALErrorData(),
                                isFromWidget,
                                listener
                            )
                            repository.checkWaitingQueue()
                            return
                        }
                        val setQuickInfoRequest =
                            CALSetQuickInfoRequest(androidId, quickViewHash)
                        setQuickInfoRequest.setListener(object : CALSetQuickInfoRequest.SetQuickInfoListener {
                            override fun onCALSetQuickInfoRequestFailure(errorData: CALErrorData) {
                                DevLogHelper.d(TAG, "onCALSetQuickInfoRequestFailure")
                                repository.handleRequestFailure(errorData, isFromWidget, listener)
                                repository.checkWaitingQueue()
                            }

                            override fun onCALSetQuickInfoRequestSuccess(result: CALSetQuickInfoData.CALSetQuickInfoDataResult?) {
                                DevLogHelper.d(
                                    TAG,
                                    "sendSetQuickInfoRequest ---> onCALSetQuickInfoRequestSuccess"
                                )
                                // isInProgress is not cleared here; it stays set across both
                                // requests until the get request's callbacks call
                                // checkWaitingQueue.
                                repository.sendGetQuickInfoRequest(
                                    context,
                                    isFromWidget,
                                    listener
                                )
                            }

                        })
                        CALApplication.networkManager.sendAsync(setQuickInfoRequest)
                    }
                })
        }
    }

    /**
     * Its INSTANCE is created when HOLDER is first used, which happens through the lazy instance
     * accessor.
     */
    object HOLDER {
        val INSTANCE = QuickInfoRepository()
    }

    /**
     * Each entry holds the arguments of one getQuickInfoDataResult call (forceFromServer,
     * isFromWidget, listener) that arrived while a round was running. Capacity is 8.
     */
    private val waitingQueue: ArrayBlockingQueue<Triple<Boolean, Boolean, QuickInfoCallback>> =
        ArrayBlockingQueue(8)

    /**
     * Set when a cache check or server round begins and cleared only by checkWaitingQueue.
     */
    private var isInProgress: AtomicBoolean = AtomicBoolean(false)

    // Time after which the cached result is stale and the server has to be called again
    private var cacheExpiry: Long = -1L

    /**
     * Clears the in-progress flag first, so that the replayed call below is not itself queued
     * again. It takes at most one queued entry per call. Later entries are replayed as each round
     * in turn reaches checkWaitingQueue.
     */
    private fun checkWaitingQueue() {
        isInProgress.set(false)
        DevLogHelper.d(TAG, "getQuickInfoDataResult ---> checkWaitingQueue ----> isInProgress is false")
        synchronized(waitingQueue) {
            waitingQueue.poll()?.let { pair ->
                val forceFromServer = pair.first
                val isFromWidget = pair.second
                val listener = pair.third
                if (forceFromServer != null && isFromWidget != null && listener != null) getQuickInfoDataResult(
                    forceFromServer,
                    isFromWidget,
                    listener
                )
            }
        }
    }

    /**
     * Current wall-clock time in epoch milliseconds. It is compared with the stored timeStamp,
     * which uses the same units.
     */
    private fun currentTimeMillis(): Long {
        return Calendar.getInstance().timeInMillis
    }

    /**
     * Decides what the listener receives after a failed round. It does not release the queue;
     * every caller follows it with checkWaitingQueue.
     */
    private fun handleRequestFailure(
        errorData: CALErrorData,
        isFromWidget: Boolean,
        listener: QuickInfoCallback,
    ) {
        DevLogHelper.d(
            TAG,
            "getQuickInfoRequestFailure ---> errorData.statusCode: ${errorData.getStatusCode()}"
        )
        // Status codes 107 and 108 remove the stored hash and also empty waitingQueue. Callers
        // still queued at that point get no callback from this class.
        var isClearHashQuickInfo = false
        // Status codes 107 and 108 invalidate the stored quick info hash
        if (errorData.getStatusCode() == 107 || errorData.getStatusCode() == 108) {
            CALLogger.LogInfo("General", "QuickInfoRequestFailure ---> errorData.statusCode: " + errorData.statusCode)
            CALHashManager(CALApplication.getAppContext()).clearHashQuickInfo()
            waitingQueue.clear()
            isClearHashQuickInfo = true
        }

        DevLogHelper.d(
            TAG,
            "getQuickInfoRequestFailure- errorData.statusCode: ${errorData.getStatusCode()}, isFromWidget: $isFromWidget, isClearHashQuickInfo: $isClearHashQuickInfo"
        )
        // After a hash reset, the caller always gets the failure, even when it comes from the
        // widget.
        if (isClearHashQuickInfo) {
            listener.onCALSetQuickInfoRequestFailure(errorData)
        } else if (isFromWidget) {
            // Widget callers fall back to whatever result is stored, and its expiry is not checked
            // here. A stale cached result is still reported as a success.
            val sp = CALSharedPreferences.getInstance(CALApplication.app)
            val result = sp?.quickInfoDataResult

            if (result != null) {
                DevLogHelper.d(TAG, "getQuickInfoRequestFailure quickInfoDataResult: $result")
                listener.onCALSetQuickInfoRequestSuccess(result)
            } else {
                listener.onCALSetQuickInfoRequestFailure(errorData)
            }
        } else {
            listener.onCALSetQuickInfoRequestFailure(errorData)
        }
    }


    /**
     * Reads the expiry from the stored result and also writes it into the cacheExpiry field. For
     * example, a result written at 14:00 carries timeStamp 16:00: at 15:59 this returns true, and
     * at 16:01 it returns false.
     */
    private fun isCacheValid(result: CALGetQuickInfoData.CALGetQuickInfoDataResult?): Boolean {
        cacheExpiry = result?.timeStamp ?: -1L
        if (cacheExpiry != -1L) {
            DevLogHelper.d(
                TAG,
                "server call should be made at- " + CALTimeoutManager.getInstance()
                    .dateFormat.format(Date(cacheExpiry))
            )
        }

        DevLogHelper.d(
            TAG,
            "isResponseValidInCache: " + "current device time = " + CALTimeoutManager.getInstance()
                .dateFormat.format(Date())
        )
        // A null result, or a timeStamp of -1, counts as "no cache".
        if (cacheExpiry == -1L) {
            DevLogHelper.d(TAG, "isResponseValidInCache: false")
            return false
        }

        if (cacheExpiry < currentTimeMillis()) {
            DevLogHelper.d(TAG, "isResponseValidInCache: false")
            return false
        }

        DevLogHelper.d(TAG, "isResponseValidInCache: true")

        return true
    }

    /**
     * Public entry to the get half of a round. It is also reached from a successful set request.
     * It expects isInProgress to already be set by getQuickInfoDataResult, because its completion
     * calls checkWaitingQueue.
     */
    fun sendGetQuickInfoRequest(
        context: Context,
        isFromWidget: Boolean,
        listener: QuickInfoCallback,
    ) {
        DevLogHelper.d(TAG, "sendGetQuickInfoRequest")
        val androidId = Settings.Secure.getString(
            CALApplication.getAppContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val calHashManager = CALHashManager(context)
        val repository = this
        calHashManager.getHash(HashType.HASH_QUICK_INFO_ENCRYPT) { quickViewEncryptedHash ->
            decryptAndSendGetRequest(
                androidId,
                calHashManager,
                listener,
                repository,
                isFromWidget,
                quickViewEncryptedHash
            )
        }
    }

    /**
     * Callers receive exactly one callback, unless their call is dropped because the queue is full
     * or is cleared by a hash reset.
     */
    fun getQuickInfoDataResult(
        forceFromServer: Boolean,
        isFromWidget: Boolean,
        listener: QuickInfoCallback,
    ) {
        DevLogHelper.d(
            TAG,
            "started getQuickInfoDataResult ---> isInProgress is ${isInProgress.get()}"
        )
        // While a round is running, the call is parked rather than started. The size check plus
        // the caught exception mean a ninth waiting call is silently discarded.
        if (isInProgress.get()) {
            if (waitingQueue.size < 8) {
                try {
                    waitingQueue.add(Triple(forceFromServer, isFromWidget, listener))
                } catch (ignore: Exception) { /* Intentionally left blank */
                }
            }
            return
        }
        // forceFromServer skips the cache read entirely.
        if (forceFromServer) {
            isInProgress.set(true)
            DevLogHelper.d(TAG, "getQuickInfoDataResult forced from server")
            getQuickInfoFromServer(CALApplication.app, isFromWidget, listener)
            return
        }

        // The flag is set before the cache read, so the cache path also counts as a round and must
        // release it.
        isInProgress.set(true)
        val result: CALGetQuickInfoData.CALGetQuickInfoDataResult? =
            CALSharedPreferences.getInstance(CALApplication.app)?.quickInfoDataResult

        if (isCacheValid(result)) {
            // The queue is released before this listener is notified, so a queued call may start,
            // and even finish from cache, before this callback runs.
            checkWaitingQueue()
            DevLogHelper.d(TAG, "getQuickInfoDataResult from cache")
            listener.onCALSetQuickInfoRequestSuccess(result)
        } else {
            DevLogHelper.d(TAG, "getQuickInfoDataResult from server")
            getQuickInfoFromServer(CALApplication.app, isFromWidget, listener)
        }
    }

    /**
     * Begins a server round with the set request; the get request follows only if the set
     * succeeds.
     */
    private fun getQuickInfoFromServer(
        context: Context,
        isFromWidget: Boolean,
        listener: QuickInfoCallback,
    ) {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val calHashManager = CALHashManager(context)
        val repository = this
        calHashManager.getHash(HashType.HASH_QUICK_INFO_ENCRYPT) { quickViewEncryptedHash ->
            decryptAndSendSetRequest(
                repository,
                isFromWidget,
                listener,
                androidId,
                context,
                quickViewEncryptedHash
            )
        }
    }

    /**
     * Stamps the result with its expiry and saves it, so the next non-forced call within two hours
     * is served from SharedPreferences.
     */
    private fun writeResponseInCache(result: CALGetQuickInfoData.CALGetQuickInfoDataResult) {
        val calendar = Calendar.getInstance()
        // Adding 2 to Calendar.HOUR moves the time forward two hours from now; a response cached
        // at 09:30 gets timeStamp 11:30.
        calendar.add(Calendar.HOUR, 2)
        result.timeStamp = calendar.timeInMillis

        DevLogHelper.d(
            TAG,
            "server call should be made at- " + CALTimeoutManager.getInstance()
                .dateFormat.format(Date(result.timeStamp))
        )

        DevLogHelper.d(
            TAG,
            "writeResponseInCache: " + "timeStamp = " + CALTimeoutManager.getInstance()
                .dateFormat.format(Date(result.timeStamp))
        )
        CALSharedPreferences.getInstance(CALApplication.app).quickInfoDataResult = result
    }

    /**
     * Callers of getQuickInfoDataResult receive either a result, which may come from cache, or a
     * CALErrorData. These method names are used for both the get and set request paths.
     */
    interface QuickInfoCallback {
        fun onCALSetQuickInfoRequestSuccess(result: CALGetQuickInfoData.CALGetQuickInfoDataResult?)
        abstract fun onCALSetQuickInfoRequestFailure(errorData: CALErrorData)
    }
}
