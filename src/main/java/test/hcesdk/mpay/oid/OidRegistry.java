/*
 * Exposes Spongy Castle ASN.1 object identifiers as interface constants, which are implicitly
 * public, static and final. Ten of them reuse values from BaseOids. One base identifier is built
 * here from a dotted string, and two child identifiers are derived from it with branch.
 */
package test.hcesdk.mpay.oid;

import test.hcesdk.mpay.oidbase.BaseOids;

public interface OidRegistry {
	org.spongycastle.asn1.ASN1ObjectIdentifier sha256Oid = BaseOids.sha256Oid;
	org.spongycastle.asn1.ASN1ObjectIdentifier sha384Oid = BaseOids.sha384Oid;
	org.spongycastle.asn1.ASN1ObjectIdentifier sha512Oid = BaseOids.sha512Oid;
	org.spongycastle.asn1.ASN1ObjectIdentifier sha224Oid = BaseOids.sha224Oid;
	org.spongycastle.asn1.ASN1ObjectIdentifier rsaOid = BaseOids.rsaOid;
	org.spongycastle.asn1.ASN1ObjectIdentifier ecdsaOid = BaseOids.ecdsaOid;
	org.spongycastle.asn1.ASN1ObjectIdentifier aesOid = BaseOids.aesOid;
	org.spongycastle.asn1.ASN1ObjectIdentifier hmacOid = BaseOids.hmacOid;
	org.spongycastle.asn1.ASN1ObjectIdentifier desOid = BaseOids.desOid;
	org.spongycastle.asn1.ASN1ObjectIdentifier md5Oid = BaseOids.md5Oid;
	org.spongycastle.asn1.ASN1ObjectIdentifier pkixOid = new org.spongycastle.asn1.ASN1ObjectIdentifier("1.3.6.1.5.5.7.16");
	/**
	 * branch appends one arc to the base: "1.3.6.1.5.5.7.16" becomes "1.3.6.1.5.5.7.16.2" here and
	 * "1.3.6.1.5.5.7.16.4" on the next line.
	 */
	org.spongycastle.asn1.ASN1ObjectIdentifier pkixOcspOid = pkixOid.branch("2");
	org.spongycastle.asn1.ASN1ObjectIdentifier pkixCaIssuersOid = pkixOid.branch("4");
}
