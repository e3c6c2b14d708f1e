/*
 * Read-side contract for an X.509 attribute certificate: a validity check against a date, the end
 * date, holder, issuer, encoded bytes, and the attributes for an OID, plus the extension lookups
 * inherited from X509Extension.
 */
package test.hcesdk.mpay.certificate;

import java.security.cert.X509Extension;
import java.util.Date;

import org.spongycastle.x509.AttributeCertificateHolder;
import org.spongycastle.x509.AttributeCertificateIssuer;
import org.spongycastle.x509.X509Attribute;

public interface AttributeCertificate extends X509Extension {
    void checkValidity(Date date);

    public Date getNotAfter();

    public AttributeCertificateHolder getHolder();

    public AttributeCertificateIssuer getIssuer();

    public byte[] getEncoded();

    X509Attribute[] getAttributes(String oid);
}
