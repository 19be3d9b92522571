/*
 * Keeps the client identity record in memory and writes changes back through ProviderFactory. On
 * construction it loads the default record, or, if there is none, creates one from a freshly
 * generated UUID. setIdentity and resolveIdentity only stage a pending uuid and hash.
 * persistIdentity must follow them to write those values into the cached record and storage. The
 * getters read straight from the cached record.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;

public final class IdentityManager {

    @NonNull
    private final ProviderFactory storage;
    @NonNull
    private volatile ClientRecord cache;
    private String hash;
    private String uuid;

    private IdentityManager(@NonNull ProviderFactory storage) {
        this.storage = storage;

        ClientRecord defBox = this.storage.getDefaultProvider();
        if (defBox == null) {
            initStorage(HashUtils.generateUuid());
            return;
        }
        this.cache = defBox;
    }

    static synchronized IdentityManager getInstance() {
        if (instance == null) {
            instance = new IdentityManager(new ClientRepository());
        }
        return instance;
    }

    private void saveUuid(String val) {
        // The staged uuid goes into the custom email field, which getHash and isIdentified later
        // read. The record data is then passed to storage.getProvider, and its result is ignored.
        cache.setCustomEmail(val);
        storage.getProvider(cache.getData());
    }

    private void saveHash(@NonNull String val) {
        cache.setLogin(val);
        storage.getProvider(cache.getData());
    }

    private boolean isIdentified() {
        return getHash() != null;
    }

    void setIdentity(String uuid, String md5) {
        // A repeated identity clears both pending values, so persistIdentity then writes nothing;
        // any other input stages the given pair as is.
        if (isIdentified()) {
            if (isSameHash(uuid)) {
                this.hash = this.uuid = null;
            } else {
                this.uuid = uuid;
                this.hash = md5;
            }
        } else {
            this.uuid = uuid;
            this.hash = md5;
        }
    }

    String resolveIdentity(String id) {
        if (isIdentified()) {
            // Example: with a stored value of a, resolveIdentity(a) clears the pending values and
            // returns getDefaultHash, while resolveIdentity(b) stages b with HashUtils.hash(b) and
            // returns that hash. With no stored value, the id is staged with a null hash, so the
            // default hash is returned.
            if (isSameHash(id)) {
                this.hash = this.uuid = null;
            } else {
                this.uuid = id;
                this.hash = HashUtils.hash(id);
            }
        } else {
            this.uuid = id;
            this.hash = null;
        }

        return hash == null ? getDefaultHash() : hash;
    }

    void setUuid(String uuid) {
        cache.setUuid(uuid);
        storage.getProvider(cache.getData());
    }

    String getHash() {
        return cache.getCustomEmail();
    }

    void setHash(String hash) {
        cache.setCustomIdentifier(hash);
        storage.getProvider(cache.getData());
    }

    String getDefaultHash() {
        return cache.getLogin();
    }

    boolean isOptedIn() {
        return cache.isEnabled();
    }

    void initStorage(String uuid) {
        UserIdentity data = new UserIdentity(uuid);
        cache = storage.getProvider(data);
    }

    boolean isOptedOut() {
        return cache.isDeleted();
    }

    void persistIdentity() {
        if (this.uuid != null) {
            saveUuid(this.uuid);
        }
        if (this.hash != null) {
            saveHash(this.hash);
        }
    }

    private boolean isSameHash(String uuid) {
        return isIdentified() && getHash().equals(uuid);
    }

    String getUuid() {
        return cache.getUuid();
    }

    String getHashValue() {
        return cache.getCustomIdentifier();
    }

    private static volatile IdentityManager instance;
}
