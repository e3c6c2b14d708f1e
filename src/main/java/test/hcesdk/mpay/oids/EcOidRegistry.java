/*
 * Defines a fixed set of ASN.1 object identifiers as interface constants, which Java makes public,
 * static and final. A few roots are parsed from dotted strings, and every other constant is
 * derived from an earlier constant by branch, which appends one or more arcs to that parent's
 * identifier. Interface constants initialize in textual order, and an initializer cannot name a
 * later field by its simple name, so each parent must stay declared above its children.
 */
package test.hcesdk.mpay.oids;

import org.spongycastle.asn1.ASN1ObjectIdentifier;

/**
 * Registry of ASN.1 object identifiers.
 */
public interface EcOidRegistry {
    /**
     * Every constant from here through ecCurveOneArc7 is derived from this root, so changing it
     * shifts all of those identifiers.
     */
    ASN1ObjectIdentifier ecRoot = new ASN1ObjectIdentifier("1.2.840.10045"); // iso(1) member-body(2) US(840) ansi-x962(10045)

    /**
     * Yields 1.2.840.10045.1, and its two children append one arc each, so ecPrimeField is
     * 1.2.840.10045.1.1.
     */
    ASN1ObjectIdentifier ecFieldTypes = ecRoot.branch("1");
    ASN1ObjectIdentifier ecPrimeField = ecFieldTypes.branch("1");
    ASN1ObjectIdentifier ecChar2Field = ecFieldTypes.branch("2");

    ASN1ObjectIdentifier ecSignatureRoot = ecRoot.branch("4");
    ASN1ObjectIdentifier ecSignatureAlgOne = ecSignatureRoot.branch("1");

    ASN1ObjectIdentifier ecSignatureAlgs = ecSignatureRoot.branch("3");
    ASN1ObjectIdentifier ecSignatureAlgArc1 = ecSignatureAlgs.branch("1");

    /**
     * Here branch takes a multi-arc suffix: from ecChar2Field, 1.2.840.10045.1.2, the suffix "3.1"
     * gives 1.2.840.10045.1.2.3.1.
     */
    ASN1ObjectIdentifier ecChar2CurveSetOne = ecChar2Field.branch("3.1");
    ASN1ObjectIdentifier ecChar2CurveSetTwo = ecChar2Field.branch("3.2");
    ASN1ObjectIdentifier ecChar2CurveSetThree = ecChar2Field.branch("3.3");

    ASN1ObjectIdentifier ecOtherRoot = ecRoot.branch("2");
    ASN1ObjectIdentifier ecOtherRootOne = ecOtherRoot.branch("1");
    /**
     * These three continue the ecSignatureAlgs arcs begun above and depend on ecSignatureAlgs
     * being declared earlier, not on ecOtherRoot.
     */
    ASN1ObjectIdentifier ecSignatureAlgArc2 = ecSignatureAlgs.branch("2");
    ASN1ObjectIdentifier ecSignatureAlgArc3 = ecSignatureAlgs.branch("3");
    ASN1ObjectIdentifier ecSignatureAlgArc4 = ecSignatureAlgs.branch("4");

    // Curve arcs
    ASN1ObjectIdentifier ecCurvesRoot = ecRoot.branch("3");
    /**
     * Yields 1.2.840.10045.3.0, the parent of the twenty numbered arcs below.
     */
    ASN1ObjectIdentifier ecCurveZeroRoot = ecCurvesRoot.branch("0");

    /**
     * Each suffix is the arc number itself, so ecCurveArc10 is 1.2.840.10045.3.0.10.
     */
    ASN1ObjectIdentifier ecCurveArc1 = ecCurveZeroRoot.branch("1");
    ASN1ObjectIdentifier ecCurveArc2 = ecCurveZeroRoot.branch("2");
    ASN1ObjectIdentifier ecCurveArc3 = ecCurveZeroRoot.branch("3");
    ASN1ObjectIdentifier ecCurveArc4 = ecCurveZeroRoot.branch("4");
    ASN1ObjectIdentifier ecCurveArc5 = ecCurveZeroRoot.branch("5");
    ASN1ObjectIdentifier ecCurveArc6 = ecCurveZeroRoot.branch("6");
    ASN1ObjectIdentifier ecCurveArc7 = ecCurveZeroRoot.branch("7");
    ASN1ObjectIdentifier ecCurveArc8 = ecCurveZeroRoot.branch("8");
    ASN1ObjectIdentifier ecCurveArc9 = ecCurveZeroRoot.branch("9");
    ASN1ObjectIdentifier ecCurveArc10 = ecCurveZeroRoot.branch("10");
    ASN1ObjectIdentifier ecCurveArc11 = ecCurveZeroRoot.branch("11");
    ASN1ObjectIdentifier ecCurveArc12 = ecCurveZeroRoot.branch("12");
    ASN1ObjectIdentifier ecCurveArc13 = ecCurveZeroRoot.branch("13");
    ASN1ObjectIdentifier ecCurveArc14 = ecCurveZeroRoot.branch("14");
    ASN1ObjectIdentifier ecCurveArc15 = ecCurveZeroRoot.branch("15");
    ASN1ObjectIdentifier ecCurveArc16 = ecCurveZeroRoot.branch("16");
    ASN1ObjectIdentifier ecCurveArc17 = ecCurveZeroRoot.branch("17");
    ASN1ObjectIdentifier ecCurveArc18 = ecCurveZeroRoot.branch("18");
    ASN1ObjectIdentifier ecCurveArc19 = ecCurveZeroRoot.branch("19");
    ASN1ObjectIdentifier ecCurveArc20 = ecCurveZeroRoot.branch("20");

    /**
     * Sibling of ecCurveZeroRoot, yielding 1.2.840.10045.3.1 with seven child arcs numbered 1
     * through 7.
     */
    ASN1ObjectIdentifier ecCurveOneRoot = ecCurvesRoot.branch("1");
    ASN1ObjectIdentifier ecCurveOneArc1 = ecCurveOneRoot.branch("1");
    ASN1ObjectIdentifier ecCurveOneArc2 = ecCurveOneRoot.branch("2");
    ASN1ObjectIdentifier ecCurveOneArc3 = ecCurveOneRoot.branch("3");
    ASN1ObjectIdentifier ecCurveOneArc4 = ecCurveOneRoot.branch("4");
    ASN1ObjectIdentifier ecCurveOneArc5 = ecCurveOneRoot.branch("5");
    ASN1ObjectIdentifier ecCurveOneArc6 = ecCurveOneRoot.branch("6");
    ASN1ObjectIdentifier ecCurveOneArc7 = ecCurveOneRoot.branch("7");

    //  from {iso(1) member-body(2) us(840) ansi-x9-57(10040) x9algorithm(4) 1}
    ASN1ObjectIdentifier altArcOne = new ASN1ObjectIdentifier("1.2.840.10040.4.1");
    // from {iso(1) member-body(2) us(840) ansi-x9-57(10040) x9algorithm(4) 3}
    ASN1ObjectIdentifier altArcTwo = new ASN1ObjectIdentifier("1.2.840.10040.4.3");

    /**
     * An independent root parsed from its dotted string rather than derived from ecRoot; the three
     * constants below append 2, 3 and 16 to it.
     */
    ASN1ObjectIdentifier secRoot = new ASN1ObjectIdentifier("1.3.133.16.840.63.0");
    ASN1ObjectIdentifier secArcTwo = secRoot.branch("2");
    ASN1ObjectIdentifier secArcThree = secRoot.branch("3");
    ASN1ObjectIdentifier secArcSixteen = secRoot.branch("16");

    /**
     * Another independent root; numberTypeArcTwoOne appends two arcs at once, giving
     * 1.2.840.10046.2.1.
     */
    ASN1ObjectIdentifier numberTypeRoot = new ASN1ObjectIdentifier("1.2.840.10046");
    ASN1ObjectIdentifier numberTypeArcTwoOne = numberTypeRoot.branch("2.1");
    /**
     * Yields 1.2.840.10046.3, and the eight leaves below append 1 through 8 to it.
     */
    ASN1ObjectIdentifier numberTypeSubtree = numberTypeRoot.branch("3");
    ASN1ObjectIdentifier numberTypeSub1 = numberTypeSubtree.branch("1");
    ASN1ObjectIdentifier numberTypeSub2 = numberTypeSubtree.branch("2");
    ASN1ObjectIdentifier numberTypeSub3 = numberTypeSubtree.branch("3");
    ASN1ObjectIdentifier numberTypeSub4 = numberTypeSubtree.branch("4");
    ASN1ObjectIdentifier numberTypeSub5 = numberTypeSubtree.branch("5");
    ASN1ObjectIdentifier numberTypeSub6 = numberTypeSubtree.branch("6");
    ASN1ObjectIdentifier numberTypeSub7 = numberTypeSubtree.branch("7");
    ASN1ObjectIdentifier numberTypeSub8 = numberTypeSubtree.branch("8");

    /**
     * An independent root whose single child arc 1 has two leaves, giving identifiers that end in
     * .1.1 and .1.2 under this root.
     */
    ASN1ObjectIdentifier secondaryRoot = new ASN1ObjectIdentifier("1.3.133.16.840.9.44");

    ASN1ObjectIdentifier secondaryRootArc1 = secondaryRoot.branch("1");
    ASN1ObjectIdentifier secondaryLeaf1 = secondaryRootArc1.branch("1");
    ASN1ObjectIdentifier secondaryLeaf2 = secondaryRootArc1.branch("2");
}
