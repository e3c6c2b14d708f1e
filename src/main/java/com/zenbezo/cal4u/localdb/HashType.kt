package com.zenbezo.cal4u.localdb

enum class HashType(var type: Int) {
    HASH_QUICK_INFO_ENCRYPT(1), HASH_QUICK_INFO_SECRET(2), HASH_BIOMETRIC_ENCRYPT(3), HASH_BIOMETRIC_IV(4);

    constructor() : this(-1)

    // Reads the type of the given entry, not of this one
    fun getValue(hashType: HashType): Int = hashType.type

    /**
     * Enum entries are single shared instances, so this changes the type for every user of the
     * entry.
     */
    fun setValue(type: Int) {
        this.type = type
    }
}
