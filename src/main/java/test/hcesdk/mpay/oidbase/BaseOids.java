/*
 * Gathers ten fixed identifiers from spongycastle's NIST, PKCS, X9 and OIW tables as constants.
 * Interface fields are implicitly public static final, so referencing or implementing the
 * interface exposes them.
 */
package test.hcesdk.mpay.oidbase;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.nist.NISTObjectIdentifiers;
import org.spongycastle.asn1.oiw.OIWObjectIdentifiers;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.x9.X9ObjectIdentifiers;

/**
 * The digest, key and cipher identifiers OidRegistry re-exports, taken from spongycastle's tables.
 */
public interface BaseOids {
    /**
     * The four SHA-2 digest identifiers all come from the NIST table.
     */
    ASN1ObjectIdentifier sha256Oid = NISTObjectIdentifiers.id_sha256;
    ASN1ObjectIdentifier sha384Oid = NISTObjectIdentifiers.id_sha384;
    ASN1ObjectIdentifier sha512Oid = NISTObjectIdentifiers.id_sha512;
    ASN1ObjectIdentifier sha224Oid = NISTObjectIdentifiers.id_sha224;
    ASN1ObjectIdentifier rsaOid = PKCSObjectIdentifiers.rsaEncryption;
    ASN1ObjectIdentifier ecdsaOid = X9ObjectIdentifiers.ecdsa_with_SHA256;
    /**
     * NISTObjectIdentifiers.aes is the AES arc itself; mode-specific identifiers such as
     * AES-128-CBC sit beneath it.
     */
    ASN1ObjectIdentifier aesOid = NISTObjectIdentifiers.aes;
    ASN1ObjectIdentifier hmacOid = PKCSObjectIdentifiers.id_hmacWithSHA256;
    ASN1ObjectIdentifier desOid = OIWObjectIdentifiers.desCBC;
    ASN1ObjectIdentifier md5Oid = PKCSObjectIdentifiers.md5;
}
