/*
 * Runs Token inserts, reads, updates and deletes against the app's local database on one
 * background thread, so callers never block. All callers share one instance and its queue, so
 * operations run in the order they were submitted. Reads hand their result back through a
 * GetTokenContract callback on the main thread.
 */
package com.zenbezo.cal4u.utils

import android.os.Handler
import android.os.Looper
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.localdb.HashType
import com.zenbezo.cal4u.localdb.Token
import com.zenbezo.cal4u.ui.widget.QuickInfoRepository
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SQLStorageHandler private constructor() {

    object HOLDER {
        val INSTANCE: SQLStorageHandler = SQLStorageHandler()
    }

    companion object {
        /**
         * Lazily resolves the single instance held by HOLDER.
         */
        val instance: SQLStorageHandler by lazy { HOLDER.INSTANCE }
    }

    /**
     * One worker thread serialises DAO calls, so a getToken queued after an insertToken sees the
     * inserted row.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()

    fun insertToken(token: Token) {
        DevLogHelper.d(QuickInfoRepository.TAG, "insertToken ---> token: $token")
        executorService.execute {
            CALApplication.localDb.tokenDao().insert(token)
        }
    }

    fun getToken(hashType: HashType, contract: GetTokenContract) {
        executorService.execute {
            var token: Token? = null
            // A stored row whose hash is null is reported as null, the same as no row at all.
            if (CALApplication.localDb.tokenDao().get(hashType) != null
                && CALApplication.localDb.tokenDao().get(hashType)?.hash != null
            ) {
                token = CALApplication.localDb.tokenDao().get(hashType)
            }
            DevLogHelper.d(QuickInfoRepository.TAG, "getToken ---> token: $token")
            // Posted to the main looper, so the callback runs on the UI thread only after the
            // lookup finishes.
            Handler(Looper.getMainLooper()).post { contract.getToken(token) }
        }
    }

    fun deleteToken(tokenType: HashType) {
        DevLogHelper.d(QuickInfoRepository.TAG, "deleteToken ---> tokenType: $tokenType")
        executorService.execute {
            CALApplication.localDb.tokenDao().delete(tokenType)
            DevLogHelper.d(QuickInfoRepository.TAG, "deleteToken ---> tokenDao.delete() ---> tokenType: $tokenType")
        }
    }

    fun updateToken(token: Token) {
        DevLogHelper.d(QuickInfoRepository.TAG, "updateToken ---> token: $token")
        executorService.execute {
            CALApplication.localDb.tokenDao().update(token)
        }
    }

}
