/*
 * Stores named secrets as Token rows through the shared SQLStorageHandler, keyed by HashType.
 * Reads use callbacks: getHash reports a missing row as an empty string, isHashExist builds on it,
 * and setHash uses isHashExist to choose between update and insert. getHashType maps string keys
 * to HashType. setHashWithEncrypt routes through CALHashEncryptionHandler, which calls back into
 * setHash.
 */
package com.zenbezo.cal4u.biometric;

import android.content.Context;

import com.zenbezo.cal4u.data.view_models.settings.GetHashRequest;
import com.zenbezo.cal4u.data.view_models.settings.IsHashExistRequest;
import com.zenbezo.cal4u.localdb.HashType;
import com.zenbezo.cal4u.localdb.Token;
import com.zenbezo.cal4u.ui.widget.QuickInfoRepository;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.SQLStorageHandler;

public class CALHashManager {
    public final Context context;

    public CALHashManager(Context context){
        this.context = context;
    }

    // Callback interface for completion notification
    public interface CompletionCallback {
        void onComplete();
    }


    /**
     * Unrecognised keys give null, which makes setHash store nothing.
     */
    public final HashType getHashType(String key) {
        switch (key) {
            case "HASH_QUICK_INFO_SECRET_KEY":
                return HashType.HASH_QUICK_INFO_SECRET;
            case "HASH_QUICK_INFO_ENCRYPT_KEY":
                return HashType.HASH_QUICK_INFO_ENCRYPT;
            case "HASH_BIOMETRIC_ENCRYPT_KEY":
                return HashType.HASH_BIOMETRIC_ENCRYPT;
            case "HASH_BIOMETRIC_IV_KEY":
                return HashType.HASH_BIOMETRIC_IV;
            default:
                return null;
        }
    }


    /**
     * The lock is held only while the method body runs; if getToken answers later, the listener
     * runs outside it.
     */
    public synchronized void getHash(HashType type, GetHashRequest.GetHashListener listener) {
        SQLStorageHandler sqlStorageHandler = SQLStorageHandler.Companion.getInstance();
        sqlStorageHandler.getToken(type, token -> {
            DevLogHelper.d(QuickInfoRepository.Companion.getTAG(), "getHash ----> type: " + type.name() + ", token: " + token);
            if (token != null)
                listener.getHash(token.getHash());
            else
                listener.getHash("");
        });
    }

    public synchronized void isHashExist(HashType type, IsHashExistRequest.IsHashExistListener listener){
        GetHashRequest.GetHashListener getHashListener = hash -> {
            // Empty counts as absent because getHash turns a missing row into an empty string.
            if(hash == null || hash.isEmpty()){
                listener.onHashExistChecked(false, hash);
            } else {
                listener.onHashExistChecked(true, hash);
            }
        };

        getHash(type, getHashListener);
    }

    public synchronized void setHash(String hash, String key) {
        setHash(hash, key, null);
    }
    /**
     * Acts as an upsert: an existing row of this type is updated, otherwise a new one is inserted.
     * For an unknown key nothing is stored and completionCallback is never called.
     */
    public synchronized void setHash(String hash, String key, CompletionCallback completionCallback) {
        DevLogHelper.d(QuickInfoRepository.Companion.getTAG(), "setHash ----> key: " + key);
        HashType type = getHashType(key);
        DevLogHelper.d(QuickInfoRepository.Companion.getTAG(), "setHash ----> type: " + type);

        SQLStorageHandler sqlStorageHandler = SQLStorageHandler.Companion.getInstance();

        if (type != null) {
            DevLogHelper.d(QuickInfoRepository.Companion.getTAG(), "setHash ----> type != null");
            Token token = new Token(type, hash);
            DevLogHelper.d(QuickInfoRepository.Companion.getTAG(), "setHash ----> token: " + token);
            isHashExist(type, (isExist, existingHash) -> {
                DevLogHelper.d(QuickInfoRepository.Companion.getTAG(), "setHash ----> isHashExist ----> type: " + type + ", isExist: " + isExist);
                if (isExist) {
                    sqlStorageHandler.updateToken(token);
                    if (completionCallback != null)
                        completionCallback.onComplete();
                } else {
                    sqlStorageHandler.insertToken(token);
                    if (completionCallback != null)
                        completionCallback.onComplete();
                }
            });

        }
    }

    /**
     * key receives the IV and encryptKey the ciphertext, matching encrypt's ivHashKey and hashKey
     * parameters.
     */
    public synchronized void setHashWithEncrypt(String hash, String key, String encryptKey) {
        CALHashEncryptionHandler calHashEncryptionHandler = new CALHashEncryptionHandler(context);
        calHashEncryptionHandler.encrypt(hash, key, encryptKey);
    }

    /**
     * Both the ciphertext and its IV are removed, so a later biometric unlock has nothing to
     * decrypt.
     */
    public void clearHashBio(){
        SQLStorageHandler sqlStorageHandler = SQLStorageHandler.Companion.getInstance();
        sqlStorageHandler.deleteToken(HashType.HASH_BIOMETRIC_ENCRYPT);
        sqlStorageHandler.deleteToken(HashType.HASH_BIOMETRIC_IV);
    }

    /**
     * Only HASH_QUICK_INFO_ENCRYPT is removed; HASH_QUICK_INFO_SECRET stays stored.
     */
    public void clearHashQuickInfo() {
        DevLogHelper.d(QuickInfoRepository.Companion.getTAG(), "clearHashQuickInfo");
        SQLStorageHandler sqlStorageHandler = SQLStorageHandler.Companion.getInstance();
        sqlStorageHandler.deleteToken(HashType.HASH_QUICK_INFO_ENCRYPT);
    }
}
