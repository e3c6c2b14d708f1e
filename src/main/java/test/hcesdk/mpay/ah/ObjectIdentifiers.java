/*
 * Builds a constant tree of ASN.1 object identifiers under one base arc, using Spongy Castle's
 * branch to append one numeric component per level. Three sub-arcs hang from the base, and each
 * named leaf is a child of one of them. Callers read them as interface fields, which are
 * implicitly public, static and final. These fields are initialized in declaration order when the
 * interface is first initialized.
 */
package test.hcesdk.mpay.ah;

import org.spongycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIdentifiers {
    /**
     * Root of every identifier here; all other fields derive from it through branch, so changing
     * it moves the whole tree.
     */
    ASN1ObjectIdentifier nistAlgorithms = new ASN1ObjectIdentifier("2.16.840.1.101.3.4");
    /**
     * Each branch call appends one arc, so this is the base plus ".2", and hashAlgorithm1 becomes
     * 2.16.840.1.101.3.4.2.1. Parents must stay above their children. The qualified references
     * would still compile out of order, but would then read null during initialization and fail
     * with a NullPointerException.
     */
    ASN1ObjectIdentifier hashAlgorithms = ObjectIdentifiers.nistAlgorithms.branch("2");
    ASN1ObjectIdentifier hashAlgorithm1 = ObjectIdentifiers.hashAlgorithms.branch("1");
    ASN1ObjectIdentifier hashAlgorithm2 = ObjectIdentifiers.hashAlgorithms.branch("2");
    ASN1ObjectIdentifier hashAlgorithm3 = ObjectIdentifiers.hashAlgorithms.branch("3");
    ASN1ObjectIdentifier hashAlgorithm4 = ObjectIdentifiers.hashAlgorithms.branch("4");
    ASN1ObjectIdentifier hashAlgorithm5 = ObjectIdentifiers.hashAlgorithms.branch("5");
    ASN1ObjectIdentifier hashAlgorithm6 = ObjectIdentifiers.hashAlgorithms.branch("6");
    ASN1ObjectIdentifier hashAlgorithm7 = ObjectIdentifiers.hashAlgorithms.branch("7");
    ASN1ObjectIdentifier hashAlgorithm8 = ObjectIdentifiers.hashAlgorithms.branch("8");
    ASN1ObjectIdentifier hashAlgorithm9 = ObjectIdentifiers.hashAlgorithms.branch("9");
    ASN1ObjectIdentifier hashAlgorithm10 = ObjectIdentifiers.hashAlgorithms.branch("10");
    ASN1ObjectIdentifier hashAlgorithm11 = ObjectIdentifiers.hashAlgorithms.branch("11");
    /**
     * Leaves under the ".2" arc run without gaps from 1 to 12.
     */
    ASN1ObjectIdentifier hashAlgorithm12 = ObjectIdentifiers.hashAlgorithms.branch("12");
    /**
     * This sub-arc uses component 1 but is declared after the component 2 arc, because field
     * order, not component number, fixes initialization order.
     */
    ASN1ObjectIdentifier signatureAlgorithms = ObjectIdentifiers.nistAlgorithms.branch("1");
    ASN1ObjectIdentifier signatureAlgorithm1 = ObjectIdentifiers.signatureAlgorithms.branch("1");
    ASN1ObjectIdentifier signatureAlgorithm2 = ObjectIdentifiers.signatureAlgorithms.branch("2");
    ASN1ObjectIdentifier signatureAlgorithm3 = ObjectIdentifiers.signatureAlgorithms.branch("3");
    ASN1ObjectIdentifier signatureAlgorithm4 = ObjectIdentifiers.signatureAlgorithms.branch("4");
    ASN1ObjectIdentifier signatureAlgorithm5 = ObjectIdentifiers.signatureAlgorithms.branch("5");
    ASN1ObjectIdentifier signatureAlgorithm6 = ObjectIdentifiers.signatureAlgorithms.branch("6");
    ASN1ObjectIdentifier signatureAlgorithm7 = ObjectIdentifiers.signatureAlgorithms.branch("7");
    /**
     * Leaves under this arc come in three runs, 1 to 7, 21 to 27 and 41 to 47; the numbers between
     * those runs have no fields here.
     */
    ASN1ObjectIdentifier signatureAlgorithm21 = ObjectIdentifiers.signatureAlgorithms.branch("21");
    ASN1ObjectIdentifier signatureAlgorithm22 = ObjectIdentifiers.signatureAlgorithms.branch("22");
    ASN1ObjectIdentifier signatureAlgorithm23 = ObjectIdentifiers.signatureAlgorithms.branch("23");
    ASN1ObjectIdentifier signatureAlgorithm24 = ObjectIdentifiers.signatureAlgorithms.branch("24");
    ASN1ObjectIdentifier signatureAlgorithm25 = ObjectIdentifiers.signatureAlgorithms.branch("25");
    ASN1ObjectIdentifier signatureAlgorithm26 = ObjectIdentifiers.signatureAlgorithms.branch("26");
    ASN1ObjectIdentifier signatureAlgorithm27 = ObjectIdentifiers.signatureAlgorithms.branch("27");
    ASN1ObjectIdentifier signatureAlgorithm41 = ObjectIdentifiers.signatureAlgorithms.branch("41");
    ASN1ObjectIdentifier signatureAlgorithm42 = ObjectIdentifiers.signatureAlgorithms.branch("42");
    ASN1ObjectIdentifier signatureAlgorithm43 = ObjectIdentifiers.signatureAlgorithms.branch("43");
    ASN1ObjectIdentifier signatureAlgorithm44 = ObjectIdentifiers.signatureAlgorithms.branch("44");
    ASN1ObjectIdentifier signatureAlgorithm45 = ObjectIdentifiers.signatureAlgorithms.branch("45");
    ASN1ObjectIdentifier signatureAlgorithm46 = ObjectIdentifiers.signatureAlgorithms.branch("46");
    ASN1ObjectIdentifier signatureAlgorithm47 = ObjectIdentifiers.signatureAlgorithms.branch("47");
    /**
     * Third sub-arc, component 3, whose leaves are numbered 1 to 4.
     */
    ASN1ObjectIdentifier wrapAlgorithms = ObjectIdentifiers.nistAlgorithms.branch("3");
    ASN1ObjectIdentifier wrapAlgorithm1 = ObjectIdentifiers.wrapAlgorithms.branch("1");
    ASN1ObjectIdentifier wrapAlgorithm2 = ObjectIdentifiers.wrapAlgorithms.branch("2");
    ASN1ObjectIdentifier wrapAlgorithm3 = ObjectIdentifiers.wrapAlgorithms.branch("3");
    ASN1ObjectIdentifier wrapAlgorithm4 = ObjectIdentifiers.wrapAlgorithms.branch("4");
}
